/*
 * Wraps one loaded full-screen ad, either an interstitial, an interstitial-native ad or an
 * app-open ad, under a sealed type so that callers can branch exhaustively with when.
 */
package com.elrino.firstopen.core.ads

import android.app.Activity
import com.ads.control.ads.appopenad.AppOpenResult
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAd
import com.ads.control.ads.wrapper.ApInterstitialAd

internal sealed interface AdFullScreenResult {
    /**
     * AdFullScreenReshowChecker stores only this variant for its reshow.
     */
    data class InterstitialAd(
        val interstitialResult: ApInterstitialAd,
    ) : AdFullScreenResult

    data class IntersNativeAd(
        val interstitialResult: InterstitialNativeAd,
        val adClazz: Class<out Activity>?
    ) : AdFullScreenResult

    data class AppOpenAd(
        val appOpenResult: AppOpenResult
    ) : AdFullScreenResult
}
