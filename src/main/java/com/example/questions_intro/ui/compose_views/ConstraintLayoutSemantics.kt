/*
 * Stores the Measurer in a node's semantics configuration under DesignInfoDataKey, so anything
 * reading that node's semantics can retrieve the measurer.
 */
package com.example.questions_intro.ui.compose_views

import android.annotation.SuppressLint
import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.constraintlayout.compose.DesignInfoDataKey
import androidx.constraintlayout.compose.Measurer

@SuppressLint("RestrictedApi")
class ConstraintLayoutSemantics(private val measurer: Measurer): (SemanticsConfiguration) -> Unit {
    override fun invoke(configuration: SemanticsConfiguration) {
        configuration[DesignInfoDataKey] = measurer
    }
}
