package com.elrino.firstopen.core.ads

import android.app.Activity
import android.content.Context
import com.ads.control.helper.adnative.params.NativeResult
import com.ads.control.helper.adnative.preload.NativeAdPreload
import com.ads.control.helper.adnative.strategy.NativeLoadSingleStrategy
import com.elrino.firstopen.ad.nativead.FONativeLoadStrategy
import com.elrino.firstopen.template1.FONative
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/** How the splash races its high-floor interstitial against the interstitial native ad. */
enum class LogicLoadInterstitialMixNative { BY_PRIORITY, BY_DISPLAY_FIRST, ONLY_INTER }

/** Resumes only while the continuation still waits, so a late second callback is ignored. */
fun <T> CancellableContinuation<T>.safeResume(value: T) {
    if (isActive) resume(value)
}

/** Takes a native ad from the shared backup pool, or null when the pool is empty. */
fun NativeAdPreload.pollAndLoadNativeBackup(context: Context): NativeResult.Loaded? =
    pollAdNative("PRELOAD_KEY_BACKUP")

/** Preloads [fon]'s native the first-open way: high floor, backup pool, then the other units. */
internal fun preloadFOForAllAd(preload: NativeAdPreload, activity: Activity, fon: FONative) {
    if (fon.canShowAd) preload.preloadWithKey(fon.preloadKey, activity, FONativeLoadStrategy(fon), 1)
}

/** Preloads [fon]'s native from its first unit only. */
internal fun preloadSinglePriority(preload: NativeAdPreload, activity: Activity, fon: FONative) {
    val adUnit = when (val id = fon.adUnitId) {
        is AdUnitId.AdUnitIdSingle -> id.adUnit
        is AdUnitId.AdUnitIdDouble -> id.adUnit1
        is AdUnitId.AdUnitIdTriple -> id.adUnit1
    }
    if (fon.canShowAd) {
        preload.preloadWithKey(fon.preloadKey, activity, NativeLoadSingleStrategy(adUnit, fon.nativeConfig.layoutId), 1)
    }
}
