// Stand-in for the ad library's banner sizes (not served).
package com.ads.control.helper.banner.params

enum class BannerSize { ADAPTIVE, MEDIUM_RECTANGLE, FULL_BANNER, LEADERBOARD, LARGE_BANNER }
