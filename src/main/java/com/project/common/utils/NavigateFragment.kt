package com.project.common.utils

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates the activity's nav host by directions, only while its current destination is
 * currentId, so a repeated call after leaving that destination does nothing.
 */
fun Activity.navigateFragment(directions: NavDirections, currentId: Int) {
    try {
        val navController = (this as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.firstNotNullOfOrNull { it as? NavHostFragment }?.navController ?: return
        if (navController.currentDestination?.id == currentId) navController.navigate(directions)
    } catch (e: Exception) {
        Log.e("error", "navigateFragment: ", e)
    }
}

@JvmName("navigateFragmentOf")
fun navigateFragment(activity: Activity, directions: NavDirections, currentId: Int) =
    activity.navigateFragment(directions, currentId)
