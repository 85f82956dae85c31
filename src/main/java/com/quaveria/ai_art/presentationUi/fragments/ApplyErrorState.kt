/*
 * Restores the request screen after a failed generation. It hides the shimmer and loading views,
 * shows the editing controls again and clears the enhanced paths. It then shows the error message
 * in a snackbar and resets the view model's frame state so clicks work again.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.view.View
import androidx.core.content.ContextCompat
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.quaveria.ai_art.viewstates.FrameViewState
import com.project.common.utils.createOrShowSnackBar

internal class ApplyErrorState(private val request: AIArtRequest, private val state: FrameViewState) {
    fun run() {
        // The binding must be non-null here, because these first two steps and the snackbar use !!
        // and throw on null.
        request._binding!!.shimmerView.visibility = View.GONE
        request._binding!!.shimmerView.stopShimmer()
        request._binding?.seekBar?.progress = 0
        request._binding?.animBackView?.visibility = View.GONE
        request._binding?.loadingAnim?.visibility = View.GONE
        request._binding?.bottomLayout?.visibility = View.VISIBLE
        request._binding?.backImg?.visibility = View.VISIBLE
        request._binding?.headingTxt?.text =
            request.activity?.let { ContextCompat.getString(it, R.string.edit) }
        request._binding?.enhanceProgressLayout?.visibility = View.INVISIBLE
        request._binding?.animBackView?.visibility = View.GONE
        request._binding?.loadingAnim?.visibility = View.GONE
        request._binding?.loadingAnim?.pauseAnimation()
        request.aIArtViewModel.imageEnhancedPath.clear()
        request.context?.let {
            // The state must be FrameViewState.Error, or this cast throws.
            it.createOrShowSnackBar(request._binding!!.root, null,
                (state as FrameViewState.Error).message, true)
        }
        request.aIArtViewModel.resetFrameState()
        ConstantsCommon.enableClicks = true
    }
}
