package com.brivatec.newtruelovebyfahad.ui.fragments.aIArt

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.idle
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The AI-art tab lists the stand-in's ai_art categories; a category's large frame opens AI Art. */
@RunWith(RobolectricTestRunner::class)
class AIArtTabTest {

    @Test
    fun listsTheAIArtCategoriesAndAFrameOpensAIArt() {
        val activity = MainScreen.start()
        activity.navController!!.navigate(R.id.nav_ai_art)
        fun rows() = activity.findViewById<RecyclerView>(R.id.ai_art_parent_recycler_view)
        idle { rows()?.adapter?.itemCount == 2 }  // Styles (a row of frames), Portraits
        rows()!!.scrollToPosition(1)
        idle { rows()!!.findViewHolderForAdapterPosition(1) != null }
        val portraits = rows()!!.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Portraits", portraits.findViewById<TextView>(R.id.category_name)!!.text.toString())
        MainScreen.click(portraits.findViewById(R.id.feature_image)!!)
        assertEquals(AIArtActivity::class.java.name, shadowOf(activity.application).nextStartedActivity.component!!.className)
    }
}
