// Stand-in for the ad library's native load result (not served).
package com.ads.control.helper.adnative.params

import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd

sealed interface NativeResult {
    fun getOrNull(): Loaded? = this as? Loaded

    class Loaded(val nativeAd: ApNativeAd) : NativeResult

    data class FailToLoad(val adError: ApAdError?) : NativeResult
}
