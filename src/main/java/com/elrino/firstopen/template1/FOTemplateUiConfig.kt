package com.elrino.firstopen.template1

import com.elrino.firstopen.template1.model.FOLanguageModel

data class FOTemplateUiConfig(
    val languageUiConfig: LanguageUiConfig,
    val onBoardingUiConfig: OnboardingUiConfig,
)

/**
 * The language screen: its layout, the layout of one language row and the languages in order.
 * [nativeAdLayout1] is the language already selected when the screen opens; [nativeAdLayout2] is
 * the one taken when the user goes on without picking.
 */
data class LanguageUiConfig(
    val layout: Int,
    val itemLayout: Int,
    val languageList: List<FOLanguageModel>,
    val nativeAdLayout1: FOLanguageModel?,
    val nativeAdLayout2: FOLanguageModel?,
)

/** The onboarding screen: its layout and its pages, content and full-screen ad pages in turn. */
data class OnboardingUiConfig(
    val layout: Int,
    val enableTransitionAnim: Boolean,
    val onboarding1: FOOnboarding.Ui.Content.Onboarding1,
    val onboarding2: FOOnboarding.Ui.Content.Onboarding2,
    val onboarding3: FOOnboarding.Ui.Content.Onboarding3,
    val onboardingFullScreen1: FOOnboarding.Ui.FullScreen.OnboardingFullScreen1,
    val onboardingFullScreen2: FOOnboarding.Ui.FullScreen.OnboardingFullScreen2,
)
