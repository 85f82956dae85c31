/*
 * Builds the lock-screen reminder notification from a NotificationData's title and description.
 * The channel id, channel name and notification id are fields, and tapping the notification opens
 * the intent from NotificationStatusBarHelper.notificationClick.
 */
package com.quaveria.event_notifications

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.event_notifications.data.NotificationStatusBarHelper
import com.quaveria.event_notifications.data.Notifier
import com.quaveria.event_notifications.model.NotificationData

/**
 * The lock-screen reminder notifier: [Notifier] posts on this channel and id what this builds.
 */
class RunnerNotifier(private val context: Context) :
    Notifier(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager) {
    /**
     * The builder posts on this channel id, and on Android 8 and later a notification appears only
     * if a channel with this id exists on the manager.
     */
    @JvmField
    val notificationChannelId = "lock_screen_channel_id"
    @JvmField
    val notificationChannelName = "Reminders"
    @JvmField
    val notificationId = 101

    /**
     * VISIBILITY_PUBLIC lets the title and text show on a locked screen, and setAutoCancel removes
     * the notification once it is tapped.
     */
    override fun buildNotification(data: NotificationData): Notification =
        NotificationCompat.Builder(context, notificationChannelId)
            .setSmallIcon(R.drawable.camera_icon_notification)
            .setContentTitle(data.title)
            .setContentText(data.description)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setAutoCancel(true)
            .setContentIntent(NotificationStatusBarHelper(context).notificationClick())
            .build()
}
