/*
 * Declares the screen states as subclasses, where objects carry no data and classes carry the
 * path, progress, index or message that one update needs.
 */
package com.example.ai_enhancer.ui.main.viewstate

/**
 * States of the AI-enhance request screen.
 */
abstract class FrameViewState {
    object Idle : FrameViewState()
    object Loading : FrameViewState()
    class SetUserImage(val path: String) : FrameViewState()
    class UpdateProgress(val progress: Int) : FrameViewState()
    class ImageEnhanceRequestComplete(val path: String) : FrameViewState()
    class UpdateImagePathsWithEnhancement(val index: Int, val mask: Int, val path: String) : FrameViewState() {
        /**
         * This is true for the final update: index 2 with mask 3 gives 3 >= 3, while index 1 gives
         * 2 and stays false.
         */
        val isLast: Boolean get() = index + 1 >= mask
    }
    class Error(val message: String) : FrameViewState()
}
