// Stand-in for the ad library's native preload options of a helper (not served).
package com.ads.control.helper.adnative.preload

data class NativeAdPreloadClientOption(
    val preloadAfterShow: Boolean = false,
    val preloadOnResume: Boolean = false,
    val preloadBuffer: Int = 1,
)
