// Stand-in for the ad library's native load order (not served): Google Mobile Ads is not here, so
// every load fails and the strategy's listeners hear of it.
package com.ads.control.helper.adnative.strategy

import android.content.Context
import com.ads.control.ads.AdUnit
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.listener.ElrinoAdCallbackManager

abstract class NativeLoadStrategy {
    val nativeAdCallback = ElrinoAdCallbackManager()

    abstract suspend fun loadNativeAdWithStrategy(context: Context): NativeResult

    protected fun loadNativeAd(context: Context, adUnit: AdUnit, layoutId: Int, fetchNow: Boolean = false): NativeResult {
        val error = ApAdError("No fill: ${adUnit.adUnitId}")
        nativeAdCallback.invokeAdListener { it.onAdFailedToLoad(error) }
        return NativeResult.FailToLoad(error)
    }
}
