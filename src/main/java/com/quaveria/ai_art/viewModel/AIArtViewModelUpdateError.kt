/*
 * Sets an error state that includes the given text, then stops RAM monitoring and ignores any
 * failure from cancel.
 */
package com.quaveria.ai_art.viewModel

import com.quaveria.ai_art.viewstates.FrameViewState

internal fun AIArtViewModel.setEnhanceErrorState(text : String){
    _state.value = FrameViewState.Error("Error while applying AI Art effect $text")
    runCatching {
        ramMonitoringJob?.cancel()
    }
}
