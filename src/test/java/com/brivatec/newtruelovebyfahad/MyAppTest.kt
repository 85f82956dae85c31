package com.brivatec.newtruelovebyfahad

import android.os.Looper
import com.dradenor.grizzly.crashmonitor.CustomExceptionHandlerImpl
import com.example.inapp.helpers.Constants
import com.valrotro.photonotification.publicApi.PhotoDetectionManager
import com.valrotro.photonotification.service.PhotoDetectionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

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
}
