/*
 * Republishes the shared progress counter as a whole-number percentage of total through the view
 * model's save state, without advancing the counter.
 */
package com.quaveria.ai_art.viewModel

import com.quaveria.ai_art.viewstates.SaveViewState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class SaveProgressTask(
    private val model: AIArtViewModel,
    private val progress: Ref.IntRef,
    private val total: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With integer division, progress 3 of total 4 gives 75; total must be above zero.
        model._saveState.value = SaveViewState.UpdateProgress(progress.element * 100 / total)
    }
}
