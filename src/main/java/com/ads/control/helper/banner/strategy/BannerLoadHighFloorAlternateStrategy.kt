package com.ads.control.helper.banner.strategy

import android.app.Activity
import com.ads.control.ads.AdUnit
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType

internal class BannerLoadHighFloorAlternateStrategy(
    private val adUnitIdHighFloor: AdUnit,
    private val adUnitIdAllPrice: AdUnit,
    private val bannerType: BannerType.Normal,
    private val bannerSize: BannerSize
) : BannerLoadStrategy() {
    /**
     * Tries the high-floor unit first. Any result other than Loaded starts a second load on the
     * all-price unit, whose result is returned as is.
     */
    override suspend fun loadAdWithStrategy(activity: Activity): BannerResult {
        val loadHighFloor = loadBannerAd(activity, adUnitIdHighFloor, bannerType, bannerSize, true)
        return when (loadHighFloor) {
            is BannerResult.Loaded -> loadHighFloor
            else ->  loadBannerAd(activity, adUnitIdAllPrice, bannerType, bannerSize, false)
        }
    }
}
