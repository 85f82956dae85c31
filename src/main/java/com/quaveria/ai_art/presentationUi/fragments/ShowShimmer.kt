/*
 * Shows and starts the shimmer placeholder that ApplyErrorState later hides. The binding must be
 * non-null.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.view.View

internal class ShowShimmer(private val request: AIArtRequest) {
    fun run() {
        request._binding!!.shimmerView.visibility = View.VISIBLE
        request._binding!!.shimmerView.startShimmer()
    }
}
