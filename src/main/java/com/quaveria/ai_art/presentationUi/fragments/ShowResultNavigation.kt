/*
 * Moves the request screen into its finished state by filling the progress bar and showing the
 * edit controls, including the crop button. It then navigates to the result screen.
 */
package com.quaveria.ai_art.presentationUi.fragments

import com.project.common.utils.navigateFragment
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.ActionOnlyNavDirections
import com.frameme.photoeditor.collagemaker.effects.R

internal class ShowResultNavigation(private val request: AIArtRequest) {

    fun run() {
        // Progress 100 marks completion, compared with 0 on error. Each binding access is
        // null-safe, so a destroyed view just skips these updates, and the navigation below still
        // runs if the activity exists.
        request._binding?.seekBar?.progress = 100
        request._binding?.animBackView?.visibility = View.GONE
        request._binding?.loadingAnim?.visibility = View.GONE
        request._binding?.bottomLayout?.visibility = View.VISIBLE
        request._binding?.cropBtn?.visibility = View.VISIBLE
        request._binding?.backImg?.visibility = View.VISIBLE
        request._binding?.headingTxt?.text =
            request.activity?.let { ContextCompat.getString(it, R.string.edit) }
        request._binding?.enhanceProgressLayout?.visibility = View.INVISIBLE
        request._binding?.animBackView?.visibility = View.GONE
        request._binding?.loadingAnim?.visibility = View.GONE
        request._binding?.loadingAnim?.pauseAnimation()
        request.activity?.navigateFragment(
            ActionOnlyNavDirections(R.id.action_AIArtRequest_to_AIArtResultFragment),
            R.id.AIArtRequest)
    }
}
