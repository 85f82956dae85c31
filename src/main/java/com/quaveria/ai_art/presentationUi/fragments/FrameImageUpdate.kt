/*
 * Reloads the enhanced image into one frame slot. After bounds checks it clears the slot's bitmap,
 * matrices, rotation and scale, then loads the cropped path with a FrameImageLoadedCallback, which
 * later triggers the layout fitting.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.util.Log
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.photo_editor.ui.custom_views.ZoomableImageView
import com.project.photo_editor.utils.Utils
import com.quaveria.ai_art.viewstates.FrameViewState

class FrameImageUpdate(private val request: AIArtRequest, private val state: FrameViewState) {
    suspend fun update() {
        // The index must be valid in both the image view list and the enhanced path list; if it is
        // not, nothing is changed or loaded.
        if (Utils.checkForSafety((state as FrameViewState.UpdateImagePathsWithEnhancement).index, request.imageViewsList) &&
            Utils.checkForSafety(state.index, request.aIArtViewModel.imageEnhancedPath)
        ) {
            val img = request.imageViewsList[state.index] as ZoomableImageView
            img.setImageBitmap(null)
            // The three matrices and the view transforms are reset so the new image starts from
            // identity, not from the previous zoom or rotation.
            img.effectMatrix.reset()
            img.imageMatrix.reset()
            img.userImageMatrix.reset()
            img.rotation = 0f
            img.scaleX = 1f
            img.scaleY = 1f
            Log.i("TAG", "observeFrameData: fromReplaceBefore")
            Utils.loadImageUpdate(
                img,
                request.aIArtViewModel.imageEnhancedPath[state.index].croppedPath.ifEmpty {
                    R.drawable.add_img_icon
                },
                Pair(1200, 1200),
                FrameImageLoadedCallback(request, img,state)
            )
        }
    }
}
