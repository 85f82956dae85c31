// Stand-in for the ad library's ad unit (not served): an ad unit id.
package com.ads.control.ads

sealed class AdUnit {
    abstract val adUnitId: String

    data class OnlyId(override val adUnitId: String) : AdUnit()
}
