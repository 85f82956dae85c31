/*
 * Drives FeedbackActivity: tick() taps a reason row by adapter position and send() presses submit.
 * The tests check that submitting with nothing ticked shows the select-reason toast and stays
 * open. Otherwise the ticked reasons and the typed note go out as an email chooser and the
 * activity finishes.
 */
package com.project.common.feedback

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.frameme.photoeditor.collagemaker.effects.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testsupport.resetSingleClick
import testsupport.saveScreen

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeedbackActivityTest {

    private val activity = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun tick(position: Int) {
        val rv = activity.findViewById<RecyclerView>(R.id.suggestions_rv)!!
        // Tapping a row toggles it, so tapping the same position twice leaves it unticked, as the
        // test relies on.
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun send() {
        resetSingleClick()
        activity.findViewById<android.view.View>(R.id.submit_btn)!!.performClick()
        idle()
    }

    @Test
    fun withNoReasonTickedNothingIsSent() {
        send()
        assertEquals(activity.getString(R.string.feedback_select_reason), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aTickedReasonAndNoteGoToTheSupportEmail() {
        tick(0)
        tick(2)
        tick(2)  // unticked again
        // Only position 0's label remains, because position 2 was ticked and then unticked.
        assertEquals(listOf("Too many ads"), activity.feedbackTags.toList())
        activity.findViewById<android.widget.EditText>(R.id.feedback_et)!!.setText("frames load slowly")
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))  // the boxes finish their animation
        saveScreen(activity, "remaining-feedback")
        send()
        val chooser = shadowOf(activity).nextStartedActivity
        // The email is wrapped in a chooser, so the SENDTO intent is read from the chooser's
        // EXTRA_INTENT.
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
        assertArrayEquals(arrayOf("support@photo-app.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        // The body is the ticked tags, a blank line, then the typed note.
        assertEquals("Too many ads\n\nframes load slowly", email.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(activity.isFinishing)
    }
}
