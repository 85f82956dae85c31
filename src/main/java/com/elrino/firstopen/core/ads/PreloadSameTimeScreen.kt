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
     * Starts preloading the given native and suspends until its executor settles; returns null
     * when no executor exists for the key or the ad did not load.
     */
    private suspend fun preloadAdAsSuspend(
        preload: NativeAdPreload,
        activity: CoreFirstOpenActivity,
        fon: FONative
    ): NativeResult.Loaded? {
        preloadFOForAllAd(preload, activity, fon)
        return preload.executors[fon.preloadKey]?.getOrAwaitAdNative()
    }

    fun preloadLFO(activity: FOSplashActivity, adConfig: FOTemplateAdConfig) {
        FirstOpenSDK.firstOpenCoroutineScope.launch {
            val lang1Ad = adConfig.languageAdConfig.language1
            val preload1 = NativeAdPreload.instance
            // Language 1 uses single priority and is awaited, so language 2 starts preloading only
            // after language 1 has settled.
            preloadSinglePriority(preload1, activity, lang1Ad)
            preload1.executors[lang1Ad.preloadKey]?.getOrAwaitAdNative()
            val lang2Ad = adConfig.languageAdConfig.language2
            val preload2 = NativeAdPreload.instance
            preloadAdAsSuspend(preload2, activity, lang2Ad)
        }
    }

    fun preloadOnboarding(
        activity: CoreFirstOpenActivity,
        adConfig: FOTemplateAdConfig,
        defaultFromSplash: Boolean
    ) {
        FirstOpenSDK.firstOpenCoroutineScope.launch {
            when (val onboardingAdConfig = adConfig.onBoardingAdConfig) {
                is OnboardingAdConfig -> {
                    val onboarding1 = onboardingAdConfig.onboarding1
                    val preloadNative1 = NativeAdPreload.instance
                    // Coming from splash, onboarding1 uses single priority; otherwise it goes
                    // through the all-ad preload path.
                    if (defaultFromSplash) {
                        preloadSinglePriority(preloadNative1, activity, onboarding1)
                        preloadNative1.executors[onboarding1.preloadKey]?.getOrAwaitAdNative()
                    } else {
                        preloadAdAsSuspend(preloadNative1, activity, onboarding1)
                    }
                    // A fullscreen native that fails to load falls back to the next regular onboarding native
                    val preloadFullscreen1 = NativeAdPreload.instance
                    // Each step awaits before the next, so onboarding natives load one after
                    // another in display order.
                    val ad2 = preloadAdAsSuspend(preloadFullscreen1, activity, onboardingAdConfig.onboardingFullScreen1)
                    if (ad2 == null) {
                        preloadAdAsSuspend(NativeAdPreload.instance, activity, onboardingAdConfig.onboarding2)
                    }
                    val preloadFullscreen2 = NativeAdPreload.instance
                    val ad3 = preloadAdAsSuspend(preloadFullscreen2, activity, onboardingAdConfig.onboardingFullScreen2)
                    if (ad3 == null) {
                        preloadAdAsSuspend(NativeAdPreload.instance, activity, onboardingAdConfig.onboarding3)
                    }
                }

                is OnboardingSingleAdConfig -> {
                    // Single-ad onboarding preloads only its one native.
                    preloadAdAsSuspend(NativeAdPreload.instance, activity, onboardingAdConfig.onboarding1)
                }
            }
        }
    }
}
