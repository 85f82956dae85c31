/*
 * Once uiReady is true, loads the model's before image into beforeImage through applyImage and
 * passes a ResumeBeforeAfterVisibilityObserver that applyImage can call to show the comparison
 * overlay; a false value does nothing.
 */
package com.quaveria.ai_art.presentationUi.fragments

import com.quaveria.ai_art.databinding.FragmentAIArtResultBinding

internal class ResumeBeforeImageObserver(
    private val fragment: AIArtResultFragment,
    private val binding: FragmentAIArtResultBinding
) : (Boolean) -> Unit {
    override fun invoke(uiReady: Boolean) {
        if (uiReady) {
            // Load "Before" image
            fragment.applyImage(
                fragment.beforeAfterModel.before,
                binding.beforeImage,
                false,
                ResumeBeforeAfterVisibilityObserver(fragment)
            )
        }
    }
}
