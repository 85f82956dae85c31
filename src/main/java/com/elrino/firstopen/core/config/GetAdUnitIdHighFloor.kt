/*
 * Finds the splash interstitial's high-floor unit id: the first unit of a double or triple unit,
 * or null for a single unit or no ad.
 */
package com.elrino.firstopen.core.config

import com.elrino.firstopen.core.ads.AdUnitId

internal fun SplashConfiguration.SplashAdFullScreenType.getAdUnitIdHighFloor(): String? {
    val interstitialAdUnitId = when (this) {
        is SplashConfiguration.SplashAdFullScreenType.NoAd -> null
        is SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen -> this.adUnitInterstitial
    }
    // A single unit is only the all-prices fallback, so it has no high-floor id.
    return when (val adUnitId = interstitialAdUnitId) {
        is AdUnitId.AdUnitIdDouble -> adUnitId.adUnit1.adUnitId
        is AdUnitId.AdUnitIdTriple -> adUnitId.adUnit1.adUnitId
        is AdUnitId.AdUnitIdSingle -> null
        null -> null
    }
}
