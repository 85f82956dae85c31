// Stand-in for the ad library's divider line beside a banner (not served).
package com.ads.control.helper.banner.params

enum class BannerDivider { NONE, TOP, BOTTOM }
