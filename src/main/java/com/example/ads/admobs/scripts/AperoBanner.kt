package com.example.ads.admobs.scripts

import com.ads.control.helper.banner.BannerAdHelper

/**
 * The banners of the screens that show one, by screen key ("main", "blend", "aiArt"...).
 */
class AperoBanner {
    val bannerAdHelpers = HashMap<String, BannerAdHelper>()

    /** Stops and forgets the banner of the screen [key], if it has one. */
    fun cancelAd(key: String) {
        bannerAdHelpers.remove(key)?.cancel()
    }
}
