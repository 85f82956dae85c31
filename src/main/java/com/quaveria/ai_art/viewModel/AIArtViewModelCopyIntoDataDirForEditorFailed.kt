/*
 * Reports a saving failure by setting the view model's state to an error carrying the localized
 * image-saving-failed message.
 */
package com.quaveria.ai_art.viewModel

import android.content.Context
import com.quaveria.ai_art.viewstates.FrameViewState

suspend fun AIArtViewModel.copyIntoDataDirForEditorFailed(context: Context) {
    _state.value =
        FrameViewState.Error(
            errorMessage = context.getString(com.frameme.photoeditor.collagemaker.effects.R.string.image_saving_failed)
        )
}
