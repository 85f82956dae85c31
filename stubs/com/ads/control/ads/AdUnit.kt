// Stand-in for the ad library's ad unit (not served): an ad unit id.
package com.ads.control.ads

import com.google.android.gms.ads.AdRequest

sealed class AdUnit {
    abstract val adUnitId: String

    data class OnlyId(override val adUnitId: String) : AdUnit()

    data class IdWithAdRequest(override val adUnitId: String, val adRequest: AdRequest) : AdUnit()
}
