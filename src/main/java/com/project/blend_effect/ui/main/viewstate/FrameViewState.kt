package com.project.blend_effect.ui.main.viewstate

import android.graphics.Bitmap

/** What the blend editor shows: the frame and the photo as they are ready, the save's end, an error. */
sealed class FrameViewState {
    object Idle : FrameViewState()
    object Loading : FrameViewState()
    class UpdateImagePathsWithEnhancement : FrameViewState()
    class UpdateFrame(val frame: Bitmap) : FrameViewState()
    class UpdateImage(val image: Bitmap) : FrameViewState()
    object ImagesSaved : FrameViewState()
    class Saved(val path: String) : FrameViewState()
    object Error : FrameViewState()
}
