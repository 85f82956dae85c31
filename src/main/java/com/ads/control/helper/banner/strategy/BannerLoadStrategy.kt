package com.ads.control.helper.banner.strategy

import android.app.Activity
import com.ads.control.ads.AdUnit
import com.ads.control.ads.AperoAd
import com.ads.control.ads.safeResume
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.billing.AppPurchase
import com.ads.control.helper.banner.adapter.BannerAdAdapter
import com.ads.control.helper.banner.adapter.BannerAdRequest
import com.ads.control.helper.banner.adapter.GetAdCallback
import com.ads.control.helper.banner.adapter.admob.BannerAdmobAdapter
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType
import com.ads.control.helper.extension.ForTester
import com.ads.control.listener.ElrinoAdCallbackManager
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Base for banner loading. Subclasses choose which ad units to try and in what order, and each try
 * goes through loadBannerAd.
 */
internal abstract class BannerLoadStrategy {
    companion object {
        @JvmStatic
        fun log(message: String) {
            ForTester.logD("Banner ad:$message")
        }
    }
    private val isLoadingAdSingle: AtomicBoolean = AtomicBoolean()
    private val bannerAdCallback by lazy { ElrinoAdCallbackManager() }

    abstract suspend fun loadAdWithStrategy(activity: Activity): BannerResult

    protected open suspend fun loadBannerAd(
        activity: Activity,
        adUnit: AdUnit,
        bannerType: BannerType.Normal,
        bannerSize: BannerSize,
        isHighFloor: Boolean
    ): BannerResult {
        // Marks a single load as in progress. It is cleared only after the result arrives.
        isLoadingAdSingle.compareAndSet(false, true)
        log("Ad with id($adUnit) starting load ad ...")
        val bannerAdapter: BannerAdAdapter = AperoAd.getInstance().adConfig.let {
            BannerAdmobAdapter
        }
        val request: BannerAdRequest = BannerAdmobAdapter.AdmobRequest(activity, adUnit, bannerType, bannerSize)
        // Obtained before suspending, then handed to the adapter together with the request.
        val listenerCallback = bannerAdCallback.invokeListenerAdCallback(isHighFloor)
        // Suspends until either the adapter callback or the purchase check resumes the
        // continuation with a result.
        val result = suspendCancellableCoroutine<BannerResult> { continuation ->
            val callback = GetAdCallback(continuation)
            // Purchased users get no ads: fail immediately instead of loading
            if (AppPurchase.getInstance().isPurchased) {
                val error = ApAdError(LoadAdError(1999, "App isPurchased", "", null, null))
                continuation.safeResume(BannerResult.FailToLoad(error, request.adUnitId))
            } else {
                bannerAdapter.internalLoadAd(request, callback, listenerCallback)
            }
        }
        // Only Loaded and FailToLoad are logged. Any other result is returned without a log line.
        when (result) {
            is BannerResult.Loaded -> {
                log("Ad with id($adUnit) has loaded with result: $result")
            }
            is BannerResult.FailToLoad -> {
                log("Ad with id($adUnit) has load error with result: $result")
            }
            else -> {}
        }
        isLoadingAdSingle.compareAndSet(true, false)
        return result
    }
}
