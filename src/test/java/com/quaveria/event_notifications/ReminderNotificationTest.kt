package com.quaveria.event_notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class ReminderNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    /** The splash stores the library check, on which MyApp installs its crash handler for the JVM: later tests get theirs back. */
    @After
    fun restoreHandler() = Thread.setDefaultUncaughtExceptionHandler(defaultHandler)

    /**
     * The splash screen, started in the foreground, sets the alarm at the remote hour (noti_status_bar,
     * 0 by default); once the time has passed the receiver posts one of the status-bar notifications,
     * and its tap opens the launcher with clicked_from_notification.
     */
    @Test
    fun reminderIsPostedAfterItsTimeAndItsTapOpensTheApp() {
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        repeat(100) { if (alarms.peekNextScheduledAlarm() == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } }
        val alarm = alarms.nextScheduledAlarm!!
        val time = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        assertEquals(time.timeInMillis / 1000, alarm.triggerAtTime / 1000)
        assertEquals(Duration.ofMinutes(11).toMillis(), alarm.windowLengthMs)
        assertNull(shadowOf(notifications).getNotification(100))

        // At its time the system delivers the alarm (Robolectric leaves that to the test).
        alarm.operation!!.send()
        shadowOf(Looper.getMainLooper()).idle()
        val posted = shadowOf(notifications).getNotification(100)!!
        val first = app.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE).getInt("last_shown_index", -1)
        assertTrue(first in 0..8)

        posted.contentIntent.send()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.brivatec.newtruelovebyfahad.PreSplashActivity", opened.component!!.className)
        assertTrue(opened.getBooleanExtra("clicked_from_notification", false))

        // The next reminder never repeats the message shown last.
        repeat(5) {
            val last = app.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE).getInt("last_shown_index", -1)
            com.quaveria.event_notifications.data.NotificationStatusBarHelper(app).showNotification(app)
            Thread.sleep(2)
            assertNotEquals(last, app.getSharedPreferences("notification_prefs", Context.MODE_PRIVATE).getInt("last_shown_index", -1))
        }
    }
}
