// Stand-in for the ad library's native ad shown as an interstitial (not served): never loaded here.
package com.ads.control.ads.interstitial.nativead

import com.ads.control.helper.adnative.params.NativeResult

class InterstitialNativeAd(val key: String, val result: NativeResult.Loaded)
