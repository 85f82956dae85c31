// Stand-in for the ad library's banner kinds (not served).
package com.ads.control.helper.banner.params

sealed class BannerType {
    data object Normal : BannerType()
}
