/*
 * Publishes an enhancement progress value to observers through _state.
 */
package com.quaveria.ai_art.viewModel

import com.quaveria.ai_art.viewstates.FrameViewState

internal fun AIArtViewModel.setUpdateProgressState(value:Int){
    _state.value = FrameViewState.UpdateProgress(value)
}
