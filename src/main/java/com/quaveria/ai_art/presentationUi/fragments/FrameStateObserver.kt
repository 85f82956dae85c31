/*
 * Turns each FrameViewState emitted for the AI art result screen into effects on the fragment's
 * progress bottom sheet, snackbar and shared view model. The class is itself a function of the
 * state, so it can be passed wherever a (FrameViewState) -> Unit collector is expected. Loading
 * hands off to observeDataLoading. UpdateImagePathsWithEnhancement renders the result view to a
 * bitmap and sends it back through the view model's intent channel. SaveLoading shows the sheet,
 * while SaveComplete and Error reset the frame state and close it. Every branch that does work
 * launches on the fragment's lifecycleScope, so that work is cancelled with the fragment's
 * lifecycle.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.content.ContextWrapper
import android.graphics.Bitmap
import android.util.Log
import androidx.core.view.drawToBitmap
import androidx.lifecycle.lifecycleScope
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.createOrShowSnackBar
import com.project.common.utils.eventForGalleryAndEditor
import com.quaveria.ai_art.intents.AIArtIntent
import com.quaveria.ai_art.viewstates.FrameViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FrameStateObserver(
    private val fragment: AIArtResultFragment
) : (FrameViewState) -> Unit {

    override fun invoke(state: FrameViewState) {
        when (state) {
            is FrameViewState.Loading -> {
                Log.d("AI_ART_RESULT", " Gallery---observeData:-- Loading")
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    observeDataLoading(fragment)
                }
            }

            is FrameViewState.Error -> {
                Log.d("AI_ART_RESULT", " Gallery---observeData:-- Error")
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // The dialog is dismissed only when it exists, is showing, and the fragment is
                    // visible and attached, so an error arriving after the user has left the
                    // screen leaves the dialog alone.
                    if (fragment.bottomSheetProcessDialog != null &&
                        fragment.bottomSheetProcessDialog!!.isShowing &&
                        fragment.isVisible && !fragment.isDetached
                    ) {
                        fragment.bottomSheetProcessDialog!!.dismiss()
                    }
                    if (fragment.context != null) {
                        fragment.context!!.createOrShowSnackBar(
                            fragment._binding!!.root, null,
                            state.message, true
                        )
                    }

                    // The paths gathered by the failed run are dropped before the frame state is
                    // reset.
                    fragment.aiArtViewModel.imageEnhancedPath.clear()
                    fragment.aiArtViewModel.resetFrameState()
                }
            }

            is FrameViewState.Idle -> {
                Log.d("AI_ART_RESULT", " Gallery---observeData:-- Idle")
            }

            is FrameViewState.UpdateImagePathsWithEnhancement -> {
                Log.d("AI_ART_RESULT", " Gallery---observeData:-- UpdateImagePathsWithEnhancement")
                fragment.lifecycleScope.launch(Dispatchers.IO) {
                    // The context, binding and intent channel are each checked first, and if any
                    // is missing the coroutine ends without sending anything; runCatching swallows
                    // any exception from drawing or sending, so failures here produce no message.
                    val context = fragment.context ?: return@launch
                    runCatching {
                        val binding = fragment._binding ?: return@launch
                        val viewModel = fragment.aiArtViewModel
                        val intent = viewModel.aiArtIntent ?: return@launch

                        // ARGB_8888 uses 4 bytes per pixel, so a 1080x1080 view yields a bitmap of
                        // about 4,665,600 bytes.
                        val afterImage =
                            binding.afterImage.drawToBitmap(Bitmap.Config.ARGB_8888)

                        // A context that is not a ContextWrapper throws ClassCastException here,
                        // which runCatching absorbs.
                        intent.send(
                            AIArtIntent.SaveImageForEditor(
                                context as ContextWrapper,
                                afterImage
                            )
                        )
                    }
                }
            }

            is FrameViewState.SaveLoading ->
            {
                Log.d("AI_ART_RESULT", " Gallery---observeData:-- SaveLoading")
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // The check that the dialog is not already showing keeps repeated SaveLoading
                    // emissions from calling show twice.
                    if (fragment.bottomSheetProcessDialog != null && !fragment.bottomSheetProcessDialog!!.isShowing
                        && fragment.isVisible && !fragment.isDetached
                    ) {
                        fragment.bottomSheetProcessDialog!!.show()
                    }
                }
            }


            is FrameViewState.SaveComplete -> {
                Log.d("AI_ART_RESULT", " Gallery---observeData:-- SaveComplete")
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    // The state is reset at once, while the sheet closes only after the nested
                    // 2000 ms delay; the inner launch lets this outer coroutine finish without
                    // waiting for it.
                    fragment.aiArtViewModel.resetFrameState()
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        delay(2000)
                        if (fragment.bottomSheetProcessDialog != null &&
                            fragment.bottomSheetProcessDialog!!.isShowing &&
                            fragment.isVisible && !fragment.isDetached
                        ) {
                            fragment.bottomSheetProcessDialog!!.dismiss()
                        }
                        // Only the first entry's originalPath is published; if the list is empty,
                        // the previous enhanceImageUrl stays as it was.
                        if (fragment.aiArtViewModel.imageEnhancedPath.isNotEmpty()) {
                            ConstantsCommon.enhanceImageUrl = fragment.aiArtViewModel.imageEnhancedPath[0].originalPath
                        }

                        // The editor event is logged whether or not a path was found.
                        eventForGalleryAndEditor("ai_art_result", "editor_btn")
                    }
                }


            }

            is FrameViewState.UpdateFrame ->
            {
                Log.d("AI_ART_RESULT", " Gallery---observeData:-- UpdateFrame")

            }

            else -> {
                // Any state not matched above is only logged.
                Log.d("AI_ART_RESULT", " ELSE---observeData:-- UpdateFrame")
            }
        }
    }
}
