package com.elrino.firstopen.core.ads

import com.ads.control.ads.AdUnit

/**
 * The ad units of one placement, tried in order: the high-floor unit(s) first, the last one
 * (all prices) as the fallback.
 */
sealed class AdUnitId {
    data class AdUnitIdSingle(val adUnit: AdUnit) : AdUnitId()

    data class AdUnitIdDouble(val adUnit1: AdUnit, val adUnit2: AdUnit) : AdUnitId() {
        constructor(high: String, standard: String) : this(AdUnit.OnlyId(high), AdUnit.OnlyId(standard))
    }

    data class AdUnitIdTriple(val adUnit1: AdUnit, val adUnit2: AdUnit, val adUnit3: AdUnit) : AdUnitId()
}
