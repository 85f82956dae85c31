/*
 * Asks the view model to save images by sending a SaveImages intent, and is skipped when the
 * fragment has no context.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.content.ContextWrapper

import com.quaveria.ai_art.intents.AIArtIntent

suspend fun Gallery.handleUpdatedPaths() {
    context?.let { nonNullContext ->
        aiArtViewModel.aiArtIntent?.send(
            AIArtIntent.SaveImages(
                context = nonNullContext as ContextWrapper
            )
        )
    }
}
