/*
 * Stand-in for the Grizzly crash monitor's uncaught-exception handler (not served). It records the
 * exception to Crashlytics, posts a notification with the given title and message that restarts
 * the app when tapped, then hands the exception on to the handler that was installed before.
 */
package com.dradenor.grizzly.crashmonitor

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CustomExceptionHandlerImpl(
    context: Context,
    private val crashlytics: FirebaseCrashlytics,
    private val title: String,
    private val message: String
) : Thread.UncaughtExceptionHandler {

    private val context = context.applicationContext
    private val previous = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        runCatching { crashlytics.recordException(throwable) }
        runCatching { showRestartPrompt() }
        previous?.uncaughtException(thread, throwable)
    }

    private fun showRestartPrompt() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(
                launch?.let {
                    PendingIntent.getActivity(context, 0, it, PendingIntent.FLAG_IMMUTABLE)
                }
            )
            .build()
        manager.notify(NOTIFICATION_ID, notification)
    }

    companion object {
        const val CHANNEL_ID = "crash_monitor_channel"
        const val NOTIFICATION_ID = 4500
    }
}
