/*
 * Checks the subscription screen by real touches, opened as on first run with internet reported
 * available. It taps the weekly and yearly plan boxes and compares their backgrounds to tell which
 * is selected. It taps Continue and reads the billing log and flags, then waits for the delayed
 * close button and taps it to reach Main. Looper time and real sleeps are both advanced, because
 * the screen's click throttle and the shared single-click guard must each pass between taps.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.pro

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import com.ads.control.admob.AppOpenManager
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.example.inapp.helpers.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.OnSingleClickListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import testsupport.saveScreen
import testsupport.tap
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProActivityTest {

    /**
     * From the first run (show_ad), all by taps where a finger lands: a plan box takes the choice and
     * Continue opens the chosen plan's billing, which leaves the user unpaid; close, shown after 2 s, goes on to Main.
     */
    @Test
    fun plansContinueAndCloseWorkByTouch() {
        // Gives the active network the internet capability, as MainScreen.online does, so the
        // screen treats the device as online.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        val activity = Robolectric.buildActivity(ProActivity::class.java, Intent().putExtra("show_ad", true)).setup().get()
        // The shared click guard counts from the last click of any test; the clock restarts with each.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // One second of looper time lets setup and the first layout finish before any touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val weekly = activity.findViewById<View>(R.id.weekly_container)!!
        val yearly = activity.findViewById<View>(R.id.yearly_container)!!
        tap(weekly)
        assertTrue(weekly.shows(R.drawable.border_selected_pro) && yearly.shows(R.drawable.border_unselected_pro))
        Thread.sleep(600) // the screen lets one click through each half second
        // Also advances looper time by 400 ms, past the 300 ms single-click guard.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        tap(yearly)
        assertTrue(yearly.shows(R.drawable.border_selected_pro) && weekly.shows(R.drawable.border_unselected_pro))
        Thread.sleep(600)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        tap(activity.findViewById(R.id.continue_btn)!!)
        // The billing layer logs under the AppPurchase tag. This line shows Continue started the
        // yearly subscription and that it ended without a purchase.
        assertTrue(ShadowLog.getLogsForTag("AppPurchase").any { it.msg == "subscribe yearly_premium: not purchased" })
        assertTrue(AppOpenManager.getInstance().disableAdResumeByClickAction)
        assertFalse(Constants.isProVersion())
        assertFalse(activity.isFinishing)

        val close = activity.findViewById<View>(R.id.close_btn)!!
        // Three seconds of looper time covers the 2 s delay before the close button becomes
        // visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, close.visibility)
        saveScreen(activity, "pro-screen")
        // A real sleep again, so the half-second throttle has passed before close is tapped.
        Thread.sleep(600)
        tap(close)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    /**
     * Compares drawable constant states, so a background inflated from the same resource matches
     * without being the same object.
     */
    private fun View.shows(drawable: Int) = background.constantState == ContextCompat.getDrawable(context, drawable)!!.constantState
}
