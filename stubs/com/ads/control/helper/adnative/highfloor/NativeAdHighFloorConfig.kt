// Stand-in for the ad library's native settings with a high-floor unit tried before the all-price one (not served).
package com.ads.control.helper.adnative.highfloor

import com.ads.control.ads.AdUnit
import com.ads.control.helper.adnative.NativeAdConfig

class NativeAdHighFloorConfig(
    val idAdHighFloor: AdUnit,
    val idAdAllPrice: AdUnit,
    canShowAds: Boolean,
    canReloadAds: Boolean,
    layoutId: Int,
) : NativeAdConfig(idAdAllPrice, canShowAds, canReloadAds, layoutId)
