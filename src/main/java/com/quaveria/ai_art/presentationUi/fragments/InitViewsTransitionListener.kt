/*
 * Drives a before/after image comparison on a MotionLayout. Each frame of a transition stores the
 * progress on the fragment and clips the after image so that only the part right of the divider's
 * centre is drawn. When touch is disabled, every completed transition waits one second and then
 * animates to the opposite end, so the slider keeps sweeping back and forth.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.graphics.Rect
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.lifecycleScope
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.databinding.FragmentAIArtResultBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InitViewsTransitionListener(
    private val fragment: AIArtResultFragment,
    private val binding: FragmentAIArtResultBinding
) : MotionLayout.TransitionListener {
    override fun onTransitionChange(p0: MotionLayout?, startId: Int, endId: Int, p3: Float) {
        fragment.animationProgress = p3

        val dividerX = (binding.divider.x)

        // Converts the divider's centre into the after image's own coordinates; for example
        // divider.x 300, afterImage.x 20 and width 10 give 280 + 10 / 2 = 285, and width / 2 is
        // integer division.
        val clippedX =
            (dividerX - binding.afterImage.x) + binding.divider.width / 2

        binding.afterImage.clipBounds =
            Rect(
                clippedX.toInt(), 0, binding.afterImage.width,
                binding.afterImage.height
            )
    }

    override fun onTransitionCompleted(p0: MotionLayout?, currentId: Int) {
        // Reversing only when touch is off lets the user drag the divider without the automatic
        // loop fighting them.
        if (!fragment.touchEnable) {
            // The coroutine is tied to the fragment's lifecycle, so a pending reversal is dropped
            // when that scope is cancelled.
            fragment.lifecycleScope.launch {
                delay(1000)
                // Picks the opposite end state, so each completed transition starts the next one
                // and the sweep repeats.
                fragment.currentState =
                    if (currentId == R.id.start_before_after_r) {
                        R.id.end_before_after_r
                    } else {
                        R.id.start_before_after_r
                    }
                // The transition to the new state runs over 1500 milliseconds.
                fragment._binding!!.root.transitionToState(
                    fragment.currentState,
                    1500
                )
            }
        }
    }

    /**
     * The remaining callbacks are required by MotionLayout.TransitionListener and intentionally do
     * nothing.
     */
    override fun onTransitionStarted(p0: MotionLayout?, startId: Int, endId: Int) {

    }

    override fun onTransitionTrigger(p0: MotionLayout?, triggerId: Int, positive: Boolean, p3: Float) {

    }
}
