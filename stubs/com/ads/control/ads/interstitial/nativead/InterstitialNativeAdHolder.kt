// Stand-in for the ad library's holder of interstitial-native configs and callbacks, by preload key (not served).
package com.ads.control.ads.interstitial.nativead

import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.adnative.NativeAdConfig

object InterstitialNativeAdHolder {
    val nativeAdConfigs = HashMap<String, NativeAdConfig>()
    val adCallbacks = HashMap<String, AperoAdCallback>()
}
