package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.util.Log
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * Runs the fragment's photo editor rate check after a 200 ms delay, guarded by a shared pending
 * flag.
 */
internal suspend fun HomeFragment.delayThenCheckPhotoEditorRate(adShowPending: Ref.BooleanRef) {
    // Only the first call per flag gets through, since this function never clears it.
    if (!adShowPending.element) {
        adShowPending.element = true
        Log.d("InterstitialDebug", "Setting up to show ad from lifecycle RESUMED")
        delay(200)
        checkPhotoEditorRate()
    }
}
