/*
 * Handles a fragment result whose replace, refresh and configChange flags are checked in that
 * order, so only the first true one acts, and each observes state again. Replace with a non-empty
 * cropped path also stores that path on the first enhanced image, or adds a new ImagesModel when
 * the list is empty, then navigates from the gallery to the enhance request screen.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.model.ImagesModel

internal class ReplaceResultListener(private val gallery: Gallery) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        val configChangeTrigger = bundle.getBoolean("configChange", false)
        val replacement = bundle.getBoolean("replace", false)
        val refresh = bundle.getBoolean("refresh", false)
        val croppedPath = bundle.getString("croppedImagePath", "")
        if (replacement) {
            gallery.observeData()
            if (croppedPath!!.isNotEmpty()) {
                // runCatching swallows any exception, so a failed navigation leaves the new path
                // already stored.
                runCatching {
                    if (gallery.aiArtViewModel.imageEnhancedPath.isNotEmpty()) {
                        gallery.aiArtViewModel.imageEnhancedPath[0].croppedPath = croppedPath
                    } else {
                        gallery.aiArtViewModel.imageEnhancedPath.add(
                            ImagesModel(
                                "",
                                croppedPath
                            )
                        )
                    }
                    gallery.activity.navigateFragment(
                        ActionOnlyNavDirections(R.id.action_gallery_to_enhanceRequest),
                        R.id.gallery_ai_art
                    )
                }
            }

        } else if (refresh) {

            gallery.observeData()
        } else if (configChangeTrigger) {
            gallery.observeData()
        }
    }
}
