/*
 * Loads and shows full-screen splash ads, choosing among an app-open ad, a regular interstitial
 * and a native-based interstitial. The loading side returns an AdFullScreenResult, or null when
 * nothing loaded. The showing side branches on that result's subtype and hands it to the matching
 * ad manager. Each show path routes the ad library's events back into the caller's four lambdas
 * for click, impression, next action and close.
 */
package com.elrino.firstopen.core.ads

import android.app.Activity
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ads.control.admob.Admob
import com.ads.control.ads.AperoAd
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAd
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdHolder
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.manager.AppOpenAdManager
import com.ads.control.manager.InterstitialAdManager
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.InterstitialAdLoader
import com.elrino.firstopen.ad.InterstitialNativeAdLoader
import com.elrino.firstopen.core.ads.intersnative.SplashInterstitialNativeAdActivity
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal object FOAdFullScreenFactory {
    /**
     * Takes a result such as the one loadInterstitialMixNative returns and dispatches on its
     * subtype; which of the four lambdas fire, and when, is left to the ad library called in each
     * branch.
     */
    @JvmStatic
    fun showAdFullScreen(
        activity: ComponentActivity,
        result: AdFullScreenResult?,
        shouldWaitForLifecycle: Boolean,
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        // A null result means no ad loaded, so the flow goes straight on to the next step without
        // showing anything.
        if (result == null) {
            onNextAction()
            return
        }
        when (result) {
            is AdFullScreenResult.AppOpenAd -> {
                // The app-open path ignores shouldWaitForLifecycle and shows at once.
                AppOpenAdManager.showAppOpenAd(
                    activity = activity,
                    appOpenResult = result.appOpenResult,
                    onAdClick = onAdClick,
                    onAdImpression = onAdImpression,
                    onNextAction = onNextAction,
                    onAdClosed = onAdClose,
                )
                FirstOpenSDK.log("showAppOpenAd")
            }

            is AdFullScreenResult.InterstitialAd -> {
                AperoAd.getInstance().b
                if (shouldWaitForLifecycle) {
                    Admob.getInstance().x = true
                    // Launched in lifecycleScope, so this coroutine and the pending show are
                    // cancelled if the activity is destroyed before it reaches RESUMED.
                    activity.lifecycleScope.launch {
                        val showAction = {
                            AperoAd.getInstance().forceShowInterstitial(
                                activity,
                                FOAdFullScreenFactoryElrinoAdCallback(
                                    onAdClick = onAdClick,
                                    onAdImpression = onAdImpression,
                                    onAdClose = onAdClose,
                                    onNextAction = onNextAction,
                                ),
                                result.interstitialResult
                            )
                        }
                        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
                            showAction()
                        } else {
                            // Wait until the activity is resumed, then show only once
                            val isShown = AtomicBoolean(false)
                            // repeatOnLifecycle reruns this block each time the activity re-enters
                            // RESUMED and returns only once the lifecycle is destroyed; if the
                            // activity never resumes, the ad is never shown and none of the
                            // callbacks fire.
                            activity.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                if (isShown.compareAndSet(false, true)) {
                                    showAction()
                                }
                            }
                        }
                    }
                } else {
                    // Without the wait flag, the interstitial is shown at once through the
                    // manager, whatever the current lifecycle state.
                    InterstitialAdManager.showInterstitialAd(
                        activity = activity,
                        ad = result.interstitialResult,
                        onAdClicked = onAdClick,
                        onAdImpression = onAdImpression,
                        onNextAction = onNextAction,
                        onAdClose = onAdClose,
                    )
                }
                FirstOpenSDK.log("showInterstitialAd")
            }

            is AdFullScreenResult.IntersNativeAd -> {
                // When the result names no activity class, the native-based interstitial is shown
                // in SplashInterstitialNativeAdActivity.
                InterstitialNativeAdHolder.showInterstitialNativeAd(
                    activity = activity,
                    result = result.interstitialResult,
                    interNativeAdActivityClass = result.adClazz
                        ?: SplashInterstitialNativeAdActivity::class.java,
                    callback = FOAdFullScreenFactoryElrinoAdCallback(
                        onAdClick = onAdClick,
                        onAdImpression = onAdImpression,
                        onAdClose = onAdClose,
                        onNextAction = onNextAction,
                    )
                )
            }
        }
    }

    /**
     * Loads one full-screen ad according to llimn and returns null only when every attempt fails.
     * Except for ONLY_INTER, a native load runs alongside an interstitial load on adUnit1. If both
     * return nothing, a final interstitial load on the normal unit follows. c is stored in a
     * native result as the activity to show it in.
     */
    suspend fun loadInterstitialMixNative(
        activity: ComponentActivity,
        id: AdUnitId,
        config: NativeAdConfig,
        llimn: LogicLoadInterstitialMixNative,
        c: Class<out Activity>,
    ): AdFullScreenResult? {
        // ONLY_INTER skips the race and loads the whole id with the loader's default timeout.
        if (llimn == LogicLoadInterstitialMixNative.ONLY_INTER) {
            val result = InterstitialAdLoader.loadAdWithTimeout(activity, id)
            return result.getOrNull()?.let { AdFullScreenResult.InterstitialAd(it) }
        }
        // The normal unit is the last one: adUnit for a single id, adUnit2 for a double, adUnit3
        // for a triple.
        val interNormalID = when (id) {
            is AdUnitId.AdUnitIdSingle -> id.adUnit
            is AdUnitId.AdUnitIdDouble -> id.adUnit2
            is AdUnitId.AdUnitIdTriple -> id.adUnit3
        }
        // Only double and triple ids have a first-round interstitial unit, adUnit1; for a single
        // id the interstitial task below returns null at once, so BY_PRIORITY in effect waits on
        // the native load alone.
        val interHighID = when (id) {
            is AdUnitId.AdUnitIdSingle -> null
            is AdUnitId.AdUnitIdDouble -> id.adUnit1
            is AdUnitId.AdUnitIdTriple -> id.adUnit1
        }
        // Both loads run as children of this withContext block, which returns only after all its
        // children finish; that is why the losing load is cancelled before returning rather than
        // left to run out its timeout.
        return withContext(Dispatchers.Main) {
            val deferredInterNormalResult = async {
                if (interHighID == null) {
                    return@async null
                }
                val result = InterstitialAdLoader.loadAdWithTimeout(
                    activity, interHighID,
                    timeoutMillis = remoteFOTemplate1Config.timeoutAdFullscreen2ID,
                )
                val rs = result.getOrNull()?.let { AdFullScreenResult.InterstitialAd(it) }
                Log.d("loadInterstitialMixNative", "Interstitial completed with result: $rs")
                return@async rs
            }
            deferredInterNormalResult.start()

            val deferredNativeResult = async {
                val result = loadInterstitialNativeAd(activity, config)
                val rs =
                    result.getOrNull()?.let { AdFullScreenResult.IntersNativeAd(it, c) }
                Log.d("loadInterstitialMixNative", "Native completed with result: $rs")
                return@async rs
            }
            deferredNativeResult.start()

            when (llimn) {
                LogicLoadInterstitialMixNative.BY_PRIORITY -> {
                    val interRS = deferredInterNormalResult.await()
                    if (interRS != null) {
                        deferredNativeResult.cancel()
                        return@withContext interRS
                    }
                    val nativeRS = deferredNativeResult.await()
                    if (nativeRS != null) {
                        return@withContext nativeRS
                    }
                }

                LogicLoadInterstitialMixNative.BY_DISPLAY_FIRST -> {
                    val nativeRS = deferredNativeResult.await()
                    if (nativeRS != null) {
                        deferredInterNormalResult.cancel()
                        return@withContext nativeRS
                    }
                    val interRS = deferredInterNormalResult.await()
                    if (interRS != null) {
                        return@withContext interRS
                    }
                }

                LogicLoadInterstitialMixNative.ONLY_INTER -> return@withContext null
            }
            // Reached when both first-round loads returned null, for example a single id whose
            // native load failed; the normal unit is then tried with timeoutAdFullscreenNormal, so
            // the total wait can be the first round plus this timeout.
            val result = InterstitialAdLoader.loadAdWithTimeout(
                activity, interNormalID,
                timeoutMillis = remoteFOTemplate1Config.timeoutAdFullscreenNormal,
            )
            return@withContext result.getOrNull()?.let { AdFullScreenResult.InterstitialAd(it) }
        }
    }

    /**
     * Loads the native-based interstitial under a fixed key and reuses timeoutAdFullscreen2ID, so
     * it shares its timeout with the adUnit1 interstitial; the Result may hold a null ad.
     */
    suspend fun loadInterstitialNativeAd(
        activity: ComponentActivity,
        config: NativeAdConfig
    ): Result<InterstitialNativeAd?> {
        return InterstitialNativeAdLoader.loadAdWithTimeout(
            activity = activity,
            key = "interstitial_native_splash",
            nativeAdConfig = config,
            timeoutMs = remoteFOTemplate1Config.timeoutAdFullscreen2ID,
        )
    }
}
