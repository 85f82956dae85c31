/*
 * When a dialog is dismissed, forwards the stored notification manager and activity to a
 * MainActivity handler.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.app.NotificationManager
import android.content.DialogInterface

/**
 * Dismiss listener that hands the notification manager and activity to MainActivity.
 */
class NotificationPermissionDismissListener(
    activity: MainActivity,
    manager: NotificationManager
) : DialogInterface.OnDismissListener {
    /**
     * Both fields are fixed at construction.
     */
    val notificationManager: NotificationManager = manager
    val mainActivity: MainActivity = activity

    override fun onDismiss(dialogInterface: DialogInterface?) {
        // The dialog argument may be null, and it is passed on as is.
        MainActivity.notificationPermissionDismissCallback(notificationManager, mainActivity, dialogInterface)
    }
}
