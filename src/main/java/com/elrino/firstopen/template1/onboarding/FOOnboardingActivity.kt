/*
 * Builds the onboarding page list from the SDK's template configs, runs a ViewPager2 over it and
 * manages the native ad below the content pages. updateUI chooses the pages once, then wires the
 * pager adapter, the page-change callback and Back. Each page change goes through showPage, which
 * cancels the previous bottom ad and requests a new one for content pages only. Fragments call
 * goNext to advance, or on the last page to leave onboarding through the SDK's direction handler.
 * Both SDK configs must be set before any of this runs, since the getters assert they are
 * non-null.
 */
package com.elrino.firstopen.template1.onboarding

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.nativead.requestNativeAd
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.template1.FONative
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.OnboardingSingleAdConfig
import com.facebook.shimmer.ShimmerFrameLayout
import com.frameme.photoeditor.collagemaker.effects.R

/**
 * The first-open onboarding: content pages 1 to 3, each with its native ad below, and between
 * them the full-screen native pages whose ad is already preloaded (none when no ad fills). Next
 * on the last page ends the first-open flow and hands over to the app.
 */
class FOOnboardingActivity : CoreFirstOpenActivity() {
    /**
     * Both getters read FirstOpenSDK fresh on each access. The !! throws when a template config is
     * unset, which is the case isFlowReady checks for.
     */
    private val uiConfig get() = FirstOpenSDK.templateUiConfig!!.onBoardingUiConfig
    private val adConfig get() = FirstOpenSDK.templateAdConfig!!.onBoardingAdConfig
    private lateinit var pages: List<FOOnboarding.Ui>
    private lateinit var pager: ViewPager2
    private var nativeAdHelper: NativeAdHelper? = null

    override val isFlowReady get() = FirstOpenSDK.templateUiConfig != null && FirstOpenSDK.templateAdConfig != null

    override fun getLayoutRes() = uiConfig.layout

    override fun updateUI(savedInstanceState: Bundle?) {
        // This is copied to a local because a property with a custom getter cannot be smart-cast.
        // The when below and the reads of onboardingFullScreen1 and onboardingFullScreen2 need
        // that cast.
        val adConfig = adConfig
        // Keeps a full-screen page only if its native may show and its ad is already preloaded.
        // Otherwise it returns null, which listOfNotNull drops. Example: with only the first ad
        // preloaded, the pages are 1, FS1, 2, 3.
        fun withAd(page: FOOnboarding.Ui.FullScreen, native: FONative) =
            page.takeIf { native.canShowAd && NativeAdPreload.instance.isPreloadAvailable(native.preloadKey) }
        // The when is exhaustive over the two onboarding ad config types. A new type must be
        // handled both here and in showPage.
        pages = when (adConfig) {
            is OnboardingAdConfig -> listOfNotNull(
                uiConfig.onboarding1,
                withAd(uiConfig.onboardingFullScreen1, adConfig.onboardingFullScreen1),
                uiConfig.onboarding2,
                withAd(uiConfig.onboardingFullScreen2, adConfig.onboardingFullScreen2),
                uiConfig.onboarding3,
            )
            is OnboardingSingleAdConfig -> listOf(uiConfig.onboarding1, uiConfig.onboarding2, uiConfig.onboarding3)
        }
        // The layout from uiConfig must contain viewPagerOnboarding, or this throws.
        pager = findViewById<ViewPager2>(R.id.viewPagerOnboarding)!!
        pager.adapter = object : FragmentStateAdapter(this) {
            // pages is assigned above, before the adapter is attached, so the count is ready at
            // first layout.
            override fun getItemCount() = pages.size

            // The fragment receives the page number. Content pages use it to name analytics
            // events; full-screen pages use it to choose between the two full-screen natives.
            override fun createFragment(position: Int): Fragment = when (val page = pages[position]) {
                is FOOnboarding.Ui.Content -> FOOnboardingContentFragment.newInstance(page.layout, page.number)
                is FOOnboarding.Ui.FullScreen -> FOOnboardingAdFullScreenFragment.newInstance(page.layout, page.number)
            }
        }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Every page change, whether by swipe or by goNext, goes through showPage.
            override fun onPageSelected(position: Int) = showPage(pages[position])
        })
        // Back skips a full-screen ad page; elsewhere it leaves the app.
        onBackPressedDispatcher.addCallback(this) {
            if (pages[pager.currentItem] is FOOnboarding.Ui.FullScreen) goNext() else finishAffinity()
        }
    }

    /** A content page shows its own native ad below; a full-screen page has its ad in the page. */
    private fun showPage(page: FOOnboarding.Ui) {
        // Cancelling first keeps at most one bottom-ad request live. A full-screen page then
        // returns with no bottom ad, because its fragment loads its own.
        nativeAdHelper?.cancel()
        nativeAdHelper = null
        if (page !is FOOnboarding.Ui.Content) return
        Analytics.track("onboarding_${page.number}_view")
        // With a single-ad config, every content page reuses the onboarding1 native. Otherwise
        // each content page has its own native.
        val native = when (val adConfig = adConfig) {
            is OnboardingSingleAdConfig -> adConfig.onboarding1
            is OnboardingAdConfig -> when (page) {
                is FOOnboarding.Ui.Content.Onboarding1 -> adConfig.onboarding1
                is FOOnboarding.Ui.Content.Onboarding2 -> adConfig.onboarding2
                is FOOnboarding.Ui.Content.Onboarding3 -> adConfig.onboarding3
            }
        }
        // The activity serves as both context and lifecycle owner. The helper is kept so the next
        // page change can cancel it. The layout must contain both ad views, or the !! throws.
        nativeAdHelper = native.requestNativeAd(
            this, this, findViewById<FrameLayout>(R.id.nativeAdView)!!,
            findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)!!
        )
    }

    fun goNext() {
        // Example: with four pages, a call on index 3 takes the else branch and onboarding ends.
        if (pager.currentItem < pages.lastIndex) {
            pager.setCurrentItem(pager.currentItem + 1, uiConfig.enableTransitionAnim)
        } else {
            FirstOpenSDK.foDirection.nextScreenFromOnboarding(this)
        }
    }
}
