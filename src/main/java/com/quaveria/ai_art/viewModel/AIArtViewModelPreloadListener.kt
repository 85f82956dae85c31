/*
 * Listens to a Glide preload of resultPath and, on success, hands the loaded image to the owning
 * view model: classId 0 means an AIArtViewModel, and any other value means an AiEnhancerViewModel.
 * Failures are only logged. Both callbacks return false, so Glide still goes on to its target's
 * own handling.
 */
package com.quaveria.ai_art.viewModel

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.lifecycle.ViewModel
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.ai_enhancer.ui.main.viewmodel.AiEnhancerViewModel
import com.example.ai_enhancer.ui.main.viewstate.FrameViewState as EnhancerFrameViewState
import com.quaveria.ai_art.viewstates.FrameViewState

internal class AIArtViewModelPreloadListener(
    private val resultPath: String,
    private val owner: ViewModel,
    private val newCounter: Int,
    private val classId: Int
) : RequestListener<Drawable> {
    /**
     * Owner state is not touched on failure, so the counter and view state stay where they were.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        when (classId) {
            0 -> {
                Log.d("AIARTGENERATION", "Image preload failed for $resultPath")
                return false
            }

            else -> {
                Log.d("ENHNACEIMG", "Image preload failed for $resultPath")
                return false
            }
        }
    }

    /**
     * Bumps the counter to one past newCounter, so 3 becomes 4. It then stores the path, plus
     * intrinsic width and height for AIArtViewModel, before setting ImageEnhanceRequestComplete,
     * so observers of the state find those fields already filled.
     */
    fun onResourceReady(
        resource: Drawable,
        model: Any,
        source: DataSource
    ) {
        when (classId) {
            0 -> {
                Log.d("AIARTGENERATION", "Image successfully preloaded for $resultPath")
                with(owner as AIArtViewModel) {
                    accessUpdateCounterAndViewState(newCounter + 1)
                    originalWidth = resource.intrinsicWidth
                    originalHeight = resource.intrinsicHeight
                    resultImgPath = resultPath
                    _state.value = FrameViewState.ImageEnhanceRequestComplete(resultPath)
                }
            }

            else -> {
                Log.d("ENHNACEIMG", "Image successfully preloaded for $resultPath")
                with(owner as AiEnhancerViewModel) {
                    accessUpdateCounterAndViewState(newCounter + 1)
                    resultImgPath = resultPath
                    _state.value = EnhancerFrameViewState.ImageEnhanceRequestComplete(resultPath)
                }
            }
        }
    }

    /**
     * Returns false so that Glide
     * still delivers the resource to the target.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Both branches call the same helper, which does the classId split itself.
        when (classId) {
            0 -> {
                onResourceReady(resource, model, dataSource)
                return false
            }

            else -> {
                onResourceReady(resource, model, dataSource)
                return false
            }
        }
    }
}
