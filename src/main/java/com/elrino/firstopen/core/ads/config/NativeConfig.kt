package com.elrino.firstopen.core.ads.config

import com.elrino.firstopen.core.ads.AdUnitId

/** A first-open native placement: its units, its layout (and the layout for Meta ads), on or off. */
data class NativeConfig(
    val adUnitId: AdUnitId,
    val layoutId: Int,
    val layoutIdForMeta: Int? = null,
    val canShowAd: Boolean = true,
)
