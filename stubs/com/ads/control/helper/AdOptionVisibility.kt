// Stand-in for the ad library's choice of how an ad view hides (not served).
package com.ads.control.helper

enum class AdOptionVisibility { GONE, INVISIBLE }
