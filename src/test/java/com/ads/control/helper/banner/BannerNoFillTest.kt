/*
 * Robolectric test of the home screen's banner slot. When no banner fills, the slot ends up hidden
 * and a banner helper stays under the "home" key. When the user is pro, no helper is kept for that
 * key.
 */
package com.ads.control.helper.banner

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.example.ads.Constants
import com.example.ads.admobs.utils.aperoBanner
import com.frameme.photoeditor.collagemaker.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BannerNoFillTest {
    /** A screen's banner goes through the load strategy and the AdMob adapter; no banner fills, so its slot is hidden. */
    @Test
    fun bannerSlotIsHiddenWhenNoBannerFills() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_App)
        val slot = FrameLayout(activity)
        activity.setContentView(slot)
        // Sets the global banner flag before the request. The flag is left set after the test.
        Constants.bannerAll = true
        aperoBanner(activity, activity, slot, "home")
        // Runs the queued main-thread work so the load and its no-fill result finish before the
        // visibility check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, slot.visibility)
        assertNotNull(Constants.elrinoBanner.bannerAdHelpers["home"])

        // A pro user's screens ask for no banner at all.
        com.example.inapp.helpers.Constants.isProVersion.value = true
        try {
            aperoBanner(activity, activity, slot, "home")
            assertNull(Constants.elrinoBanner.bannerAdHelpers["home"])
        } finally {
            // Because the pro flag is global, resetting it in finally keeps it false for later
            // tests even if an assertion fails.
            com.example.inapp.helpers.Constants.isProVersion.value = false
        }
    }
}
