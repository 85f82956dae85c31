/*
 * Posts a randomly chosen, localized promotional notification from a fixed set of nine, schedules
 * inexact wake-up alarms that fire a broadcast to StatusBarNotificationAlarmReceiver, and reports
 * the install-referrer result as analytics events. showNotification drives the main path. It
 * localizes a context with getLocalizedContext, creates the channel, and picks an entry other than
 * the last one shown. It then passes that entry to buildNotification, which gets its tap action
 * from notificationClick, and posts the result. The last shown index persists in the
 * notification_prefs store between calls.
 */
package com.quaveria.event_notifications.data

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import com.adjust.sdk.GooglePlayInstallReferrerDetails
import com.adjust.sdk.OnGooglePlayInstallReferrerReadListener
import com.ads.control.event.FirebaseAnalyticsUtil
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.quaveria.event_notifications.model.NotificationData
import com.quaveria.event_notifications.model.ReminderItem

import java.util.Locale

import kotlin.random.Random

/**
 * Combines status-bar notifications, reminder alarms and the install-referrer callback.
 */
class NotificationStatusBarHelper(
    val context: Context,
    private val classId: Int = 0
) : OnGooglePlayInstallReferrerReadListener {

    /**
     * The context argument supplies the system service and the notification_prefs store, while the
     * constructor context supplies the language preferences. Any error is logged and swallowed, so
     * callers never see an exception.
     */
    fun showNotification(context: Context) {
        try {
            val local = context
            val notificationManager = local.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            Log.d("NotificationStatusBarHelper", "showNotification")
            val localEvent = ConstantsCommon
            Log.d("NotificationStatusBarHelper", "showNotification: languageCode ${localEvent.languageCode}")

            val localApp = this.context.getSharedPreferences("AppPrefsLanguage", Context.MODE_PRIVATE)
            // This value is only logged; the strings use ConstantsCommon.languageCode, not this
            // stored code.
            Log.d("NotificationStatusBarHelper", "showNotification: getLanguageCode ${localApp.getString("language_code", "en") ?: "en"}")

            val localizedContext = getLocalizedContext(context, localEvent.languageCode)

            // Channels exist only from API 26. The id must match the one passed to
            // NotificationCompat.Builder in buildNotification, or the notification is not shown on
            // those versions.
            if (Build.VERSION.SDK_INT >= 26) {
                val channel = NotificationChannel("status_bar_channel_id", "Background Notifications", NotificationManager.IMPORTANCE_HIGH)
                notificationManager.createNotificationChannel(channel)
            }

            // Strings are resolved through the localized context so they follow the chosen
            // language, and the list order defines the index stored in notification_prefs.
            val notifications = listOf(
                NotificationData(localizedContext.getString(R.string.notification_status_bar_title_1), localizedContext.getString(R.string.notification_status_bar_description_1), R.drawable.notifcation_status_bar_1),
                NotificationData(localizedContext.getString(R.string.notification_status_bar_title_2), localizedContext.getString(R.string.notification_status_bar_description_2), R.drawable.notifcation_status_bar_2),
                NotificationData(localizedContext.getString(R.string.notification_status_bar_title_3), localizedContext.getString(R.string.notification_status_bar_description_3), R.drawable.notifcation_status_bar_3),
                NotificationData(localizedContext.getString(R.string.notification_status_bar_title_4), localizedContext.getString(R.string.notification_status_bar_description_4), R.drawable.notifcation_status_bar_4),
                NotificationData(localizedContext.getString(R.string.notification_status_bar_title_5), localizedContext.getString(R.string.notification_status_bar_description_5), R.drawable.notifcation_status_bar_5),
                NotificationData(localizedContext.getString(R.string.notification_status_bar_title_6), localizedContext.getString(R.string.notification_status_bar_description_6), R.drawable.notifcation_status_bar_6),
                NotificationData(localizedContext.getString(R.string.notification_status_bar_title_7), localizedContext.getString(R.string.notification_status_bar_description_7), R.drawable.notifcation_status_bar_7),
                NotificationData(localizedContext.getString(R.string.notification_status_bar_title_8), localizedContext.getString(R.string.notification_status_bar_description_8), R.drawable.notifcation_status_bar_8),
                NotificationData(localizedContext.getString(R.string.notification_status_bar_title_9), localizedContext.getString(R.string.notification_status_bar_description_9), R.drawable.notifcation_status_bar_9)
            )

            val prefs = context.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE)
            val lastShownIndex = prefs.getInt("last_shown_index", -1)

            // Example: with last_shown_index 4 the candidates are 0–3 and 5–8, eight entries. With
            // the default -1 on first run all nine stay. Either way the same entry is never picked
            // twice in a row, and a stored index outside 0..8 removes nothing.
            val allIndices = notifications.indices.toList()

            // Skip the notification that was shown last time
            val filteredIndices = if (lastShownIndex == -1) allIndices else allIndices.filter { it != lastShownIndex }
            
            // Seeding with the current time gives a fresh sequence per call. filteredIndices is
            // never empty, because at most one of the nine entries is removed.
            val random = Random(System.currentTimeMillis())
            val randomIndex = filteredIndices.random(random)
            
            val selectedNotification = notifications[randomIndex]

            val notification = buildNotification(selectedNotification)
            // The fixed id 100 means each new notification replaces the previous one instead of
            // stacking.
            notification?.let { notificationManager.notify(100, it) }
            // The index is stored whether or not a notification was posted, so the next call
            // excludes it either way.
            prefs.edit().putInt("last_shown_index", randomIndex).apply()

        } catch (e: Throwable) {
            Log.e("NotificationStatusBarHelper", "showNotification: error $e")
        }
    }

    /**
     * Registers an RTC_WAKEUP alarm at reminder.time, in wall-clock milliseconds, which fires the
     * receiver broadcast. If no PendingIntent could be made, no alarm is set, and failures are
     * logged at info level and dropped.
     */
    fun schedule(reminder: ReminderItem) {
        Log.d("NotificationStatusBarHelper", "schedule")
        try {
            val local = context
            val alarmManager = local.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val intent = createPendingIntent(reminder)
            val time = reminder.time
            // 660000 ms is an 11-minute window: the system may deliver the alarm anytime from
            // reminder.time to 11 minutes later, which lets it batch alarms.
            val windowLength = 660000L
            if (intent != null)
                alarmManager.setWindow(AlarmManager.RTC_WAKEUP, time, windowLength, intent)
        } catch (e: Throwable) {
            Log.i("NotificationStatusBarHelper", "scheduleAlarm: $e")
        }
    }

    /**
     * Builds the broadcast PendingIntent the alarm fires, carrying reminder.timePushNotiLockscreen
     * as the id extra. It returns null on error.
     */
    fun createPendingIntent(reminder: ReminderItem): PendingIntent? {
        return try {
            val intent = Intent(
                    context,
                    StatusBarNotificationAlarmReceiver::class.java
            )
            intent.putExtra("id", reminder.timePushNotiLockscreen)
            // The request code is the current time truncated to Int, so intents created at
            // different milliseconds usually differ and FLAG_UPDATE_CURRENT does not overwrite an
            // earlier pending alarm. An explicit mutability flag such as FLAG_IMMUTABLE is
            // required when targeting API 31 and up.
            PendingIntent.getBroadcast(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } catch (e: Throwable) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Creates the tap action that opens the named activity with the clicked_from_notification
     * extra. Request code 0 with FLAG_UPDATE_CURRENT means every call reuses and updates the same
     * PendingIntent.
     */
    fun notificationClick(): PendingIntent {
        return try {
            val local = context
            val intent = Intent().apply {
                val className = "com.brivatec.newtruelovebyfahad.PreSplashActivity"
                setComponent(ComponentName(context, className))
                putExtra("clicked_from_notification", true)
                // CLEAR_TASK only takes effect together with NEW_TASK; combined, they clear any
                // existing task before the activity starts.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            PendingIntent.getActivity(
                    local,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } catch (e: Exception) {
            Log.e("NotificationStatusBarHelper", "notificationClick: error $e")
            // The fallback keeps the return type non-null by wrapping an empty Intent, so
            // buildNotification still gets a content intent.
            PendingIntent.getActivity(
                    context,
                    0,
                    Intent(),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Fills the custom expanded layout with the entry's title, description and image, and sets a
     * plain title and text for the collapsed view. It returns null if any step throws, and
     * showNotification then posts nothing.
     */
    fun buildNotification(data: NotificationData): Notification? {
        return try {
            val local = context
            val customRemoteView = RemoteViews(local.packageName, R.layout.custom_notification_layout_with_button)
            Log.d("NotificationStatusBarHelper", "buildNotification")
            val content = data
            val title = content.title
            val body = content.description
            customRemoteView.setTextViewText(R.id.notification_title, title)
            customRemoteView.setTextViewText(R.id.notification_body, body)
            customRemoteView.setImageViewResource(R.id.notification_image, content.image)
            
            // Uses the channel id created in showNotification. PRIORITY_HIGH matches the channel's
            // IMPORTANCE_HIGH for devices below API 26, where priority takes the place of channel
            // importance.
            val builder = NotificationCompat.Builder(context, "status_bar_channel_id")
                .setSmallIcon(R.drawable.camera_icon_notification)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setContentIntent(notificationClick())
                .setOngoing(false)
                .setCustomBigContentView(customRemoteView)
                .setContentTitle(data.title)
                .setContentText(body)
            
            builder.build()
        } catch (e: Throwable) {
            Log.e("NotificationStatusBarHelper", "buildNotification: error $e")
            null
        }
    }

    /**
     * Called with the referrer details on success. It forwards the referrer string and install
     * version as a tracking_install_adjust event, then sets TRACKING_INSTALL_REFERRER_DONE in
     * elrino_ad_pref.
     */
    override fun onInstallReferrerRead(installReferrerDetails: GooglePlayInstallReferrerDetails) {
        Log.i("ElrinoReferrer", "onInstallReferrerRead: ${installReferrerDetails.installReferrer}")
        Log.i("ElrinoReferrer", "onInstallReferrerRead: ${installReferrerDetails.installVersion}")
        val bundle = Bundle()
        bundle.putString("referrer", installReferrerDetails.installReferrer)
        bundle.putString("version", installReferrerDetails.installVersion)
        FirebaseAnalyticsUtil.logEventTracking(bundle, "tracking_install_adjust")
        context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit()
            .putBoolean("TRACKING_INSTALL_REFERRER_DONE", true).apply()
    }

    /**
     * The failure message is ignored and the done flag stays unset; only a tracking_install_fail
     * event with no parameters is logged.
     */
    override fun onFail(string: String?) {
        FirebaseAnalyticsUtil.logEventTracking(null, "tracking_install_fail")
    }

    companion object {
        /**
         * Returns a context whose resources use the given language code, falling back to the
         * unchanged context on any error.
         */
        @JvmStatic
        fun getLocalizedContext(context: Context, languageCode: String): Context {
            return try {
                val config = context.resources.configuration
                val sysLocale = Locale(languageCode)
                // Locale.setDefault changes the default for the whole process, not just the
                // returned context, so later locale-dependent formatting also follows
                // languageCode.
                Locale.setDefault(sysLocale)
                config.setLocale(sysLocale)
                // Setting the layout direction makes right-to-left languages lay out mirrored in
                // views built from the returned context.
                config.setLayoutDirection(sysLocale)
                context.createConfigurationContext(config)
            } catch (e: Throwable) {
                Log.e("NotificationStatusBarHelper", "getLocalizedContext: errors $e")
                context
            }
        }
    }
}
