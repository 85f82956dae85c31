/*
 * Publishes the integer saving percent and then an UpdateProgressText state, in that order,
 * without checking the saving job.
 */
package com.quaveria.ai_art.viewModel

import com.quaveria.ai_art.viewstates.SaveViewState
import kotlin.jvm.internal.Ref

internal fun AIArtViewModel.publishSavingProgressText(
    currentProgress: Ref.IntRef,
    total: Int
) {
    _saveState.setValue(SaveViewState.UpdateProgress(currentProgress.element * 100 / total))
    _saveState.setValue(SaveViewState.UpdateProgressText())
}
