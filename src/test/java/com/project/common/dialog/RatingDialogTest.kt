/*
 * Shows RatingDialog inside MenuActivity with a chosen star count, presses rate, and checks which
 * activity starts and whether the rating-completed flag reaches the app's AppDataStore. rate()
 * drives the dialog and saves a screen image, and ratingCompleted() polls the store while
 * advancing the main looper. The last test inflates FragmentRatingDialogBinding with a null parent
 * and with no parent, and checks which layout each call builds through classId and the view ids.
 */
package com.project.common.dialog

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.RatingBar
import androidx.core.os.bundleOf
import com.brivatec.newtruelovebyfahad.ui.activities.menu.MenuActivity
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.databinding.FragmentRatingDialogBinding
import com.project.common.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import com.brivatec.newtruelovebyfahad.MyApp
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.resetSingleClick
import testsupport.saveScreen

/**
 * The rating dialog's choices. Home opens it as nav_rating (HomeFragmentTest); here the menu
 * activity, a Hilt host with the same activity-scoped DataStoreViewModel, holds it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RatingDialogTest {

    /**
     * Built when the field is initialised, so each test instance gets its own set-up activity.
     */
    private val activity = Robolectric.buildActivity(MenuActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * The stored flag, read from the app's AppDataStore (what Home's DataStoreViewModel reads), once it is [expected] or after
     * about 15 s; the main looper runs meanwhile, as on a device, for the write's work queued there.
     */
    private fun ratingCompleted(expected: Boolean = true): Boolean {
        val store = (activity.application as MyApp).appDataStore
        repeat(100) {
            // Returns as soon as the stored value equals expected. After 100 rounds it returns the
            // opposite value, so the assertions that follow fail.
            if (runBlocking { store.readRatingCompleted().first() } == expected) return expected
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(50)
        }
        return !expected
    }

    private fun rate(stars: Float): RatingDialog {
        val dialog = RatingDialog().apply { arguments = bundleOf("featureDialog" to "") }
        dialog.show(activity.supportFragmentManager, "rating")
        idle()
        val root = dialog.requireView()
        root.findViewById<RatingBar>(R.id.rating)!!.rating = stars
        saveScreen(dialog.requireDialog().window!!.decorView, "remaining-rating")
        resetSingleClick()
        root.findViewById<View>(R.id.rate_btn)!!.performClick()
        idle()
        return dialog
    }

    @Test
    fun fiveStarsAreStoredAndOpenTheStorePage() {
        rate(5f)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The store page is addressed by the activity's own package name.
        assertEquals("market://details?id=${activity.packageName}", intent.dataString)
        assertEquals(true, ratingCompleted())
    }

    @Test
    fun fewStarsAreStoredAndOpenFeedback() {
        rate(2f)
        assertEquals(FeedbackActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(true, ratingCompleted())
    }

    @Test
    fun noStarsStoreNothing() {
        val dialog = rate(0f)
        assertNull(shadowOf(activity).nextStartedActivity)
        // With zero stars the dialog stays added and starts nothing.
        assertTrue(dialog.isAdded)
        assertFalse(ratingCompleted(expected = false))
    }

    @Test
    fun theMergedBindingBuildsBothLayouts() {
        val rating = FragmentRatingDialogBinding.inflate(activity.layoutInflater, null)
        // The null-parent call gives classId 0 with close_btn. The one-argument call gives classId
        // 3, whose close button is cross_img and whose top image is watch_ad.
        assertEquals(0, rating.classId)
        assertEquals(R.id.close_btn, rating.closeBtn.id)
        val sheet = FragmentRatingDialogBinding.inflate(activity.layoutInflater)
        assertEquals(3, sheet.classId)
        assertEquals(R.id.cross_img, sheet.closeBtn.id)
        assertEquals(R.id.watch_ad, (sheet.topImage as View).id)
    }
}
