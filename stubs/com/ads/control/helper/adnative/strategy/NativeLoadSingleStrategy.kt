// Stand-in for the ad library's one-unit native load (not served).
package com.ads.control.helper.adnative.strategy

import android.content.Context
import com.ads.control.ads.AdUnit
import com.ads.control.helper.adnative.params.NativeResult

class NativeLoadSingleStrategy(private val adUnit: AdUnit, private val layoutId: Int) : NativeLoadStrategy() {
    override suspend fun loadNativeAdWithStrategy(context: Context): NativeResult =
        loadNativeAd(context, adUnit, layoutId)
}
