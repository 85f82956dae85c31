/*
 * Runs the fragment's AI enhancer rate check after a 200 ms delay, guarded by a shared pending
 * flag.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

internal suspend fun HomeFragment.delayThenCheckAIEnhancerRate(adShowPending: Ref.BooleanRef) {
    // Only the first call per flag gets through, since this function never clears it.
    if (!adShowPending.element) {
        adShowPending.element = true
        Log.d("InterstitialDebug", "Setting up to show ad from lifecycle RESUMED")
        delay(200)
        checkAIEnhancerRate()
    }
}
