/*
 * Publishes the integer saving percent without any job check; for example, 5 of 6 gives 500 / 6 =
 * 83.
 */
package com.quaveria.ai_art.viewModel

import com.quaveria.ai_art.viewstates.SaveViewState
import kotlin.jvm.internal.Ref

internal fun AIArtViewModel.publishSavingProgress(
    currentProgress: Ref.IntRef,
    total: Int
) {
    _saveState.setValue(
        SaveViewState.UpdateProgress(currentProgress.element * 100 / total)
    )
}
