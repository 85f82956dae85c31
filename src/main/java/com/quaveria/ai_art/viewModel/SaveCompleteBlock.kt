/*
 * Marks a save finished: the save state goes idle, RAM monitoring stops, and the frame state
 * becomes SaveComplete.
 */
package com.quaveria.ai_art.viewModel

import com.quaveria.ai_art.viewstates.FrameViewState
import com.quaveria.ai_art.viewstates.SaveViewState

internal fun AIArtViewModel.saveCompleteBlock() {
    _saveState.value = SaveViewState.Idle
    ramMonitoringJob?.cancel()
    _state.value = FrameViewState.SaveComplete()
}
