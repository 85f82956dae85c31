/*
 * Bundles the FrameLayout that a loaded banner is placed into with its background color and
 * divider.
 */
package com.ads.control.helper.banner.adapter

import android.widget.FrameLayout
import com.ads.control.helper.banner.params.BannerDivider

data class AdViewPopulateConfig(
    val bannerViewGroup: FrameLayout,
    val backgroundColor: Int,
    val bannerDivider: BannerDivider,
)
