/*
 * Routes blend and save intents to a BlendEffectViewModel and decides, per intent, which model
 * method runs and on which dispatcher. Quick state changes happen inline, and calls to the model's
 * UI-facing methods are wrapped in Dispatchers.Main. Long work such as background removal, copying
 * images and saving is launched on Dispatchers.IO in the model's viewModelScope, with the
 * resulting Job stored back on the model. The model's fromDraft flag splits frame and image
 * loading between a draft path and a fresh path.
 */
package com.project.blend_effect.ui.main.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.ads.Constants
import com.project.blend_effect.ui.main.intent.BlendIntent
import com.project.blend_effect.ui.main.intent.SaveIntent
import com.project.blend_effect.ui.main.viewstate.FrameViewState
import com.project.blend_effect.ui.main.viewstate.FrameViewState.UpdateImagePathsWithEnhancement
import com.project.blend_effect.utils.Utils
import com.project.common.db_table.FrameChildImageStickerModel
import com.project.common.db_table.FrameChildTextStickerModel
import com.project.common.db_table.FrameParentModel
import com.project.common.model.ImagesModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DraftViewModelIntentCollector(val model: BlendEffectViewModel) {

    /**
     * Called for each frame record the repository flow emits, switching to Main so the model
     * applies it there.
     */
    private suspend fun collectFrameParent(frameDataModel: FrameParentModel) {
        withContext(Dispatchers.Main){
            model.getDraftFrameData(frameDataModel)
        }
    }

    /**
     * Switches to Main once per sticker, passing that sticker's position and the whole list along
     * with it.
     */
    private suspend fun collectImageStickers(draftImageSticker: List<FrameChildImageStickerModel>) {
        for ((index, imageSticker) in draftImageSticker.withIndex()) {
            withContext(Dispatchers.Main) {
                model.updateImageSticker(imageSticker, index, draftImageSticker)
            }
        }
    }

    /**
     * Same per-item pattern as the image stickers, applied to text stickers.
     */
    private suspend fun collectTextStickers(draftTextSticker: List<FrameChildTextStickerModel>) {
        for ((index, textSticker) in draftTextSticker.withIndex()) {
            withContext(Dispatchers.Main) {
                model.updateTextSticker(textSticker, index, draftTextSticker)
            }
        }
    }

    suspend fun handleBlendIntent(intent : BlendIntent) {
        when (intent) {
            is BlendIntent.SetFrame -> {
                val start = FrameViewState.Loading
                // Updating State Safely
                model._state.value = start

                if (model.fromDraft) {
                    // collect suspends for as long as the repository flow keeps emitting, so
                    // handling of this intent stays open while frame data arrives.
                    model.editorRepository.getFrameData(model.parentId).collect(::collectFrameParent)
                } else {
                    // Frame load
                    withContext(Dispatchers.Main) {
                        model.loadFrame()
                    }
                }
            }


            is BlendIntent.SaveBgRemovedImageWithEffect -> {
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.saveBgRemovedImageWithEffect(intent)
                }
            }

            is BlendIntent.CalculateImageDataBlend -> {
                Log.i("TAG", "handleIntent: step one")
                // Reset before any branch runs, so counting starts from zero for this calculation.
                model.currentCounter = 0
                if (model.fromDraft) {
                    model.getImagesAndStickerData()
                } else if (model.removeBg) {
                    Log.i("TAG", "handleIntent: step two removeBg start")
                    model.updateCounterAndViewState()
                    val contextWrapper = intent.context
                    model.updateCounterAndViewState()
                    // The Job is kept on the model as bgRemoverJob, and this handler returns
                    // without waiting for the removal to finish.
                    model.bgRemoverJob = model.viewModelScope.launch(Dispatchers.IO) {
                        model.removeBgAndEnhanceImage(contextWrapper)
                    }
                } else {
                    model.updateCounterAndViewState()
                    Log.i("TAG", "handleIntent: step two enhanceImage start")
                    var contextWrapper = intent.context
                    // Only the first entry's cropped path is decoded here; with no entries, the
                    // model reports an error instead.
                    if (model.imageEnhancedPath.isNotEmpty()) {
                        Utils.decodeBitmapUsingGlide(
                            contextWrapper,
                            model.imageEnhancedPath[0].croppedPath,
                            model.enhanceCallback(contextWrapper)
                        )
                    } else {
                        model.updateErrorForBgRemove()
                    }
                }
            }

            is BlendIntent.SingleImageEnhancementAndPlacing -> {
                val imagePath = intent.path
                Log.i("TAG", "singleImageEnhancement: ${Constants.flowSelectPhotoScr}")
                // Loading is skipped when the photo-select flow is "new".
                if (Constants.flowSelectPhotoScr != "new") {
                    val start = FrameViewState.Loading
                    model._state.value = start
                }

                // An index inside the list overwrites both paths. Otherwise the image is appended
                // at the end rather than at the index; for example, with size 2 and index 5 it
                // lands at position 2.
                if (model.imageEnhancedPath.size > intent.index) {
                    model.imageEnhancedPath[intent.index].originalPath = imagePath
                    model.imageEnhancedPath[intent.index].croppedPath = imagePath

                } else {
                    model.imageEnhancedPath.add(ImagesModel(imagePath, imagePath))
                }
                model._state.value = UpdateImagePathsWithEnhancement()
            }

            is BlendIntent.SaveImages -> {
                val contextWrapper = intent.context
                // The Job is stored in imageEnhancementJob, and copying runs on IO without
                // blocking this handler.
                model.imageEnhancementJob = model.viewModelScope.launch(Dispatchers.IO) {
                    model.copyIntoDataDir(contextWrapper)
                }
            }
        }
    }

    suspend fun handleSaveIntent(intent : SaveIntent) {
        when(intent){
            is SaveIntent.SaveClick -> {
                withContext(Dispatchers.Main) {
                    model.saveClicked(intent.resolution)
                }
            }

            is SaveIntent.SavingBlend -> {
                val contextWrapper = intent.context
                // The Job is kept in savingJob, and the overlay bitmap from the intent is passed
                // through as given.
                model.savingJob = model.viewModelScope.launch(Dispatchers.IO) {
                    model.savingBlend(contextWrapper, overlayBitmap = intent.overlayBitmap)
                }
            }

        }
    }
}
