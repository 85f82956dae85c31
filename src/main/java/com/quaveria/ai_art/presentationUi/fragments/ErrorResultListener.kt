/*
 * Passes an error flag from an incoming fragment result on to this screen's own result, then pops
 * this screen off the back stack.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController

internal class ErrorResultListener(val request: AIArtRequest) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        // The key is ignored, and a missing "onError" entry defaults to false, so nothing happens.
        val artPath = bundle.getBoolean("onError", false)
        if (artPath) {
            request.setFragmentResult("fromAIArtRequest", bundleOf("onError" to true))
            request.findNavController().popBackStack()
        }
    }
}
