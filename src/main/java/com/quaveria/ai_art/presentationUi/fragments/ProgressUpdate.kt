/*
 * Applies a progress state to the loading screen by setting the seek bar, the percent text and a
 * status message chosen by progress band. It returns null when the binding or context is gone, and
 * Unit otherwise.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.core.content.ContextCompat
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.viewstates.FrameViewState

class ProgressUpdate(private val request: AIArtRequest, private val state: FrameViewState) {
    fun update(): Unit? {
        val binding = request._binding
        val context = request.context
        // Progress above 100 is dropped by takeIf, so the views stay unchanged, yet Unit is still
        // returned because the screen exists.
        return if (binding != null && context != null) {
            (state as FrameViewState.UpdateProgress).progress.takeIf { it <= 100 }
                ?.let {
                    binding.seekBar.progress = it
                    binding.progressText.text = "${state.progress}%"
                    binding.progressMessage.apply {
                        // Exactly 30 shows message one, 41 through 69 shows message two, and 70 or
                        // above shows message three. Any other value, such as 35, keeps whatever
                        // message was shown before.
                        when {
                            state.progress == 30 -> {
                                text = ContextCompat.getString(context, R.string.processing_text_one)
                            }
                            state.progress in 41..69 -> {
                                text = ContextCompat.getString(context, R.string.processing_text_two)
                            }
                            state.progress >= 70 -> {
                                text = ContextCompat.getString(context, R.string.processing_text_three)
                            }
                        }
                    }
                }
            Unit
        } else null
    }
}
