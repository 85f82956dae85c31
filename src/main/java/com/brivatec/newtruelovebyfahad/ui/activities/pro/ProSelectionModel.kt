package com.brivatec.newtruelovebyfahad.ui.activities.pro

import android.view.View
import android.widget.TextView

/**
 * A plan on the Pro screen: its container (the selected or unselected border), its price, and the
 * heading and best-value labels that the plan has.
 */
data class ProSelectionModel(
    val linearLayout: View,
    val priceTxtView: TextView,
    val headingTxtView: TextView?,
    val bestValueTxtView: TextView?,
)
