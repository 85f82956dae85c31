package com.brivatec.newtruelovebyfahad.ui.fragments.aIArt

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.idle
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The AI-art tab lists the stand-in's ai_art categories; a category's large frame opens AI Art, or Pro for a paid frame and a non-pro user. */
@RunWith(RobolectricTestRunner::class)
class AIArtTabTest {

    @Test
    fun listsTheAIArtCategoriesAndAFrameOpensAIArt() {
        val activity = MainScreen.start()
        activity.navController!!.navigate(R.id.nav_ai_art)
        fun rows() = activity.findViewById<RecyclerView>(R.id.ai_art_parent_recycler_view)
        idle { rows()?.adapter?.itemCount == 3 }  // Styles (a row of frames), Portraits, Party
        rows()!!.scrollToPosition(1)
        idle { rows()!!.findViewHolderForAdapterPosition(1) != null }
        val portraits = rows()!!.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Portraits", portraits.findViewById<TextView>(R.id.category_name)!!.text.toString())
        // Portraits' large frame is rewarded: no rewarded ad fills, so AI Art opens, and asks the ad library for the next one.
        MainScreen.click(portraits.findViewById(R.id.feature_image)!!)
        val aiArt = shadowOf(activity.application).nextStartedActivity
        assertEquals(AIArtActivity::class.java.name, aiArt.component!!.className)
        Robolectric.buildActivity(AIArtActivity::class.java, aiArt).setup()
        assertTrue(ShadowLog.getLogsForTag("AperoAd").any { it.msg.startsWith("getRewardInterstitialAd") })
        rows()!!.scrollToPosition(2)
        idle { rows()!!.findViewHolderForAdapterPosition(2) != null }
        MainScreen.click(rows()!!.findViewHolderForAdapterPosition(2)!!.itemView.findViewById(R.id.feature_image)!!)
        assertEquals("com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity", shadowOf(activity.application).nextStartedActivity.component!!.className)
    }
}
