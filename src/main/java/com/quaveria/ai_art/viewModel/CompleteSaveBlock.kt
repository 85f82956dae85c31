/*
 * Ends a save run: the save state goes idle, the frame state becomes an error or SaveComplete, and
 * RAM monitoring is cancelled.
 */
package com.quaveria.ai_art.viewModel

import android.content.Context
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.viewstates.FrameViewState
import com.quaveria.ai_art.viewstates.SaveViewState

internal fun AIArtViewModel.completeSaveBlock(
    index: Int,
    context: Context,
    newPath: String?
) {
    _saveState.value = SaveViewState.Idle
    _state.value = if (newPath == null) {
        // A null newPath gives an error whose text is the index digits followed by the message
        // with no separator, e.g. index 2 gives "2" plus the text.
        FrameViewState.Error(
            index.toString().plus(
                context.getString(
                    R.string.image_loading_failed
                )
            )
        )
    } else {
        FrameViewState.SaveComplete()
    }
    ramMonitoringJob?.cancel()
}
