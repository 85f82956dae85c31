// Stand-in for the ad library's banner helper (not served): it never shows a banner.
package com.ads.control.helper.banner

class BannerAdHelper {
    /** Stops the helper; as it never loads, there is nothing to stop. */
    fun cancel() {
    }
}
