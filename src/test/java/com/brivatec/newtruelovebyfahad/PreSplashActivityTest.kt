/*
 * Robolectric test of the launcher activity. Launched with a notification extra, it must pass that
 * extra on to SplashActivity, finish itself and leave sample images in the files directory.
 */
package com.brivatec.newtruelovebyfahad

import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreSplashActivityTest {

    /** The launcher saves the sample images, then hands on to the splash screen with a notification's extras. */
    @Test
    fun handsOnToSplashWithTheExtras() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            .putExtra("clicked_from_notification", true)
        val activity = Robolectric.buildActivity(PreSplashActivity::class.java, launch).setup().get()
        var next: Intent? = null
        // Polls up to 100 times, idling the main looper and sleeping 50 ms when nothing has
        // started, which gives the background saving about 5 s. Once an intent is found, the
        // remaining passes do nothing.
        repeat(100) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(app).nextStartedActivity
                if (next == null) Thread.sleep(50)
            }
        }
        assertNotNull(next)
        assertEquals("com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity", next!!.component!!.className)
        assertTrue(next!!.getBooleanExtra("clicked_from_notification", false))
        assertTrue(activity.isFinishing)
        // At least one file must be present in TempDirectoryForSampleImages. list() returns null
        // if the directory is missing, and !! then fails the test.
        assertTrue(java.io.File(app.filesDir, "TempDirectoryForSampleImages").list()!!.isNotEmpty())
    }
}
