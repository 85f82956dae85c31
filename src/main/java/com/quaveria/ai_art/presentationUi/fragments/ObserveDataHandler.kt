/*
 * Turns each FrameViewState from the AI art view model into gallery fragment actions. Loading,
 * Error and SaveLoading go to the gallery's handlers on the main dispatcher, while Idle,
 * UpdateFrame and other states are only logged. For enhanced paths, flowSelectPhotoScr decides
 * between processing the paths on the IO dispatcher and just re-enabling the screen. SaveComplete
 * resets the frame state, waits two seconds, may close the progress sheet, then either hands a
 * replace result back or opens the crop screen.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.os.Bundle
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.ads.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.eventForGalleryAndEditor
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity
import com.quaveria.ai_art.viewstates.FrameViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Implemented as a function type, so an instance can be passed directly wherever a state callback
 * is expected.
 */
internal class ObserveDataHandler(private val gallery: Gallery) : (FrameViewState) -> Unit {
    override fun invoke(state: FrameViewState) {
        when (state) {
            is FrameViewState.Loading -> {
                Log.d("AIART", " Gallery---observeData:-- Loading")
                // Work is launched in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                gallery.lifecycleScope.launch(Dispatchers.Main) {
                    gallery.handleLoading()
                }
            }

            is FrameViewState.Error -> {
                Log.d("AIART", " Gallery---observeData:-- Error")
                gallery.lifecycleScope.launch(Dispatchers.Main) {
                    gallery.handleError(state)
                }
            }

            is FrameViewState.Idle -> {
                Log.d("AIART", " Gallery---observeData:-- Idle")
            }

            is FrameViewState.UpdateImagePathsWithEnhancement -> {
                Log.d("AIART", " Gallery---observeData:-- UpdateImagePathsWithEnhancement")


                // Any value other than "new" takes this branch, so handleUpdatedPaths runs off the
                // main thread.
                if (Constants.flowSelectPhotoScr != "new") {
                    gallery.lifecycleScope.launch(Dispatchers.IO) {
                        gallery.handleUpdatedPaths()

                    }

                } else {
                    // In the "new" flow the paths are not processed here; clicks are re-enabled
                    // and the ad and tick icon refreshed instead.
                    gallery.clickable = true
                    gallery.loadAndShowNativeAd(true)
                    gallery.galleryViewModel.updateTickIcon()


                }
            }

            is FrameViewState.SaveLoading -> {
                Log.d("AIART", " Gallery---observeData:-- SaveLoading")
                gallery.lifecycleScope.launch(Dispatchers.Main) {
                    gallery.handleSaveLoading()
                }
            }



            is FrameViewState.SaveComplete -> {
                Log.d("AIART", " Gallery---observeData:-- SaveComplete")
                gallery.lifecycleScope.launch(Dispatchers.Main) {

                    // Records the finished save and resets the frame state before the delayed work
                    // starts.
                    gallery.gallerySaveTracker = true
                    gallery.aiArtViewModel.resetFrameState()
                    // The nested launch keeps the two-second wait out of the outer coroutine,
                    // which ends right after the reset.
                    gallery.lifecycleScope.launch(Dispatchers.Main) {
                        eventForGalleryAndEditor(
                            "gallery_ai_art",
                            "next"
                        )
                        delay(2000)
                        // After the wait the fragment may be hidden or detached, so the sheet is
                        // dismissed only while it is showing and the fragment is visible and
                        // attached.
                        gallery.bottomSheetProcessDialog?.let { dialog ->
                            if (dialog.isShowing && gallery.isVisible && !gallery.isDetached) {
                                gallery.bottomSheetProcessDialog?.dismiss()
                            }
                        }

                        // In replace mode, replace=true is returned under requestKey and the
                        // gallery pops itself; errors are only logged.
                        if (gallery.args.replace) {
                            try {
                                val resultBundle = bundleOf("replace" to true)
                                gallery.setFragmentResult("requestKey", resultBundle)
                                gallery.findNavController().popBackStack()
                            } catch (e: Exception) {
                                Log.e("error", "backPress: ", e)
                            }
                        } else {
                            // Otherwise clicks are re-enabled and, if any enhanced image exists,
                            // the first one's cropped path opens the crop screen with both flips
                            // off.
                            gallery.clickable = true
                            gallery.activity?.let { act ->
                                if (gallery.aiArtViewModel.imageEnhancedPath.isNotEmpty()) {
                                    val croppedPath =
                                        gallery.aiArtViewModel.imageEnhancedPath[0].croppedPath
                                    val bundle = Bundle()
                                    val newNav = bundleOf(
                                        "imagePath" to croppedPath,
                                        "flipHorizontal" to false,
                                        "flipVertical" to false
                                    )
                                    try {
                                        // Under any host other than AIArtActivity no navigation
                                        // happens.
                                        if (act is AIArtActivity) {
                                            act.apply {
                                                navigate(
                                                    R.id.action_gallery_ai_art_to_crop,
                                                    newNav
                                                )

                                            }
                                        }
                                    } catch (e: Exception) {
                                        Log.e("error", "navigate: ", e)
                                    }
                                }
                            }
                        }


                    }

                }
            }

            is FrameViewState.UpdateFrame -> {
                Log.d("AIART", " Gallery---observeData:-- UpdateFrame")
            }

            else -> {
                Log.d("AIART", " ELSE---observeData:-- UpdateFrame")

            }
        }
    }
}
