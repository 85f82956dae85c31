/*
 * Publishes the integer saving percent only while savingJob's scope is active; otherwise it just
 * logs.
 */
package com.quaveria.ai_art.viewModel

import android.util.Log
import com.quaveria.ai_art.viewstates.SaveViewState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

/**
 * For example, 3 of 8 items gives 300 / 8 = 37. total must be nonzero.
 */
internal fun AIArtViewModel.reportSavingProgress(
    currentProgress: Ref.IntRef,
    total: Int
) {
    if (savingJob?.isActive == true) {
        _saveState.setValue(
            SaveViewState.UpdateProgress(currentProgress.element * 100 / total)
        )
    } else {
        Log.d("savingDebug", "Job not active. Exiting early.")
    }
}
