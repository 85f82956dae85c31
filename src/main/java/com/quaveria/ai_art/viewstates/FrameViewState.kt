package com.quaveria.ai_art.viewstates

/**
 * States of the AI-art flow (picking, request, processing, result). The screens each react to
 * the states they know and let the others pass.
 */
abstract class FrameViewState {
    object Initial : FrameViewState()
    object Idle : FrameViewState()
    object Loading : FrameViewState()
    object ShowLoadingState : FrameViewState()
    object SaveLoading : FrameViewState()
    object Success : FrameViewState()
    object UpdateFrame : FrameViewState()
    class SaveComplete : FrameViewState()
    class SetUserImage(val path: String) : FrameViewState()
    class UpdateProgress(val progress: Int) : FrameViewState()
    class ImageEnhanceRequestComplete(val path: String) : FrameViewState()

    /** The image at index (of mask images) now has path; the last one ends the placing. */
    class UpdateImagePathsWithEnhancement(val index: Int, val mask: Int, val path: String) : FrameViewState() {
        val isLast: Boolean get() = index + 1 >= mask
    }

    class Error(val errorMessage: String) : FrameViewState() {
        val message: String get() = errorMessage
    }
}
