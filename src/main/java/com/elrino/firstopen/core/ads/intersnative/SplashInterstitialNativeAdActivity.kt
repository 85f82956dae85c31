package com.elrino.firstopen.core.ads.intersnative

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity

/** Shows the splash's native ad as an interstitial. */
class SplashInterstitialNativeAdActivity : InterstitialNativeAdActivity()
