/*
 * The second callback given to the reward ad. It navigates to the processing screen directly, and
 * runCatching swallows any exception that navigate throws.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.navigation.fragment.findNavController
import com.frameme.photoeditor.collagemaker.effects.R

internal class RewardInterstitialFallbackAction(private val request: AIArtRequest) : () -> Unit {
    override fun invoke() {
        runCatching {
            request.findNavController().navigate(
                R.id.action_AIArtRequest_to_AIArtProcessingFragment,
                null,
                null
            )
        }
    }
}
