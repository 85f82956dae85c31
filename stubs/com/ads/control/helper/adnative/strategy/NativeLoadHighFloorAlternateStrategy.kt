// Stand-in for the ad library's native load that tries the high-floor unit, then the all-price one (not served).
package com.ads.control.helper.adnative.strategy

import android.content.Context
import com.ads.control.ads.AdUnit
import com.ads.control.helper.adnative.params.NativeResult

class NativeLoadHighFloorAlternateStrategy(
    private val adUnitHighFloor: AdUnit,
    private val adUnitAllPrice: AdUnit,
    private val layoutId: Int,
) : NativeLoadStrategy() {
    override suspend fun loadNativeAdWithStrategy(context: Context): NativeResult =
        loadNativeAd(context, adUnitHighFloor, layoutId) as? NativeResult.Loaded
            ?: loadNativeAd(context, adUnitAllPrice, layoutId)
}
