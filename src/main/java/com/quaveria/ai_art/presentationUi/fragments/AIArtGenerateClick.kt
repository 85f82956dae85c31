/*
 * Handles a tap on the generate button by logging two analytics events. Pro users go straight to
 * the processing screen. Other users are shown a reward interstitial first.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.navigation.fragment.findNavController
import com.example.ads.admobs.utils.showRewardInterstitialApero
import com.example.analytics.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.eventForGalleryAndEditor
import com.project.common.utils.eventForScreenDisplay

internal class AIArtGenerateClick(private val request: AIArtRequest) : () -> Unit {
    override fun invoke() {
        eventForGalleryAndEditor("ai_art_request", "ai_art_btn")
        Constants.firebaseAnalytics
        eventForScreenDisplay("ai_ai_art_click_generate")
        // For non-pro users, two callbacks are passed to the ad helper: one runs
        // RewardInterstitialAction and the other runs RewardInterstitialFallbackAction. Nothing
        // happens when the fragment has no activity.
        if (!com.example.inapp.helpers.Constants.isProVersion()) {
            request.activity?.let {
                showRewardInterstitialApero(
                    it,
                    { RewardInterstitialAction(request).invoke() },
                    { RewardInterstitialFallbackAction(request).invoke() })
            }
        } else {
            request.findNavController().navigate(
                R.id.action_AIArtRequest_to_AIArtProcessingFragment,
                null,
                null
            )
        }
    }
}
