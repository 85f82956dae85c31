/*
 * Routes each emitted value to the view model passed as owner, and classId decides both the intent
 * type the value is cast to and the view model type the owner is cast to. Each branch does one of
 * three things: it passes the intent's fields to an access method on the owner, it sets or posts a
 * view state, or, for saving, it starts work in the owner's scope. Whoever creates the collector
 * must pair owner, classId and value type correctly, because a mismatch fails with
 * ClassCastException when the first value arrives, not at construction.
 */
package com.quaveria.ai_art.viewModel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.ai_enhancer.ui.main.viewmodel.AiEnhancerViewModel
import com.project.crop.ui.main.intent.MainIntent
import com.project.crop.ui.main.viewmodel.RotateViewModel
import com.project.crop.ui.main.viewstate.RotateViewState
import com.project.filter.ui.main.intent.FilterIntent
import com.project.filter.ui.main.viewmodel.FilterAndAdjustmentViewModel
import com.project.filter.ui.main.viewmodel.FilterViewModel
import com.project.filter.ui.main.viewstate.FiltersViewState
import com.project.photo_editor.ui.main.intent.SaveIntent as EditorSaveIntent
import com.project.sticker.ui.intent.StickerIntent
import com.project.sticker.ui.viewmodel.StickerViewModel
import com.project.text.ui.intent.TextIntent
import com.project.text.ui.viewmodel.StickerTextViewModel
import com.quaveria.ai_art.viewstates.SaveIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector shared by several owners; classId selects how an emitted value is handled.
internal class AIArtViewModelIntentCollector(
    private val owner: Any,
    private val classId: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (classId) {
            0 -> {
                when (val it = value as SaveIntent) {
                    is SaveIntent.Saving -> {
                        // savingJob is set to the view model's scope before the launch, so the
                        // launched save and reportSavingProgress, which checks savingJob's
                        // isActive, refer to the same scope.
                        val viewModel = owner as AIArtViewModel
                        viewModel.savingJob = viewModel.viewModelScope
                        Log.d("savingDebug", "Started saving with ${it.savingModelList.size} items")
                        // saveAll runs on Dispatchers.IO, so emit returns once the launch is
                        // queued and the next intent can be collected while saving goes on.
                        viewModel.savingJob?.launch(Dispatchers.IO) {
                            viewModel.saveAll(it.context, it.savingModelList)
                        }
                    }
                }
            }

            // This is a pass-through: the owner is itself a collector and receives the value
            // unchanged.
            2 -> {
                @Suppress("UNCHECKED_CAST")
                (owner as FlowCollector<Any>).emit(value)
            }

            3 -> {
                // Only SaveClick and Saving reach the enhancer view model, and every other editor
                // save intent falls into the empty else.
                when (val intent = value as EditorSaveIntent) {
                    is EditorSaveIntent.SaveClick -> {
                        (owner as AiEnhancerViewModel).accessSaveClicked(intent.resolution)
                    }

                    is EditorSaveIntent.Saving -> {
                        (owner as AiEnhancerViewModel).accessSaving(
                            intent.context,
                            intent.savingModelList
                        )
                    }

                    else -> {}
                }

            }

            4 -> {
                when (val intent = value as MainIntent) {
                    is MainIntent.RotateImage -> {
                        (owner as RotateViewModel)._state.setValue(
                            RotateViewState.UpdateRotation(
                                intent.rotaion
                            )
                        )
                    }

                    is MainIntent.RotateImageFromIcon -> {
                        val viewModel = owner as RotateViewModel
                        // The rotation is stored on the view model before the state is built, so
                        // the state and currentRotation carry the same value; RotateImage, by
                        // contrast, leaves currentRotation untouched.
                        viewModel.currentRotation = intent.rotaion
                        viewModel._state.setValue(
                            RotateViewState.UpdateRotationFromIcon(
                                viewModel.currentRotation
                            )
                        )
                    }

                    is MainIntent.ResetRotation -> {
                        (owner as RotateViewModel)._state.setValue(RotateViewState.ResetRotation())
                    }


                }

            }

            // Branches 5 and 6 both take FilterIntent but split its cases: here only the three
            // setters reach FilterAndAdjustmentViewModel, and GetFilters is ignored.
            5 -> {
                when (val intent = value as FilterIntent) {
                    is FilterIntent.GetFilters -> {}

                    is FilterIntent.SetFilter -> {
                        (owner as FilterAndAdjustmentViewModel).accessSetFilter(
                            intent.value,
                            intent.index, intent.filterPosition
                        )
                    }

                    is FilterIntent.SetFilterOpacity -> {
                        (owner as FilterAndAdjustmentViewModel).accessSetFilterOpacity(
                            intent.colorArray,
                            intent.index, intent.value
                        )
                    }

                    is FilterIntent.SetAdjustment -> {
                        (owner as FilterAndAdjustmentViewModel).accessAdjust(
                            intent.value, intent.imagePosition, intent.adjustListPosition,
                            intent.whichOne
                        )
                    }
                }
            }

            6 -> {
                when (value as FilterIntent) {
                    is FilterIntent.GetFilters -> {
                        val viewModel = owner as FilterViewModel
                        // Idle is posted before the fetch starts, so observers drop any earlier
                        // filter state before new categories and packs arrive.
                        viewModel._filtersLiveData.postValue(FiltersViewState.Idle)
                        viewModel.accessGetFiltersCatAndPacks()
                    }

                    is FilterIntent.SetFilter -> {

                    }

                    is FilterIntent.SetFilterOpacity -> {}

                    is FilterIntent.SetAdjustment -> {}
                }
            }

            7 -> {
                // Only GetStickers is acted on, and it fetches sticker categories and packs.
                when (value as StickerIntent) {
                    is StickerIntent.GetStickers -> {
                        (owner as StickerViewModel).accessGetStickersCatAndPacks()
                    }
                }
            }

            else -> {
                // Every classId other than 0 and 2 to 7 lands here and expects a TextIntent with a
                // StickerTextViewModel owner.
                when (val intent = value as TextIntent) {
                    is TextIntent.SetTextStickerData -> {
                        (owner as StickerTextViewModel).accessGetTextStickerData(
                            intent.tag,
                            intent.text
                        )
                    }

                    is TextIntent.UpdateCancel -> {
                        (owner as StickerTextViewModel).updateCancel()
                    }
                }
            }
        }
    }
}
