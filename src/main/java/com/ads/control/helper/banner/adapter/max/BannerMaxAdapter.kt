/*
 * Loads AppLovin MAX banners and sizes the container that hosts them. internalLoadAd builds a
 * MaxAdView, wraps the caller's listener in a new ElrinoAdCallbackManager and attaches an
 * InternalLoadAdListener before starting the load. That listener resumes the caller's continuation
 * with BannerResult.Loaded or FailToLoad, and forwards impression, click and show-failure events
 * to the manager. populateAdTo runs the base population, then makes the container full width and
 * slightly taller than the banner dimension.
 */
package com.ads.control.helper.banner.adapter.max

import android.view.ViewGroup
import com.ads.control.ads.safeResume
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.banner.adapter.BannerAdAdapter
import com.ads.control.helper.banner.params.ApBannerAd
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.listener.ElrinoAdCallbackManager
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.frameme.photoeditor.collagemaker.effects.R
import org.koin.core.module.ModuleKt

object BannerMaxAdapter : BannerAdAdapter() {
    /**
     * internalLoadAd casts every request to this type and reads its config.adUnitId and context,
     * so callers must pass a subclass of it.
     */
    abstract class MaxRequest : BannerAdAdapter.Request

    class InternalLoadAdListener(
        val timeStart: Long,
        val adView: MaxAdView,
        request: MaxRequest,
        val listenerManager: ElrinoAdCallbackManager,
        val callback: BannerAdAdapter.GetAdContinuation
    ) : MaxAdViewAdListener {

        override fun onAdLoaded(ad: MaxAd) {
            // Load time runs from the timestamp taken just before the view was created; for
            // example, a start at 1000 ms and a load at 1450 ms gives 450.
            val result = BannerResult.Loaded(
                timeLoadedMs = System.currentTimeMillis() - timeStart,
                bannerAd = ApBannerAd.Max(
                    adView = adView,
                    config = null
                ),
                callback = listenerManager
            )
            // Listeners are notified before the continuation is resumed.
            listenerManager.invokeAdListener { it.onAdLoaded() }
            callback.continuation.safeResume(result)
        }

        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            listenerManager.invokeAdListener { it.onAdFailedToLoad(ApAdError(error)) }
            // The result keeps the unit id reported by MAX, so the caller can tell which unit
            // failed.
            val result = BannerResult.FailToLoad(ApAdError(error), adUnitId)
            callback.continuation.safeResume(result)
        }

        override fun onAdDisplayed(ad: MaxAd) {
            listenerManager.invokeAdListener { it.onAdImpression() }
        }

        override fun onAdHidden(ad: MaxAd) {

        }

        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            listenerManager.invokeAdListener { it.onAdFailedToShow(ApAdError(error)) }
        }

        override fun onAdClicked(ad: MaxAd) {
            listenerManager.invokeAdListener { it.onAdClick() }
        }

        override fun onAdExpanded(ad: MaxAd) {}
        override fun onAdCollapsed(ad: MaxAd) {}
    }

    override fun internalLoadAd(
        request: BannerAdAdapter.Request, callback: BannerAdAdapter.GetAdContinuation,
        listener: ElrinoAdCallbackManager.InvokeListenerAdCallback,
    ) {
        // A request that is not a MaxRequest throws ClassCastException here; otherwise the cast
        // smart-casts request for the lines below.
        request as MaxRequest
        val timeStart = System.currentTimeMillis()
        val adView = MaxAdView(request.config.adUnitId, request.context)
        // Each load gets its own manager holding only the given listener, and the same manager is
        // handed on in the Loaded result.
        val adIlrd = ElrinoAdCallbackManager()
        adIlrd.registerAdListener(listener)
        adView.setListener(
            InternalLoadAdListener(
                timeStart,
                adView,
                request,
                adIlrd,
                callback
            )
        )
        adView.loadAd()
    }

    override fun populateAdTo(
        populateConfig: BannerAdAdapter.AdViewPopulateConfig,
        result: BannerResult.Loaded
    ) {
        super.populateAdTo(populateConfig, result)
        val adView = populateConfig.bannerViewGroup
        val heightPx = adView.resources
            .getDimensionPixelSize(R.dimen.banner_height)
        val layoutParams = adView.layoutParams
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        // This adds five pixels to the banner_height dimension; for example, a 50 px dimension
        // gives a 55 px container.
        layoutParams.height = heightPx + 5
        adView.layoutParams = layoutParams
    }
}
