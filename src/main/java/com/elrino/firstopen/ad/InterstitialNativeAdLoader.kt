/*
 * Loads an interstitial native ad for a key, preferring an ad already queued by the native preload
 * executor and otherwise loading one through the holder under a timeout. Every config passed to
 * the timed load is remembered by key, so a later reload can reuse it without the caller sending
 * it again. Results are wrapped in Result, and the withResult extension turns a null ad into a
 * failure. getOrAwait falls back to the preload executor whenever the base manager returns null
 * for the key.
 */
package com.elrino.firstopen.ad

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAd
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdHolder
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.preload.NativeAdPreloadExecutor
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.timeout.TimeoutManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException

object InterstitialNativeAdLoader : TimeoutManager<Result<InterstitialNativeAd>>() {

    private const val tagDebugValue = "NativeAdLoader"

    /**
     * Written only by loadAdWithTimeout, and the same key overwrites the earlier config. A reload
     * for a key that was never passed to loadAdWithTimeout therefore fails.
     */
    val cacheNativeConfigByKey = LinkedHashMap<String, NativeAdConfig>()

    /**
     * Returns a preloaded ad if one is queued for the key, otherwise loads one within the timeout.
     */
    suspend fun loadAdWithTimeout(
        activity: ComponentActivity,
        key: String,
        nativeAdConfig: NativeAdConfig,
        timeoutMs: Long,
    ): Result<InterstitialNativeAd> {
        cacheNativeConfigByKey[key] = nativeAdConfig
        val preloadExecutor = NativeAdPreload.instance.getPreloadExecutorByKey(key)
        val queueNativeAds = preloadExecutor?.queueNativeAd?.toList()
        // The queue snapshot is used only to check for emptiness; the ad itself comes from the
        // executor's adNative. A non-empty queue with a null adNative falls through to a fresh
        // timed load.
        val cachedAd = if (!queueNativeAds.isNullOrEmpty()) {
            val ad = NativeAdPreload.instance
                .getPreloadExecutorByKey(key)
                ?.adNative?.let {
                    InterstitialNativeAd(key, it)
                }
            ad
        } else {
            null
        }

        val result = if (cachedAd != null) {
            Result.success(cachedAd)
        } else {
            try {
                runWithTimeoutOrStore(key, timeoutMs) {
                    InterstitialNativeAdHolder.loadInterstitialNativeAd(
                        activity, key, nativeAdConfig
                    ).withResult()
                }
            } catch (e: Exception) {
                // The timeout check must come before the CancellationException check, because a
                // timeout is a subclass of it. Other cancellations are rethrown so the caller's
                // cancellation still propagates.
                if (e is TimeoutCancellationException) {
                    Result.failure(InterstitialAdLoader.InterstitialAdTimeoutException)
                } else if (e is CancellationException) {
                    throw e
                } else {
                    Result.failure(e)
                }
            }
        }
        FirstOpenSDK.logForTester("[$nativeAdConfig] InterstitialNativeAd load result: $result")
        return result
    }

    suspend fun reloadAdInterstitialNativeByKey(
        activity: FragmentActivity,
        configId: String
    ): Result<InterstitialNativeAd> {
        // For example, reloading "splash" before any loadAdWithTimeout("splash", ...) returns a
        // failure without attempting a load.
        val config = cacheNativeConfigByKey[configId]
            ?: return Result.failure(IllegalStateException("NativeAdConfig not found"))
        return InterstitialNativeAdHolder.loadInterstitialNativeAd(activity, configId, config)
            .withResult()
    }

    override suspend fun getOrAwait(configId: String): Result<InterstitialNativeAd> {
        return super.getOrAwait(configId) ?: run {
            // Runs only when super.getOrAwait returned null. A missing executor or a null ad
            // becomes a failure through withResult.
            val adNative =
                (NativeAdPreload.instance.executors[configId] as NativeAdPreloadExecutor?)
                    ?.getOrAwaitAdNative()
                    ?.let { loaded ->
                        InterstitialNativeAd(configId, loaded)
                    }
            adNative.withResult()
        }
    }

    /**
     * Maps a null ad to a failure with a fixed message, so callers always receive a Result instead
     * of null.
     */
    fun InterstitialNativeAd?.withResult(): Result<InterstitialNativeAd> {
        return if (this != null) {
            Result.success(this)
        } else {
            Result.failure(IllegalStateException("Ad failed to load"))
        }
    }

    override val tagDebug: String
        get() = tagDebugValue
}
