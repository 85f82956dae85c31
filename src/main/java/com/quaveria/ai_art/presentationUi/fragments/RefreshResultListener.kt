/*
 * Handles a fragment result with two independent flags. from_ai_artRequest opens the crop screen
 * for the first enhanced image when one exists and the host is AIArtActivity. refresh clears the
 * enhanced images and observes state again. Both can act on one result, in that order.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity

internal class RefreshResultListener(private val gallery: Gallery) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val refresh = bundle.getBoolean("refresh", false)
        val backCallFromAiArt = bundle.getBoolean("from_ai_artRequest", false)
        // This runs before the refresh step below clears the list, so with both flags set the crop
        // screen still gets the first image's path.
        if (backCallFromAiArt) {
            gallery.activity?.let { act ->
                if (gallery.aiArtViewModel.imageEnhancedPath.isNotEmpty()) {
                    val croppedPath = gallery.aiArtViewModel.imageEnhancedPath[0].croppedPath
                    val bundle = Bundle()
                    val newNav = bundleOf(
                        "imagePath" to croppedPath,
                        "flipHorizontal" to false,
                        "flipVertical" to false
                    )
                    // A navigation error is only logged and does not stop the refresh step.
                    try {
                        if (act is AIArtActivity) {
                            act.apply {
                                navigate(R.id.action_gallery_ai_art_to_crop, newNav)

                            }
                        }
                    } catch (e: Exception) {
                        Log.e("error", "navigate: ", e)
                    }
                }
            }


        }
        if (refresh) {
            gallery.aiArtViewModel.imageEnhancedPath.clear()
            gallery.observeData()
        }
    }
}
