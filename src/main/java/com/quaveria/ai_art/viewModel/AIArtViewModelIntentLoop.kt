/*
 * Drains saveIntent through a classId 0 collector until the flow ends.
 */
package com.quaveria.ai_art.viewModel

import kotlinx.coroutines.flow.consumeAsFlow

/**
 * Does nothing when saveIntent is null.
 */
internal suspend fun AIArtViewModel.runIntentLoop() {
    saveIntent?.consumeAsFlow()
        ?.collect(AIArtViewModelIntentCollector(this, 0))
}
