/*
 * Starts enhancement of one picked image by blocking further clicks, adding an empty ImagesModel
 * slot and sending its path with that slot's index.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.util.Log
import com.project.common.model.ImagesModel
import com.quaveria.ai_art.intents.AIArtIntent

internal class SelectionAction(private val gallery: Gallery, private val path: String) {
    suspend operator fun invoke() {
        try {


            gallery.clickable = false
            gallery.aiArtViewModel.imageEnhancedPath.add(ImagesModel())
            // The index is the new last slot; with two images already in the list, the placeholder
            // sits at 2.
            gallery.aiArtViewModel.aiArtIntent?.send(
                AIArtIntent.SingleImageEnhancementAndPlacing(
                    path,
                    gallery.aiArtViewModel.imageEnhancedPath.size - 1
                )
            )
        } catch (e: Exception) {
            Log.e("error", "onSelection: ", e)
        }
    }
}
