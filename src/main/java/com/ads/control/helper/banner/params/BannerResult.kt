/*
 * Models the two outcomes of a banner load. Loaded carries the ad, its load time and its callback
 * manager. FailToLoad carries the error and unit id, and it is also an Exception whose message is
 * the error's message.
 */
package com.ads.control.helper.banner.params

import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.listener.ElrinoAdCallbackManager

sealed interface BannerResult{
    data class Loaded(
        val timeLoadedMs : Long,
        val bannerAd: ApBannerAd,
        val callback: ElrinoAdCallbackManager
    ): BannerResult {
        override fun toString(): String {
            val adUnitId = bannerAd.adUnitId
            val type = if (bannerAd is ApBannerAd.Admob) ",type:${bannerAd.bannerType}" else ""
            return "Loaded(adUnitId:$adUnitId, timeLoaded:${timeLoadedMs}ms $type"
        }
    }
    data class FailToLoad(
        val adError: ApAdError?,
        val adUnitId : String
    ): Exception(adError?.message), BannerResult {
        override fun toString(): String {
            return "FailToLoad(${adError?.message ?: "error"})"
        }
    }
}
