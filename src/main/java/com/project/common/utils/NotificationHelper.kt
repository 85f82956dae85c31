/*
 * The "app hidden" reminder: while the app is in the background a notification invites the user
 * back; it is removed when the app comes to the foreground again.
 */
package com.project.common.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.firebase.analytics.FirebaseAnalytics

class NotificationHelper(context: Context, private val firebaseAnalytics: FirebaseAnalytics?) {

    /**
     * The application context is kept, so the helper does not hold on to whichever activity or
     * service was passed in.
     */
    private val context = context.applicationContext
    private val manager = this.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun showHideAppNotification() {
        // Channels exist only from Android O. Creating the same channel id on each call leaves the
        // existing channel in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // The launcher intent reopens the app, and the extra marks the launch as coming from this
        // notification. When the package has no launch intent, launch is null and the notification
        // gets no content intent.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.putExtra("clicked_from_notification", true)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.app_name))
            .setContentText(context.getString(R.string.app_name))
            .setAutoCancel(true)
            .setContentIntent(
                launch?.let {
                    // NOTIFICATION_ID also serves as the request code. FLAG_IMMUTABLE is required
                    // for pending intents on newer Android versions.
                    PendingIntent.getActivity(context, NOTIFICATION_ID, it, PendingIntent.FLAG_IMMUTABLE)
                }
            )
            .build()
        // A failure in notify is swallowed here, and the analytics event below is logged even
        // then.
        runCatching { manager.notify(NOTIFICATION_ID, notification) }
        firebaseAnalytics.eventForScreenDisplay("noti_hide_app_show")
    }

    fun cancelHideAppNotification() {
        // This is the same id that showHideAppNotification posts under. Cancelling when nothing is
        // shown does nothing.
        manager.cancel(NOTIFICATION_ID)
    }

    companion object {
        const val CHANNEL_ID = "general_notification_channel"
        /**
         * With one fixed id, a second show replaces the first notification instead of adding
         * another.
         */
        const val NOTIFICATION_ID = 2100
    }
}
