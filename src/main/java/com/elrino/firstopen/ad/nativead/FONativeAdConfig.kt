/*
 * Wraps an FONative as the ad library's NativeAdConfig, taking show permission, layout and the ad
 * unit from it, with reloads always allowed. Equality and hashing rest only on the wrapped
 * FONative.
 */
package com.elrino.firstopen.ad.nativead

import com.ads.control.helper.adnative.NativeAdConfig
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.template1.FONative

class FONativeAdConfig(
    val foNative: FONative
) : NativeAdConfig(
    canShowAds = foNative.canShowAd,
    canReloadAds = true,
    adUnitId = when (val adUnitId = foNative.adUnitId) {
        is AdUnitId.AdUnitIdSingle -> adUnitId.adUnit.adUnitId
        is AdUnitId.AdUnitIdDouble -> adUnitId.adUnit1.adUnitId
        is AdUnitId.AdUnitIdTriple -> adUnitId.adUnit1.adUnitId
    },
    layoutId = foNative.nativeConfig.layoutId
) {

    // Two configs are equal exactly when their FONative values are equal, matching hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FONativeAdConfig) return false

        if (foNative != other.foNative) return false

        return true
    }

    override fun hashCode(): Int {
        return foNative.hashCode()
    }

    override fun toString(): String {
        return "NativeAdBackupConfig(adUnitId=${foNative.adUnitId}, layoutId=$layoutId, canShowAds=$canShowAds, canReloadAds=$canReloadAds)"
    }
}
