// Stand-in for the ad library's ad helper settings (not served).
package com.ads.control.helper

interface IAdsConfig {
    val canShowAds: Boolean
    val canReloadAds: Boolean
}
