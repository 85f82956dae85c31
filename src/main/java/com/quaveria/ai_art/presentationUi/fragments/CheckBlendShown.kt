/*
 * Reads the stored blend-hint flag once, then on the main thread either starts the blend tutorial
 * or hides the hint image.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.view.View

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

suspend fun Gallery.checkBlendShown() {
    // Any failure, including a null binding, is swallowed here by runCatching.
    runCatching {
        val isShown = billingDataStore
            .readIsAlreadyShownGalleryBlend()
            .first()

        if (!isShown) {
            withContext(Dispatchers.Main) {
                showBlendTutorial(this@checkBlendShown)
            }
        } else {
            withContext(Dispatchers.Main) {
                _binding!!.hintImg.visibility = View.GONE
            }
        }
    }
}
