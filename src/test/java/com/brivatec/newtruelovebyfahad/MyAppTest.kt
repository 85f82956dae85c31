package com.brivatec.newtruelovebyfahad

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity
import com.dradenor.grizzly.crashmonitor.CustomExceptionHandlerImpl
import com.example.inapp.helpers.Constants
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigStorageClient
import com.project.common.utils.NotificationHelper
import com.valrotro.photonotification.publicApi.PhotoDetectionManager
import com.valrotro.photonotification.service.PhotoDetectionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MyAppTest {

    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() {
        // The crash handler stays installed for the JVM: later tests get the listener's handler back.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
        // Koin and the manager are global to the JVM; the next test's MyApp starts them again.
        PhotoDetectionManager.getInstance().cleanup()
        stopKoin()
    }

    private fun idleUntil(condition: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
    }

    /** MyApp starts the new-photo detection service once its Koin module is loaded. */
    @Test
    fun startsPhotoDetectionService() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        assertEquals(PhotoDetectionService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    /** MyApp starts from the manifest unpaid, and installs the crash handler only once the stored library check is true. */
    @Test
    fun startsUnpaidAndInstallsCrashHandlerAfterStoredFlag() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(Constants.isProVersion())
        assertFalse(Thread.getDefaultUncaughtExceptionHandler() is CustomExceptionHandlerImpl)

        app.addBoolean(true)
        assertTrue(idleUntil { Thread.getDefaultUncaughtExceptionHandler() is CustomExceptionHandlerImpl })
        assertFalse(Constants.isProVersion())
    }

    /** MyApp asks Adjust for the install referrer; without the Play referrer library Adjust reports a failure: logged, no flag stored, so the next start asks again. */
    @Test
    fun readsInstallReferrerUntilStored() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalyticsUtil").any { it.msg.contains("tracking_install_fail") })
        assertFalse(app.getSharedPreferences("elrino_ad_pref", 0).getBoolean("TRACKING_INSTALL_REFERRER_DONE", false))
    }

    /** Once the splash has read notification_hide_scr (on by default), the app going to the background posts the app-hidden notification and coming back removes it. */
    @Test
    fun appHiddenNotificationFollowsTheAppToTheBackground() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        // As on a process's first start, no defaults are in yet, and writing them takes a while: the
        // defaults file is held until the splash waits for it inside its copy (or for 5 s).
        val reset = FirebaseRemoteConfig.getInstance().reset()
        assertTrue(idleUntil { reset.isComplete })
        val defaultsFile = ConfigStorageClient.getInstance(app, "frc_${FirebaseApp.getInstance().options.applicationId}_firebase_defaults.json")
        val main = Thread.currentThread()
        val held = CountDownLatch(1)
        thread {
            synchronized(defaultsFile) {
                held.countDown()
                val end = System.currentTimeMillis() + 5000
                while (System.currentTimeMillis() < end && !(main.state == Thread.State.WAITING &&
                        main.stackTrace.any { it.methodName == "remoteConfig" })) Thread.sleep(10)
            }
        }
        held.await()
        // A device creates the manifest's providers as the process starts (androidx.startup's attaches
        // ProcessLifecycleOwner); Robolectric creates one when it is first asked for.
        app.contentResolver.acquireContentProviderClient("${app.packageName}.androidx-startup")!!.close()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        // The reminder alarm is set once the splash has read the remote settings.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertTrue(idleUntil { alarms.peekNextScheduledAlarm() != null })
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

        splash.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNotNull(notifications.getNotification(NotificationHelper.NOTIFICATION_ID))

        splash.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(notifications.getNotification(NotificationHelper.NOTIFICATION_ID))
    }
}

