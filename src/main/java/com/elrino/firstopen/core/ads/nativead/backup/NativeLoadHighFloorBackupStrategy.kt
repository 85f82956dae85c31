/*
 * Loads a native ad through a chain of fallbacks chosen by the shape of foNative's ad unit id,
 * returning the first non-null result. High-floor requests come first, then a backup polled from
 * the shared NativeAdPreload, then a preloaded splash native for the two onboarding full-screen
 * variants, then lower tiers. The last step of each chain returns its NativeResult as is, so a
 * failure there is what the caller receives.
 */
package com.elrino.firstopen.core.ads.nativead.backup

import android.content.Context
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.strategy.NativeLoadStrategy
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.pollAndLoadNativeBackup
import com.elrino.firstopen.template1.FONative
import com.elrino.firstopen.template1.FOOnboarding

internal class NativeLoadHighFloorBackupStrategy(
    val foNative: FONative
) : NativeLoadStrategy() {
    /**
     * Returns a polled splash native only when foNative is one of the two onboarding full-screen
     * types and the preload holds one under that key; otherwise null, so the elvis chain moves on.
     */
    fun getNativeFullScreenIfAvailable(): NativeResult.Loaded? {
        if (
            foNative is FOOnboarding.Native.OnboardingFullScreen1 ||
            foNative is FOOnboarding.Native.OnboardingFullScreen2
        ) {
            return if (NativeAdPreload.getInstance().isPreloadAvailable("interstitial_native_splash")) {
                NativeAdPreload.getInstance().pollAdNative("interstitial_native_splash")
            } else {
                null
            }
        }
        return null
    }

    override suspend fun loadNativeAdWithStrategy(context: Context): NativeResult {
        val adUnitId = foNative.adUnitId
        val layoutId = foNative.nativeConfig.layoutId
        // For a triple id where unit 1 fails and no backup or splash native is available, unit 2
        // is tried at high floor, then unit 3 at normal floor, and unit 3's result is returned
        // whether it loaded or not.
        return when (adUnitId) {
            is AdUnitId.AdUnitIdTriple -> {
                // A null from getOrNull sends control to the next fallback in the chain.
                loadNativeAd(
                    context = context,
                    adUnitId = adUnitId.adUnitId1,
                    layoutId = layoutId,
                    isHighFloor = true
                ).getOrNull()
                    ?: NativeAdPreload.getInstance().pollAndLoadNativeBackup(context)
                    ?: getNativeFullScreenIfAvailable() ?: loadNativeAd(
                        context = context,
                        adUnitId = adUnitId.adUnitId2,
                        layoutId = layoutId,
                        isHighFloor = true
                    ).getOrNull() ?: loadNativeAd(
                        context = context,
                        adUnitId = adUnitId.adUnitId3,
                        layoutId = layoutId
                    )
            }

            is AdUnitId.AdUnitIdDouble ->
                loadNativeAd(
                    context = context,
                    adUnitId = adUnitId.adUnitId1,
                    layoutId = layoutId,
                    isHighFloor = true
                ).getOrNull()
                    ?: NativeAdPreload.getInstance().pollAndLoadNativeBackup(context)
                    ?: getNativeFullScreenIfAvailable() ?: loadNativeAd(
                        context = context,
                        adUnitId = adUnitId.adUnitId2,
                        layoutId = layoutId
                    )

            is AdUnitId.AdUnitIdSingle ->
                NativeAdPreload.getInstance().pollAndLoadNativeBackup(context)
                    ?: getNativeFullScreenIfAvailable() ?: loadNativeAd(
                        context = context,
                        adUnitId = adUnitId.adUnitId,
                        layoutId = layoutId
                    )
        }
    }
}
