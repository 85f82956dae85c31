// Stand-in for the ad library's loaded banner wrapper (not served): no banner ever loads into it.
package com.ads.control.helper.banner.params

import com.google.android.gms.ads.AdView

sealed class ApBannerAd {
    abstract val adUnitId: String

    class Admob(val adView: AdView, override val adUnitId: String, val bannerType: BannerType) : ApBannerAd()
}
