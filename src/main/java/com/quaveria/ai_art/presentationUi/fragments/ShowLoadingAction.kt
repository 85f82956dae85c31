/*
 * Switches the AI art request screen into its loading state. It hides the editing controls, shows
 * the heading, the progress layout and a playing animation, logs screen events, and loads a native
 * ad. Nothing happens when the binding is null.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.example.ads.admobs.utils.aperoNative
import com.example.ads.crosspromo.helper.hide
import com.example.analytics.Constants
import com.facebook.shimmer.ShimmerFrameLayout
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.eventForGalleryAndEditor
import com.project.common.utils.eventForScreenDisplay
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity

class ShowLoadingAction(private val request: AIArtRequest) {
    fun invokeSuspend() {
        val binding = request._binding
        if (binding != null) {
            binding.bottomLayout.visibility = View.INVISIBLE
            binding.cropBtn.visibility = View.GONE
            binding.backImg.visibility = View.GONE
            Constants.firebaseAnalytics
            eventForScreenDisplay("ai_enhance_view_loading")
            // The heading text becomes null when the fragment is not attached to an activity.
            val string = request.activity?.let { context ->
                ContextCompat.getString(context, R.string.genarate_art)
            }
            binding.headingTxt.text = string
            binding.enhanceProgressLayout.visibility = View.VISIBLE
            binding.animBackView.visibility = View.VISIBLE
            binding.loadingAnim.apply {
                visibility = View.VISIBLE
                playAnimation()
            }
            eventForGalleryAndEditor("AIART_progress", "")
            binding.flAdsNative.visibility = View.VISIBLE
            // In an AIArtActivity, the "aiArt" banner is cancelled and its container hidden before
            // the native ad is requested.
            request.activity?.let {
                if (it is AIArtActivity) {
                    com.example.ads.Constants.elrinoBanner.cancelAd("aiArt")
                    it.binding.flAdsBanner.hide()
                }
                // The native ad is requested for any host activity and is tied to the fragment's
                // view lifecycle owner, with the shimmer layout passed alongside the container.
                aperoNative(
                    it, request.viewLifecycleOwner, binding.flAdsNative, binding.shimmerNativeAds.shimmerView as ShimmerFrameLayout
                )
            }
        }
    }

}
