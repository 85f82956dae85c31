// Stand-in for the ad library's banner network adapter base (not served): loads go to the network's adapter; a loaded banner is put in its container.
package com.ads.control.helper.banner.adapter

import android.view.ViewGroup
import com.ads.control.ads.AperoAdCallback
import com.ads.control.helper.banner.params.ApBannerAd
import com.ads.control.helper.banner.params.BannerResult

abstract class BannerAdAdapter {
    abstract fun internalLoadAd(request: BannerAdRequest, callback: GetAdCallback, listener: AperoAdCallback)

    open fun populateAdTo(populateConfig: AdViewPopulateConfig, result: BannerResult.Loaded) {
        val adView = (result.bannerAd as? ApBannerAd.Admob)?.adView ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        populateConfig.bannerViewGroup.removeAllViews()
        populateConfig.bannerViewGroup.setBackgroundColor(populateConfig.backgroundColor)
        populateConfig.bannerViewGroup.addView(adView)
    }
}
