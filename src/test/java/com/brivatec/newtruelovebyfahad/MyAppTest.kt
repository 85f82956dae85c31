package com.brivatec.newtruelovebyfahad

import android.os.Looper
import com.dradenor.grizzly.crashmonitor.CustomExceptionHandlerImpl
import com.example.inapp.helpers.Constants
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyAppTest {

    private val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun restoreHandler() {
        // The crash handler stays installed for the JVM: later tests get the listener's handler back.
        Thread.setDefaultUncaughtExceptionHandler(defaultHandler)
    }

    private fun idleUntil(condition: () -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(50)
        }
        return false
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
}
