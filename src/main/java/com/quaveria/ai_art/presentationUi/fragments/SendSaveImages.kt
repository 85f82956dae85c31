package com.quaveria.ai_art.presentationUi.fragments

import android.content.ContextWrapper

import com.quaveria.ai_art.intents.AIArtIntent

suspend fun Gallery.sendSaveImages() {
    // Nothing is sent while the fragment has no context.
    context?.let { nonNullContext ->
        getAIArtViewModel().aiArtIntent?.send(
            AIArtIntent.SaveImages(
                context = nonNullContext as ContextWrapper
            )
        )
    }
}
