/*
 * Suspending step that waits 100 ms and then navigates from the request screen to the processing
 * screen. It must be called from a coroutine.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.navigation.fragment.findNavController
import com.frameme.photoeditor.collagemaker.effects.R
import kotlinx.coroutines.delay

internal class NavigateToProcessingAfterDelay(private val request: AIArtRequest) {
    suspend operator fun invoke() {
        delay(100)
        request.findNavController().navigate(
            R.id.action_AIArtRequest_to_AIArtProcessingFragment,
            null,
            null
        )
    }
}
