// Stand-in for the ad library's mediation network of a native ad (not served).
package com.ads.control.helper.adnative.params

import com.google.android.gms.ads.nativead.NativeAd

enum class AdNativeMediation {
    ADMOB, FACEBOOK;

    companion object {
        /** The network whose adapter served the ad. */
        fun get(nativeAd: NativeAd?): AdNativeMediation {
            val adapter = nativeAd?.responseInfo?.mediationAdapterClassName ?: return ADMOB
            return if (adapter.contains("facebook", ignoreCase = true)) FACEBOOK else ADMOB
        }
    }
}
