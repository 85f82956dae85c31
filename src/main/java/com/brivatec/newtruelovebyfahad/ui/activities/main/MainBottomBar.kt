package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

/** Main's bottom bar: its six tabs (main_bottom_bar) are one more than BottomNavigationView takes. */
class MainBottomBar(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs) {
    override fun getMaxItemCount() = 6
}
