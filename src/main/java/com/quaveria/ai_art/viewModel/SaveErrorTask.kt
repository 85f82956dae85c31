/*
 * Publishes a save failure by setting the view model's save state to an Error that carries the
 * localized failed-to-save message.
 */
package com.quaveria.ai_art.viewModel

import android.content.Context

import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.viewstates.SaveViewState

import kotlinx.coroutines.CoroutineScope

/**
 * This is a suspend function type, so it fits wherever a CoroutineScope block is expected.
 */
class SaveErrorTask(private val model: AIArtViewModel, private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._saveState.value =
            SaveViewState.Error(context.getString(R.string.failed_to_save_image))
    }
}
