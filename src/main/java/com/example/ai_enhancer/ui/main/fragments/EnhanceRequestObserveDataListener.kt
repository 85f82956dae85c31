package com.example.ai_enhancer.ui.main.fragments

import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.example.ai_enhancer.ui.main.viewstate.FrameViewState
import com.project.photo_editor.ui.custom_views.ZoomableImageView

/**
 * Fits the image into its view once it is laid out (larger than 100px); after the last enhanced
 * image it ends the shimmer and resets the frame state. Once the view is gone it only removes itself.
 */
class EnhanceRequestObserveDataListener(
    private val img: ZoomableImageView,
    private val owner: EnhanceRequest,
    private val state: FrameViewState?
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Once the view is gone the listener removes itself from the window's observer.
        if (owner._binding == null) {
            owner.activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            return
        }
        if (img.height > 100 && img.width > 100) {
            owner._binding?.let {
                img.viewTreeObserver.removeOnGlobalLayoutListener(this)
                img.fillOrCenterImageIntoView(ImageView.ScaleType.MATRIX)
                if (state is FrameViewState.UpdateImagePathsWithEnhancement && state.isLast) {
                    it.shimmerView.visibility = View.GONE
                    it.shimmerView.stopShimmer()
                    owner.aiEnhancerViewModel.resetFrameState()
                }
            }
        }
    }
}
