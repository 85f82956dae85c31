/*
 * Extends the banner settings with a second, high-floor ad unit beside the all-price unit. Only
 * the all-price unit is passed to the base class as adUnit, and it is also what idAds reports.
 */
package com.ads.control.helper.banner

import com.ads.control.ads.AdUnit
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType

class BannerAdHighFloorConfig(
    val adUnitAllPrice: AdUnit,
    val adUnitHighFloor: AdUnit,
    override val canShowAds: Boolean,
    override val canReloadAds: Boolean,
    override val bannerType: BannerType.Normal,
    override val bannerSize: BannerSize
) : BannerAdConfig(
    adUnit = adUnitAllPrice,
    canShowAds = canShowAds,
    canReloadAds = canReloadAds,
    bannerType = bannerType,
    bannerSize = bannerSize
) {

    /**
     * This four-argument form turns reloading off and fixes the type to Normal.
     */
    constructor(
        adUnitAllPrice: AdUnit,
        adUnitHighFloor: AdUnit,
        canShowAds: Boolean,
        bannerSize: BannerSize
    ) : this(
        adUnitAllPrice,
        adUnitHighFloor,
        canShowAds,
        false,
        BannerType.Normal,
        bannerSize
    )

    /**
     * Builds both units from plain id strings with showing and reloading on.
     */
    constructor(
        adUnitIdAllPrice: String,
        adUnitIdHighFloor: String,
        bannerSize: BannerSize
    ) : this(
        AdUnit.OnlyId(adUnitIdAllPrice),
        AdUnit.OnlyId(adUnitIdHighFloor),
        true,
        true,
        BannerType.Normal,
        bannerSize
    )

    override val idAds: String
        get() = adUnitAllPrice.adUnitId

}
