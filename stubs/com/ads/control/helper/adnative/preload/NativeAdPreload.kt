// Stand-in for the ad library's native preloads by key (not served): no ad fills, so each preload
// reports its failure to the key's listeners at once.
package com.ads.control.helper.adnative.preload

import android.content.Context
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.strategy.NativeLoadStrategy

class NativeAdPreload private constructor() {
    val executors = HashMap<String, NativeAdPreloadExecutor>()

    private fun executor(key: String) = executors.getOrPut(key) { NativeAdPreloadExecutor() }

    fun registerAdCallback(key: String, callback: AperoAdCallback) {
        executor(key).nativeAdCallback.registerAdListener(callback)
    }

    fun isPreloadAvailable(key: String): Boolean = false

    fun getPreloadExecutorByKey(key: String): NativeAdPreloadExecutor? = executors[key]

    fun pollAdNative(key: String): NativeResult.Loaded? = null

    fun getNativeAdBuffer(key: String): List<NativeResult.Loaded> = emptyList()

    fun preloadWithKey(key: String, context: Context, strategy: NativeLoadStrategy, buffer: Int) {
        executor(key).nativeAdCallback.invokeAdListener { it.onAdFailedToLoad(ApAdError("No fill: $key")) }
    }

    companion object {
        val instance by lazy { NativeAdPreload() }
    }
}
