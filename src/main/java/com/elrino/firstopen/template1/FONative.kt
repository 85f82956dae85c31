/*
 * Describes the native ad placements of the language and onboarding screens, and the onboarding
 * page layouts. Each placement class fixes its own preload key through its sealed Native parent.
 * The preloads made with fon.preloadKey in FOAds and the helper that requestNativeAd builds with
 * setEnablePreloadWithKey(preloadKey) therefore use the same key. Every placement carries a
 * NativeConfig, whose units and on-off switch are read through FONative's default getters. The Ui
 * classes pair a layout with a page number, and OnboardingUiConfig arranges those pages.
 */
package com.elrino.firstopen.template1

import com.ads.control.helper.AdOptionVisibility
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig

/** A native ad placement of the first-open screens; its preloaded ads are kept under [preloadKey]. */
interface FONative {
    val nativeConfig: NativeConfig
    val shimmerId: Int?
    val adVisibility: AdOptionVisibility
    /**
     * Must differ between placements, since two placements sharing a key would draw on the same
     * preloaded ads.
     */
    val preloadKey: String
    /**
     * Read from nativeConfig, so a placement built with canShowAd = false is skipped by both
     * preload helpers in FOAds.
     */
    val adUnitId: AdUnitId get() = nativeConfig.adUnitId
    val canShowAd: Boolean get() = nativeConfig.canShowAd
}

sealed class FOLanguage {
    /** Language1 shows while nothing is picked, Language2 once the user picks a language. */
    sealed class Native(override val preloadKey: String) : FONative {
        data class NativeLanguage1(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.GONE,
        ) : Native("Language1")

        data class NativeLanguage2(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.GONE,
        ) : Native("Language2")

        /**
         * LanguageAdConfig holds this placement as optional.
         */
        data class NativeLanguage3(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.GONE,
        ) : Native("Language3")
    }
}

sealed class FOOnboarding {
    /** The native under content page N, and the natives of the full-screen ad pages. */
    sealed class Native(override val preloadKey: String) : FONative {
        data class Onboarding1(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.GONE,
        ) : Native("Onboarding1")

        data class Onboarding2(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.GONE,
        ) : Native("Onboarding2")

        data class Onboarding3(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.GONE,
        ) : Native("Onboarding3")

        data class OnboardingFullScreen1(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.GONE,
        ) : Native("OnboardingFullScreen1")

        data class OnboardingFullScreen2(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.GONE,
        ) : Native("OnboardingFullScreen2")
    }

    /** The layout of each onboarding page; [number] counts content and full-screen pages apart. */
    sealed class Ui(val layout: Int, val number: Int) {
        /**
         * Content pages are numbered 1 to 3 and full-screen pages 1 to 2, so Onboarding1 and
         * OnboardingFullScreen1 both have number 1 and are told apart only by their class.
         */
        sealed class Content(layout: Int, number: Int) : Ui(layout, number) {
            class Onboarding1(layout: Int) : Content(layout, 1)
            class Onboarding2(layout: Int) : Content(layout, 2)
            class Onboarding3(layout: Int) : Content(layout, 3)
        }

        sealed class FullScreen(layout: Int, number: Int) : Ui(layout, number) {
            class OnboardingFullScreen1(layout: Int) : FullScreen(layout, 1)
            class OnboardingFullScreen2(layout: Int) : FullScreen(layout, 2)
        }
    }
}
