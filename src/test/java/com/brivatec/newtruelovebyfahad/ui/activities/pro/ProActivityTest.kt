package com.brivatec.newtruelovebyfahad.ui.activities.pro

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProActivityTest {

    /**
     * From the first run (show_ad): a tap on the weekly box selects it and Continue opens the weekly plan's billing, which
     * leaves the user unpaid; close, shown after 2 s, goes on to Main.
     */
    @Test
    fun continueLeavesTheUserUnpaidAndCloseGoesOnToMain() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        val activity = Robolectric.buildActivity(ProActivity::class.java, Intent().putExtra("show_ad", true)).setup().get()
        // The shared click guard counts from the last click of any test; the clock restarts with each.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        // The box may be laid out 0x0 here: its click is what a touch on it reaches.
        activity.findViewById<View>(R.id.weekly_container)!!.performClick()
        Thread.sleep(600) // the screen lets one click through each half second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        activity.findViewById<View>(R.id.continue_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("AppPurchase").any { it.msg == "subscribe weekly_subscription: not purchased" })
        assertTrue(AppOpenManager.getInstance().disableAdResumeByClickAction)
        assertFalse(Constants.isProVersion())
        assertFalse(activity.isFinishing)

        val close = activity.findViewById<View>(R.id.close_btn)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, close.visibility)
        Thread.sleep(600) // the screen lets one click through each half second
        close.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
