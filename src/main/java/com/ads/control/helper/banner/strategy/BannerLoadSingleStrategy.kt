package com.ads.control.helper.banner.strategy

import android.app.Activity
import com.ads.control.ads.AdUnit
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType

internal class BannerLoadSingleStrategy(
    private val adUnit: AdUnit,
    private val bannerType: BannerType.Normal,
    private val bannerSize: BannerSize
) : BannerLoadStrategy() {
    /**
     * Makes exactly one attempt on adUnit as a non-high-floor load, with no fallback unit.
     */
    override suspend fun loadAdWithStrategy(activity: Activity): BannerResult {
        return loadBannerAd(activity, adUnit, bannerType, bannerSize, false)
    }
}
