// Stand-in for the ad library's native preload queue of one key (not served): it never holds an ad.
package com.ads.control.helper.adnative.preload

import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.listener.ElrinoAdCallbackManager

class NativeAdPreloadExecutor {
    val nativeAdCallback = ElrinoAdCallbackManager()

    val adNative: NativeResult.Loaded? get() = null

    val queueNativeAd: List<NativeResult.Loaded> get() = emptyList()

    suspend fun pollOrAwaitAdNative(): NativeResult.Loaded? = null

    suspend fun getOrAwaitAdNative(): NativeResult.Loaded? = null
}
