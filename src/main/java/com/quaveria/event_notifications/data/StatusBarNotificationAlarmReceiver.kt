package com.quaveria.event_notifications.data

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Receives the reminder alarm set by [NotificationStatusBarHelper.schedule] and shows one of the
 * status-bar notifications.
 */
class StatusBarNotificationAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("NotificationStatusBarHelper", "onReceive: id ${intent.getIntExtra("id", -1)}")
        NotificationStatusBarHelper(context).showNotification(context)
    }
}
