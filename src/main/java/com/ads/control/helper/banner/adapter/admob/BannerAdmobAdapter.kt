/*
 * Loads AdMob banners for the shared banner adapter. internalLoadAd expects an AdmobRequest and
 * builds an AdView with a keyword-enriched request and a size chosen from the request. It then
 * attaches a listener that logs events, forwards them to the caller's AperoAdCallback through a
 * callback manager, and resumes the waiting coroutine with Loaded or FailToLoad. populateAdTo
 * leaves placement to the base adapter.
 */
package com.ads.control.helper.banner.adapter.admob

import android.app.Activity
import android.util.DisplayMetrics
import android.view.Display
import com.ads.control.admob.AdmobKeyWordManager
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.AdUnit
import com.ads.control.ads.getAdRequestParam
import com.ads.control.ads.safeResume
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.event.ElrinoLogEventManager
import com.ads.control.funtion.AdType
import com.ads.control.helper.banner.adapter.AdViewPopulateConfig
import com.ads.control.helper.banner.adapter.BannerAdAdapter
import com.ads.control.helper.banner.adapter.BannerAdRequest
import com.ads.control.helper.banner.adapter.GetAdCallback
import com.ads.control.helper.banner.params.ApBannerAd
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType
import com.ads.control.listener.ElrinoAdCallbackManager
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

object BannerAdmobAdapter : BannerAdAdapter() {

    /**
     * Request carrying what an AdMob load needs; the activity supplies both the AdView context and
     * the screen width used for adaptive sizing.
     */
    data class AdmobRequest(
        val activity: Activity,
        val adUnit: AdUnit,
        val bannerType: BannerType.Normal,
        val bannerSize: BannerSize
    ) : BannerAdRequest {
        override val adUnitId: String
            get() = adUnit.adUnitId
    }

    override fun internalLoadAd(
        request: BannerAdRequest,
        callback: GetAdCallback,
        listener: AperoAdCallback,
    ) {
        // Precondition: the request must be an AdmobRequest, otherwise this cast throws
        // ClassCastException.
        request as AdmobRequest
        // Start of the load timer; loadTime in the Loaded result is measured from here.
        val startTime = System.currentTimeMillis()

        // Each listener event below is relayed to the caller's callback through this manager,
        // which is also handed over inside the Loaded result.
        val apCallbackListener = ElrinoAdCallbackManager().apply {
            registerAdListener(listener)
        }

        val activity = request.activity
        val adView = AdView(activity)
        adView.adUnitId = request.adUnit.adUnitId
        val adRequestParam = request.adUnit.getAdRequestParam()
        val adRequestBuilder = AdRequest.Builder()
        AdmobKeyWordManager.applyWithRequestParam(
            adRequestBuilder, adRequestParam, request.adUnit.adUnitId
        )
        val adRequest = adRequestBuilder.build()

        //Set Ads Size
        val display: Display = activity.windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val widthPixels = outMetrics.widthPixels
        val density = outMetrics.density
        // Screen width in dp for the adaptive size; for example, 1080 px at density 2.75 gives
        // 392.
        var adWidth = (widthPixels / density).toInt()
        // ADAPTIVE maps to null, so the elvis falls back to an anchored adaptive size for the
        // current orientation at that width. Every other size is a fixed AdMob constant.
        val adSize: AdSize = when (request.bannerSize) {
            BannerSize.ADAPTIVE -> null
            BannerSize.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
            BannerSize.FULL_BANNER -> AdSize.FULL_BANNER
            BannerSize.LEADERBOARD -> AdSize.LEADERBOARD
            BannerSize.LARGE_BANNER -> AdSize.LARGE_BANNER
        } ?: AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
            activity, adWidth
        )
        adView.setAdSize(adSize)

        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                ElrinoLogEventManager.trackAdMatchedRequest(request.activity, request.adUnit.adUnitId, AdType.BANNER, adView.responseInfo)
                // The paid-event listener is attached only after a successful load, so revenue
                // logging is tied to a filled ad.
                adView.setOnPaidEventListener { p0 ->
                    ElrinoLogEventManager.logPaidAdImpression(
                        request.activity, p0, adView.adUnitId, adView.responseInfo, AdType.BANNER
                    )
                }
                apCallbackListener.invokeAdListener { it.onAdLoaded() }
                val loadTime = System.currentTimeMillis() - startTime
                val apAdBanner = ApBannerAd.Admob(adView, request.adUnit.adUnitId, request.bannerType)
                // Hands the loaded view, its load time and the callback manager back to the
                // suspended caller.
                callback.continuation.safeResume(BannerResult.Loaded(loadTime, apAdBanner, apCallbackListener))
            }

            override fun onAdFailedToLoad(p0: LoadAdError) {
                super.onAdFailedToLoad(p0)
                apCallbackListener.invokeAdListener {
                    it.onAdFailedToLoad(ApAdError(p0))
                }
                // A failure also resumes the caller, carrying the wrapped error and the ad unit
                // id.
                callback.continuation.safeResume(BannerResult.FailToLoad(ApAdError(p0), request.adUnit.adUnitId))
            }

            override fun onAdImpression() {
                super.onAdImpression()
                apCallbackListener.invokeAdListener {
                    it.onAdImpression()
                }
            }

            override fun onAdClicked() {
                super.onAdClicked()
                // Clicks are logged to analytics before the caller is notified.
                ElrinoLogEventManager.logClickAdsEvent(request.activity, request.adUnit.adUnitId)
                apCallbackListener.invokeAdListener {
                    it.onAdClicked()
                }
            }

            override fun onAdClosed() {
                super.onAdClosed()
                apCallbackListener.invokeAdListener {
                    it.onAdClosed()
                }
            }
        }
        // The request is logged just before loadAd, ahead of the matched-request event logged in
        // onAdLoaded.
        ElrinoLogEventManager.trackAdRequest(activity, request.adUnit.adUnitId, AdType.BANNER)
        adView.loadAd(adRequest)
    }

    override fun populateAdTo(
        populateConfig: AdViewPopulateConfig,
        result: BannerResult.Loaded,
    ) {
        val ad = result.bannerAd
        if (ad is ApBannerAd.Admob) {
        }
        // Placement into the FrameLayout is left entirely to the base adapter.
        super.populateAdTo(populateConfig, result)
    }
}
