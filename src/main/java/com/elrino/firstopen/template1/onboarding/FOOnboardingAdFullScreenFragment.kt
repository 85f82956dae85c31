/*
 * Inflates the layout given in its arguments and loads one of the two onboarding full-screen
 * natives into it. newInstance stores the layout and page number. onViewCreated reads the page
 * number to choose the native and ties the request to the view's lifecycle, so the request ends
 * with the view.
 */
package com.elrino.firstopen.template1.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.nativead.requestNativeAd
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.frameme.photoeditor.collagemaker.effects.R

/** A full-screen native ad page of the onboarding; the ad's close button moves on (as Back does). */
class FOOnboardingAdFullScreenFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // With no config or a single-ad config there are no full-screen natives, so the page stays
        // without an ad. The activity only adds these pages under OnboardingAdConfig.
        val adConfig = FirstOpenSDK.templateAdConfig?.onBoardingAdConfig as? OnboardingAdConfig ?: return
        // Page 1 takes the first full-screen native; any other number takes the second.
        val native = if (requireArguments().getInt(ARG_PAGE) == 1) adConfig.onboardingFullScreen1 else adConfig.onboardingFullScreen2
        native.requestNativeAd(
            requireContext(), viewLifecycleOwner,
            view.findViewById<FrameLayout>(R.id.nativeAdView)!!, view.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)!!
        ).onUpdateUiNativeAdViewListener = this
    }

    companion object {
        private const val ARG_LAYOUT = "ARG_LAYOUT"
        private const val ARG_PAGE = "ARG_PAGE"

        fun newInstance(layout: Int, page: Int) = FOOnboardingAdFullScreenFragment().apply {
            // Layout and page go into the arguments bundle, which survives fragment recreation, so
            // both view callbacks can read them through requireArguments.
            arguments = bundleOf(ARG_LAYOUT to layout, ARG_PAGE to page)
        }
    }
}
