package com.quaveria.event_notifications

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.quaveria.event_notifications.model.ReminderItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReminderNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * The splash screen's call sets the alarm; once the time has passed the receiver posts one of
     * the status-bar notifications, and its tap opens the launcher with clicked_from_notification.
     */
    @Test
    fun reminderIsPostedAfterItsTimeAndItsTapOpensTheApp() {
        val time = System.currentTimeMillis() + Duration.ofHours(2).toMillis()
        NotificationHelper(app).schedule(ReminderItem(1, time))
        val alarm = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).nextScheduledAlarm!!
        assertEquals(time, alarm.triggerAtTime)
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
