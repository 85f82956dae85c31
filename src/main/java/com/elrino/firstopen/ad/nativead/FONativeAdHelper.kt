/*
 * Extends the library's native ad helper so that an FONativeAdConfig loads through
 * FONativeLoadStrategy, and preloaded ads are picked in priority order. An ad preloaded under the
 * helper's own key is taken only if its unit matches the first unit of a double or triple id.
 * Otherwise an ad under the backup key is used, and the base lookup comes last. If an ad is
 * already held, the base lookup runs at once.
 */
package com.elrino.firstopen.ad.nativead

import android.content.Context

import androidx.lifecycle.LifecycleOwner

import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.strategy.NativeLoadStrategy
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.pollAndLoadNativeBackup

class FONativeAdHelper(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    config: FONativeAdConfig
) : NativeAdHelper(context, lifecycleOwner, config) {

    override fun getDefaultNativeLoadStrategy(): NativeLoadStrategy {
        return when (config) {
            is FONativeAdConfig -> FONativeLoadStrategy(config.foNative)
            else -> super.getDefaultNativeLoadStrategy()
        }
    }

    override suspend fun getPreloadAdNative(): NativeResult.Loaded? {
        if (nativeAd != null) {
            return super.getPreloadAdNative()
        }

        // Each lookup is wrapped in runCatching, so a missing executor or a unit mismatch gives
        // null instead of an exception.
        val mainResult = runCatching {
            // Only multi-unit configurations have a high floor unit to match against
            val mainAdUnitId = when (config) {
                is FONativeAdConfig -> {
                    when (val adUnitId = config.foNative.adUnitId) {
                        is AdUnitId.AdUnitIdSingle -> null
                        is AdUnitId.AdUnitIdDouble -> adUnitId.adUnit1.adUnitId
                        is AdUnitId.AdUnitIdTriple -> adUnitId.adUnit1.adUnitId
                    }
                }

                else -> null
            }
            val preloadExecutor = preload.getPreloadExecutorByKey(preloadKey)
            val nativeAd = preloadExecutor?.adNative
                ?: throw NullPointerException("NativeAd is null")
            // Check highfloor
            if (nativeAd.nativeAd.adUnitId != mainAdUnitId) {
                throw IllegalStateException("NativeAd is not high floor")
            }
            nativeAd
        }.getOrNull()

        val backupResult = runCatching {
            val preloadExecutor = preload.getPreloadExecutorByKey("PRELOAD_KEY_BACKUP")
            val nativeAd = preloadExecutor?.adNative
                ?: throw NullPointerException("NativeAd is null")
            nativeAd
        }.getOrNull()

        return when {
            mainResult != null -> {
                // The chosen ad is polled off its preload key, while the backup path calls
                // pollAndLoadNativeBackup with the context instead.
                preload.pollAdNative(preloadKey)
                mainResult
            }

            backupResult != null -> {
                preload.pollAndLoadNativeBackup(context)
                backupResult
            }

            else -> super.getPreloadAdNative()
        }
    }

    override fun requestAds(param: NativeAdParam) {
        super.requestAds(param)
    }

}
