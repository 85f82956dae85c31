/*
 * Picks a native ad for an onboarding or first-open screen by walking a fallback chain over the
 * screen's ad unit ids. loadNativeAdWithStrategy tries units in order and stops at the first
 * loaded result. On the two full-screen onboarding variants,
 * withNativeSplashFullScreenBackupPriority can serve the ad preloaded under the
 * interstitial_native_splash key, either before or after the first step of the chain. Taking that
 * preloaded ad sets the shared reload checker's expired flag.
 */
package com.elrino.firstopen.ad.nativead

import android.content.Context
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.strategy.NativeLoadStrategy
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.ReloadInterstitialNativeAdChecker
import com.elrino.firstopen.core.ads.pollAndLoadNativeBackup
import com.elrino.firstopen.template1.FONative
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.data.remoteconfig.RemoteFOTemplate1Configuration
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config

class FONativeLoadStrategy(
    private val foNative: FONative
) : NativeLoadStrategy() {

    /**
     * Earlier steps use getOrNull so the elvis chain can fall through, but the last step returns
     * loadNativeAd's result as is, so a failure there reaches the caller instead of null.
     */
    override suspend fun loadNativeAdWithStrategy(context: Context): NativeResult {
        val adId = foNative.adUnitId
        val layout = foNative.nativeConfig.layoutId

        return when (adId) {
            is AdUnitId.AdUnitIdTriple -> {
                withNativeSplashFullScreenBackupPriority {
                    loadNativeAd(
                        context,
                        adId.adUnit1,
                        layout,
                        fetchNow = true
                    ).getOrNull()
                        ?: NativeAdPreload.Companion.instance.pollAndLoadNativeBackup(context)
                } ?: loadNativeAd(context, adId.adUnit2, layout, fetchNow = true).getOrNull()
                ?: loadNativeAd(context, adId.adUnit3, layout)
            }
            is AdUnitId.AdUnitIdDouble -> {
                withNativeSplashFullScreenBackupPriority {
                    loadNativeAd(context, adId.adUnit1, layout, fetchNow = true).getOrNull()
                        ?: NativeAdPreload.Companion.instance.pollAndLoadNativeBackup(context)
                } ?: loadNativeAd(context, adId.adUnit2, layout)
            }
            is AdUnitId.AdUnitIdSingle -> withNativeSplashFullScreenBackupPriority {
                NativeAdPreload.Companion.instance.pollAndLoadNativeBackup(context)
            } ?: loadNativeAd(context, adId.adUnit, layout)
        }
    }

    /**
     * Returns null for any other screen type or when nothing is preloaded under the key.
     */
    fun getNativeFullScreenIfAvailable(): NativeResult.Loaded? {
        return if (foNative is FOOnboarding.Native.OnboardingFullScreen1 || foNative is FOOnboarding.Native.OnboardingFullScreen2) {
            if (NativeAdPreload.Companion.instance.isPreloadAvailable(
                    "interstitial_native_splash"
                )
            ) {
                NativeAdPreload.Companion.instance.pollAdNative("interstitial_native_splash")
                    ?.also {
                        // The flag is set only when polling actually returned an ad; a null poll
                        // leaves it untouched.
                        ReloadInterstitialNativeAdChecker.hasExpired.set(
                            true
                        )
                    }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * On full-screen onboarding screens, the remote config decides whether the preloaded
     * splash native ad is tried before or after [function].
     */
    suspend fun withNativeSplashFullScreenBackupPriority(function: suspend () -> NativeResult.Loaded?): NativeResult.Loaded? {
        return if (foNative is FOOnboarding.Native.OnboardingFullScreen1) {
            // When the flag is on, the preloaded splash ad is tried first and function runs only
            // if none is available; otherwise the splash ad is the fallback.
            if (remoteFOTemplate1Config.get(RemoteFOTemplate1Configuration.EnableLogicObFull1PriorityNaSplash)) {
                getNativeFullScreenIfAvailable() ?: function()
            } else {
                function() ?: getNativeFullScreenIfAvailable()
            }
        } else if (foNative is FOOnboarding.Native.OnboardingFullScreen2) {
            if (remoteFOTemplate1Config.get(RemoteFOTemplate1Configuration.EnableLogicObFull2PriorityNaSplash)) {
                getNativeFullScreenIfAvailable() ?: function()
            } else {
                function() ?: getNativeFullScreenIfAvailable()
            }
        } else {
            // Other screens never use the splash preload.
            function()
        }
    }
}
