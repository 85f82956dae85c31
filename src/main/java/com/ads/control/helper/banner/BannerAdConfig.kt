/*
 * Holds the settings for one banner placement: the ad unit, whether ads may be shown and reloaded,
 * the banner type and size, and a fixed debounce used on resume.
 */
package com.ads.control.helper.banner

import com.ads.control.ads.AdUnit
import com.ads.control.helper.IAdsConfig
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType

open class BannerAdConfig(
    val adUnit: AdUnit,
    override val canShowAds: Boolean = true,
    override val canReloadAds: Boolean = true,
    open val bannerType: BannerType.Normal = BannerType.Normal,
    open val bannerSize: BannerSize
) : IAdsConfig {

    /**
     * Shortcut that wraps a raw id in AdUnit.OnlyId and keeps both showing and reloading enabled.
     */
    constructor(idAds: String, bannerSize: BannerSize) : this(
        adUnit = AdUnit.OnlyId(idAds),
        canShowAds = true,
        canReloadAds = true,
        bannerSize = bannerSize
    )

    open val idAds: String
        get() = adUnit.adUnitId

    /**
     * Time debounce on resume Ads
     */
    val timeDebounceResume = 500L
}
