/*
 * A click action that hides the blend hint and records on the IO dispatcher that it was shown, so
 * checkBlendShown then hides the hint rather than starting the tutorial.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.view.View

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class GalleryInitClickAction(
    private val gallery: Gallery
) : () -> Unit {
    override fun invoke() {
        gallery._binding!!.hintImg.visibility = View.GONE

        // Remember that the blend hint has been shown
        gallery.lifecycleScope.launch(Dispatchers.IO) {
            gallery.billingDataStore.writeIsAlreadyShownGalleryBlend()
        }
    }
}
