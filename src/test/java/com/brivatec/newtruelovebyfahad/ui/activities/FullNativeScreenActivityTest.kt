/*
 * Builds the full-screen native ad activity under Robolectric. With no ad filling, it must finish
 * itself before the polling below runs out.
 */
package com.brivatec.newtruelovebyfahad.ui.activities

import android.os.Looper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FullNativeScreenActivityTest {
    /** No native ad fills: the full-screen ad screen closes, as its failure callback says. */
    @Test
    fun closesWhenTheNativeAdDoesNotFill() {
        val activity = Robolectric.buildActivity(FullNativeScreenActivity::class.java).setup().get()
        // This allows up to 40 rounds of idling the looper, each followed by a 50 ms sleep, about
        // 2 s of wall time. The sleeps give work on other threads real time to post its result
        // back to the main looper.
        repeat(40) {
            if (!activity.isFinishing) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(50)
            }
        }
        assertTrue(activity.isFinishing)
    }
}
