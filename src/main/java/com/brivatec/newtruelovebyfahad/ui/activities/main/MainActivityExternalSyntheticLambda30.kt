package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.view.MenuItem
import kotlin.jvm.internal.Ref

/**
 * Menu click listener that forwards the clicked item, the shared reference and the activity.
 */
class MainActivityExternalSyntheticLambda30(
    val activity: MainActivity,
    val objectRef: Ref.ObjectRef<*>
) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // The holder is passed, not its value, so the handler reads the value current at click
        // time.
        return MainActivity.threeDotMenuItemCallback(menuItem, objectRef, activity)
    }
}
