// Stand-in for the ad library's native ad settings (not served): the ad unit, the layout and the per-network layouts.
package com.ads.control.helper.adnative

import com.ads.control.ads.AdUnit
import com.ads.control.helper.IAdsConfig
import com.ads.control.helper.adnative.params.NativeLayoutMediation

open class NativeAdConfig(
    val adUnit: AdUnit,
    override val canShowAds: Boolean,
    override val canReloadAds: Boolean,
    val layoutId: Int,
) : IAdsConfig {
    constructor(adUnitId: String, canShowAds: Boolean, canReloadAds: Boolean, layoutId: Int) :
        this(AdUnit.OnlyId(adUnitId), canShowAds, canReloadAds, layoutId)

    constructor(isShowAdNative: Boolean, isNativeReload: Boolean, id: String, layoutCustomNative: Int) :
        this(AdUnit.OnlyId(id), isShowAdNative, isNativeReload, layoutCustomNative)

    var listLayoutByMediation: List<NativeLayoutMediation> = emptyList()

    /** Time debounce on resume Ads */
    val timeDebounceResume = 500L
}
