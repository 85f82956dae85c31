/*
 * Handles the save tap on the AI art result screen, guarded by the fragment's isSaving flag so
 * repeated taps are ignored while a save is in progress. On an IO coroutine it reads the stored
 * save quality, turns it into a target width, height and watermark on the view model, then resets
 * the shared previous-save state and shows the process dialog on the main thread. The flag set
 * here stays true until NavigateSaveAndShareAction clears it after handing the result to the share
 * screen.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.content.ContextWrapper
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.example.analytics.Constants
import com.project.common.enum_classes.EditorBottomTypes
import com.project.common.enum_classes.SaveQuality
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.eventForGalleryAndEditor
import com.project.common.utils.eventForScreenDisplay
import com.project.common.utils.gettingQuality
import com.project.common.utils.createOrShowSnackBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class InitViewsSaveAction(
    private val fragment: AIArtResultFragment
) : () -> Unit {
    override fun invoke() {
        Log.e("AIArtResultFragment", "initViews: saveTxt Click ${fragment.isSaving}")
        Log.e("AIArtResultFragment", "initViews: enableClicks ${ConstantsCommon.enableClicks}")
        // The flag is set before the coroutine starts, so a second tap arriving while the IO work
        // runs fails this check.
        if (!fragment.isSaving) {
            Constants.firebaseAnalytics
            eventForScreenDisplay("ai_art_click_save")

            fragment.isSaving = true
            // The save resizes with Android's Bitmap, so it no longer waits for OpenCV.
            if (true) {

                eventForGalleryAndEditor("ai_art_result", "save")

                var beautyFaceValue = EditorBottomTypes.NONE

                val binding =
                    fragment._binding

                // Quality lookup and size calculation run off the main thread, and each UI-facing
                // step switches back with withContext(Dispatchers.Main).
                fragment.lifecycleScope.launch(Dispatchers.IO) {

                    try {
                        // The stored quality is only applied when the billing store is available
                        fragment.billingDataStore?.let { billingDataStore ->
                            val billingDataStoreUtils =
                                billingDataStore.readSaveQuality().first()

                            // Only the exact strings "HIGH" and "MEDIUM" map to those levels; any
                            // other stored value, such as "high" or an empty string, falls to LOW.
                            val getCurrentQuality =
                                when (billingDataStoreUtils) {
                                    "HIGH" -> SaveQuality.HIGH
                                    "MEDIUM" -> SaveQuality.MEDIUM
                                    else -> SaveQuality.LOW
                                }

                            fragment.aiArtViewModel.currentQuality = getCurrentQuality
                        }

                        // Work out the output size and watermark for the chosen quality
                        fragment.context?.let {
                            // The cast throws if the context is not a ContextWrapper; the
                            // Throwable catch below logs it and the process dialog is not shown.
                            val qualityData = gettingQuality(
                                it as ContextWrapper,
                                fragment.aiArtViewModel.currentQuality,
                                fragment.aiArtViewModel.originalWidth,
                                fragment.aiArtViewModel.originalHeight
                            )

                            // The pair's first value is the saving width and its second is the
                            // saving height, both written to the view model for later steps of the
                            // save.
                            qualityData.pair.let {
                                fragment.aiArtViewModel.savingWidth = it.first
                                fragment.aiArtViewModel.savingHeight = it.second
                            }

                            fragment.aiArtViewModel.waterMarkAsset = qualityData.drawable
                        }

                        if (fragment.aiArtViewModel.savingWidth == 0 && fragment.aiArtViewModel.savingHeight == 0) {
                            // Both branches reset the shared previous-save result tuple and the
                            // three model lists on the main thread, so the next save starts
                            // without a cached result.
                            withContext(Dispatchers.Main) {
                                ConstantsCommon.previousSaveResultTuple = null
                                ConstantsCommon.previousTextModelList = mutableListOf()
                                ConstantsCommon.previousImageModelList = mutableListOf()
                                ConstantsCommon.previousImageTouchListModelMutableList =
                                    mutableListOf()
                            }
                        } else {
                            withContext(Dispatchers.Main) {
                                ConstantsCommon.previousSaveResultTuple = null
                                ConstantsCommon.previousTextModelList = mutableListOf()
                                ConstantsCommon.previousImageModelList = mutableListOf()
                                ConstantsCommon.previousImageTouchListModelMutableList =
                                    mutableListOf()
                            }
                        }

                        // The dialog is shown only after the quality and cache steps finish; an
                        // exception in any earlier step skips it.
                        withContext(Dispatchers.Main) { fragment.showProcessDialog() }
                    } catch (e: Throwable) {
                        // Failures are only logged; isSaving is not reset in this path.
                        Log.e("SavingIssue", "initViews: saveTxt error $e")
                    }
                }

            } else {
                fragment.isSaving = false
                fragment.activity?.let {
                    it.createOrShowSnackBar(
                        fragment._binding!!.root,
                        null,
                        "Saving Failed!",
                        true
                    )
                }
            }
        }
    }
}
