// Stand-in for the ad library's banner helper states (not served).
package com.ads.control.helper.banner.params

abstract class AdBannerState
