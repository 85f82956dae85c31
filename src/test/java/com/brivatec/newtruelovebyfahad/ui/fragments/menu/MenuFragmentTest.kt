package com.brivatec.newtruelovebyfahad.ui.fragments.menu

import android.content.Intent
import android.os.Looper
import android.view.View
import com.brivatec.newtruelovebyfahad.ui.activities.menu.MenuActivity
import com.frameme.photoeditor.collagemaker.effects.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.resetSingleClick
import testsupport.saveScreen

/** Each menu entry fires its intent. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MenuFragmentTest {

    private val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun click(id: Int): Intent? {
        resetSingleClick()
        activity.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun menuEntriesFireTheirIntents() {
        saveScreen(activity, "remaining-menu")
        val pkg = activity.packageName
        click(R.id.rate_us_tv)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("market://details?id=$pkg", it.dataString)
        }
        click(R.id.share_tv)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=$pkg"))
        }
        assertEquals(activity.getString(R.string.privacy_policy_url), click(R.id.privacy_policy_tv)!!.dataString)
        assertEquals("com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity", click(R.id.remove_ads_tv)!!.component!!.className)
        click(R.id.close_btn)
        assertTrue(activity.isFinishing)
    }
}
