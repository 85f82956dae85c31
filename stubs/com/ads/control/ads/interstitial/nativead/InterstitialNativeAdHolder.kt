// Stand-in for the ad library's holder of interstitial-native configs and callbacks, by preload key (not served).
package com.ads.control.ads.interstitial.nativead

import android.app.Activity
import android.content.Intent
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.adnative.NativeAdConfig

object InterstitialNativeAdHolder {
    val nativeAdConfigs = HashMap<String, NativeAdConfig>()
    val adCallbacks = HashMap<String, AperoAdCallback>()

    /** Keeps the config for the key; no native fills, so there is no ad (null). */
    suspend fun loadInterstitialNativeAd(activity: Activity, key: String, config: NativeAdConfig): InterstitialNativeAd? {
        nativeAdConfigs[key] = config
        return null
    }

    /** Shows a loaded ad in [interNativeAdActivityClass]; the callback hears the ad's events. */
    fun showInterstitialNativeAd(
        activity: Activity,
        result: InterstitialNativeAd,
        interNativeAdActivityClass: Class<out Activity>,
        callback: AperoAdCallback,
    ) {
        adCallbacks[result.key] = callback
        activity.startActivity(Intent(activity, interNativeAdActivityClass).putExtra("NATIVE_PRELOAD_KEY", result.key))
    }
}
