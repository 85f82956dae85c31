/*
 * Called with a Boolean once an image is applied; when forceShow is true and the binding exists,
 * it shows the comparison overlay and then starts or resumes the before/after motion transition.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.view.View
import com.frameme.photoeditor.collagemaker.effects.R

internal class ResumeBeforeAfterVisibilityObserver(private val fragment: AIArtResultFragment) : (Boolean) -> Unit {
    override fun invoke(forceShow: Boolean) {
        if (forceShow) {
            val b = fragment._binding ?: return

            b.beforeTxt.visibility = View.VISIBLE
            b.afterTxt.visibility = View.VISIBLE
            b.divider.visibility = View.VISIBLE
            b.handle.visibility = View.VISIBLE

            // A currentState of -1 means no transition has run yet, so it restores the saved
            // progress, records the target and animates there over 1500 ms.
            if (fragment.currentState == -1) {
                val savedProgress = fragment.animationProgress
                b.rootView.setProgress(savedProgress)
                fragment.currentState = R.id.end_before_after_r
                b.rootView.transitionToState(R.id.end_before_after_r, 1500)
            } else {
                fragment.resumeAnimation()
            }
        }
    }
}
