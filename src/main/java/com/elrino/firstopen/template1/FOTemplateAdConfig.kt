package com.elrino.firstopen.template1

import com.elrino.firstopen.core.ads.AdUnitId

/** The ads of the splash: its banner and its full-screen ad. */
data class SplashAdConfig(val splashBanner: AdUnitId, val splashFullAd: AdUnitId)

data class FOTemplateAdConfig(
    val languageAdConfig: LanguageAdConfig,
    val onBoardingAdConfig: IOnboardingAdConfig,
)

data class LanguageAdConfig(
    val language1: FOLanguage.Native.NativeLanguage1,
    val language2: FOLanguage.Native.NativeLanguage2,
    val language3: FOLanguage.Native.NativeLanguage3?,
)

sealed interface IOnboardingAdConfig

/** Onboarding with a native under each content page and two full-screen native pages. */
data class OnboardingAdConfig(
    val onboarding1: FOOnboarding.Native.Onboarding1,
    val onboarding2: FOOnboarding.Native.Onboarding2,
    val onboarding3: FOOnboarding.Native.Onboarding3,
    val onboardingFullScreen1: FOOnboarding.Native.OnboardingFullScreen1,
    val onboardingFullScreen2: FOOnboarding.Native.OnboardingFullScreen2,
) : IOnboardingAdConfig

/** Onboarding with one native under all pages. */
data class OnboardingSingleAdConfig(val onboarding1: FOOnboarding.Native.Onboarding1) : IOnboardingAdConfig
