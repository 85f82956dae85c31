package com.elrino.firstopen.core.config

import com.ads.control.helper.adnative.NativeAdConfig
import com.elrino.firstopen.core.ads.AdUnitId

object SplashConfiguration {
    /** The full-screen ad the splash shows before the first-open screens. */
    sealed class SplashAdFullScreenType {
        data object NoAd : SplashAdFullScreenType()

        data class BothInterstitialAndNativeFullScreen(
            val adUnitInterstitial: AdUnitId,
            val nativeAdConfig: NativeAdConfig,
        ) : SplashAdFullScreenType()
    }
}
