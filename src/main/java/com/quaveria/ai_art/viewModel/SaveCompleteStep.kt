/*
 * Runs saveCompleteBlock on the main dispatcher and suspends the caller until it returns.
 */
package com.quaveria.ai_art.viewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AIArtViewModel.saveCompleteStep() =
    withContext(Dispatchers.Main) {
        saveCompleteBlock()
    }
