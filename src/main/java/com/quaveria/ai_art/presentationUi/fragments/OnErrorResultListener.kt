/*
 * Handles a result flagged onError by clearing the enhanced images, resetting the frame state and
 * observing state again; a missing or false flag does nothing.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.os.Bundle

internal class OnErrorResultListener(private val gallery: Gallery) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val error = bundle.getBoolean("onError", false)
        if (error) {
            gallery.aiArtViewModel.imageEnhancedPath.clear()
            gallery.aiArtViewModel.resetFrameState()
            gallery.observeData()
        }
    }
}
