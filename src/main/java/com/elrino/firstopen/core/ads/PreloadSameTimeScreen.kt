/*
 * Preloads native ads for the language and onboarding screens on the SDK's coroutine scope, before
 * those screens open. Each request is awaited before the next one starts, so ads load one after
 * another in screen order. Both public entry points return at once, and the loaded ads are picked
 * up later through NativeAdPreload's executors keyed by each config's preloadKey.
 */
package com.elrino.firstopen.core.ads

import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.template1.FONative
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.OnboardingSingleAdConfig
import com.elrino.firstopen.template1.splash.FOSplashActivity
import kotlinx.coroutines.launch

internal object PreloadSameTimeScreen {

    /**
     * Starts the preload for fon, then suspends on the executor registered under fon.preloadKey.
     * Returns null if no executor exists for that key or the await yields no loaded ad.
     */
    private suspend fun preloadAdAsSuspend(
        preload: NativeAdPreload,
        activity: CoreFirstOpenActivity,
        fon: FONative
    ): NativeResult.Loaded? {
        preloadFOForAllAd(preload, activity, fon)
        return preload.executors[fon.preloadKey]?.getOrAwaitAdNative()
    }

    /**
     * Language 1 goes through preloadSinglePriority and is awaited before language 2 is requested,
     * so the first language screen's ad is loaded alone.
     */
    fun preloadLFO(activity: FOSplashActivity, adConfig: FOTemplateAdConfig) {
        FirstOpenSDK.firstOpenCoroutineScope.launch {
            val lang1Ad = adConfig.languageAdConfig.language1
            preloadSinglePriority(NativeAdPreload.instance, activity, lang1Ad)
            // The result is discarded; this await only delays the language 2 request.
            NativeAdPreload.instance.executors[lang1Ad.preloadKey]?.getOrAwaitAdNative()
            val lang2Ad = adConfig.languageAdConfig.language2
            preloadAdAsSuspend(NativeAdPreload.instance, activity, lang2Ad)
        }
    }

    /**
     * When defaultFromSplash is true, onboarding1 goes through preloadSinglePriority instead of
     * the path used by the later pages.
     */
    fun preloadOnboarding(
        activity: CoreFirstOpenActivity,
        adConfig: FOTemplateAdConfig,
        defaultFromSplash: Boolean
    ) {
        FirstOpenSDK.firstOpenCoroutineScope.launch {
            when (val onboardingAdConfig = adConfig.onBoardingAdConfig) {
                is OnboardingAdConfig -> {
                    val onboarding1 = onboardingAdConfig.onboarding1
                    if (defaultFromSplash) {
                        preloadSinglePriority(NativeAdPreload.instance, activity, onboarding1)
                        NativeAdPreload.instance.executors[onboarding1.preloadKey]?.getOrAwaitAdNative()
                    } else {
                        preloadAdAsSuspend(NativeAdPreload.instance, activity, onboarding1)
                    }
                    // A fullscreen native that fails to load falls back to the next regular onboarding native
                    // Each step awaits before the next, so onboarding natives load one after
                    // another in display order.
                    val ad2 = preloadAdAsSuspend(NativeAdPreload.instance, activity, onboardingAdConfig.onboardingFullScreen1)
                    if (ad2 == null) {
                        preloadAdAsSuspend(NativeAdPreload.instance, activity, onboardingAdConfig.onboarding2)
                    }
                    // Starts only after the first fullscreen/regular pair has settled, with the
                    // same fallback to onboarding3.
                    val ad3 = preloadAdAsSuspend(NativeAdPreload.instance, activity, onboardingAdConfig.onboardingFullScreen2)
                    if (ad3 == null) {
                        preloadAdAsSuspend(NativeAdPreload.instance, activity, onboardingAdConfig.onboarding3)
                    }
                }

                is OnboardingSingleAdConfig -> {
                    // A single-ad onboarding config preloads just its one native.
                    preloadAdAsSuspend(NativeAdPreload.instance, activity, onboardingAdConfig.onboarding1)
                }
            }
        }
    }
}
