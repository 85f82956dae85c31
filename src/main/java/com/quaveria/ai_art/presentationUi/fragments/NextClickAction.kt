/*
 * Sends the gallery's selection on to be saved: it logs a screen-display analytics event, then
 * posts a SaveImages intent through the shared AI art view model.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.content.ContextWrapper
import com.example.analytics.Constants
import com.project.common.utils.eventForScreenDisplay
import com.quaveria.ai_art.intents.AIArtIntent

internal class NextClickAction(private val gallery: Gallery) {
    suspend operator fun invoke() {
        // Without a context nothing happens; if the view model has no intent channel, the event is
        // still logged but nothing is sent.
        gallery.context?.let { ctx ->
            Constants.firebaseAnalytics.eventForScreenDisplay("ai_art_view_select_photo_upload")

            gallery.aiArtViewModel.aiArtIntent?.send(
                AIArtIntent.SaveImages(
                    ctx as ContextWrapper
                )
            )
        }
    }
}
