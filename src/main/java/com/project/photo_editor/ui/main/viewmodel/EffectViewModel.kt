/*
 * Turns the effect catalogue in ConstantsCommon.effectList into a list of EffectModel categories,
 * and reports it through one LiveData of FrameFetchingViewState together with effect selections
 * and pro-layout visibility. Callers either send Intent values into the unlimited channel, where a
 * main-thread collector started in init maps them to UpdateEffect or ShowProLayout, or call the
 * matching methods directly. fetchEffects resets counter, appends categories to
 * effectsListWithCategory, then posts FramesListWithCategory. Each file's lock state is read from
 * frameDataStore, and blend-mode names from the data are mapped to BlendModeCompat.
 */
package com.project.photo_editor.ui.main.viewmodel

import android.os.Build
import android.util.Log

import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.example.ads.Constants
import com.brivatec.newtruelovebyfahad.GetEffectsQuery
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.datastore.FrameDataStore
import com.project.common.utils.ConstantsCommon
import com.project.photo_editor.data.constant.model.EffectAllDataModel
import com.project.photo_editor.data.constant.model.EffectModel
import com.project.photo_editor.ui.main.intent.Intent
import com.project.photo_editor.ui.main.viewstate.FrameFetchingViewState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first

@HiltViewModel
class EffectViewModel @Inject constructor() : ViewModel()  {
    var selectedId: Long = -1L
    var effectOption = BlendModeCompat.LIGHTEN
    var effectPath : Any = ""
    /**
     * Running total of items across the categories added by addInMainList; fetchEffects resets it
     * to 0 before building.
     */
    var counter = 0
    lateinit var frameDataStore: FrameDataStore

    private val _state = MutableLiveData<FrameFetchingViewState>(FrameFetchingViewState.Idle)
    val state: LiveData<FrameFetchingViewState> get() = _state
    /**
     * fetchEffects does not clear this list, so each call appends its categories after any already
     * present.
     */
    private val effectsListWithCategory: ArrayList<EffectModel> = arrayListOf()
    /**
     * Attached unchanged to every UpdateEffect state, whether it comes from the channel or from
     * effectSelect.
     */
    var opacity : Float = 255f

    /**
     * Because the channel is UNLIMITED, send never suspends. The consumeAsFlow collector in init
     * is its only reader.
     */
    val effectIntent = Channel<Intent>(Channel.UNLIMITED)

    init {
        viewModelScope.launch(Dispatchers.Main) {
            Log.i("handleIntent", "handleIntent: $this")
            // Intents other than EffectSelect and ShowProView are ignored.
            effectIntent.consumeAsFlow().collect{
                when (it) {
                    is Intent.EffectSelect -> {
                        _state.value = FrameFetchingViewState.UpdateEffect(it.effect,it.option,opacity)
                    }

                    is Intent.ShowProView -> {
                        _state.value = FrameFetchingViewState.ShowProLayout(it.visibility,it.paid)
                    }

                    else -> {}
                }
            }
        }
    }


    fun effectSelect(
        effect: Any,
        option : BlendModeCompat,
    ) {
        _state.value = FrameFetchingViewState.UpdateEffect(effect,option,opacity)
    }
    suspend fun fetchEffects() {
        counter=0
        addInMainList()
        // The list is built on the caller's dispatcher, and only the LiveData write moves to Main,
        // because setting value off the main thread throws.
        withContext(Dispatchers.Main) {
            _state.value = FrameFetchingViewState.FramesListWithCategory(effectsListWithCategory)
        }
    }

    private suspend fun addInMainList() {
        val effectCategoryList = ArrayList<GetEffectsQuery.ParentCategory?>()
        // If effectList or its parentCategories is null, nothing is appended and the existing list
        // is posted as it is.
        ConstantsCommon.effectList?.parentCategories?.let { effectCategoryList.addAll(it) }
        for (category in effectCategoryList) {
            var framesList = category?.frames
            if (framesList?.isNotEmpty() == true) {
                Log.i("TAG", "addInMainList: $category")
                Log.i("TAG", "addInMainList: ${effectsListWithCategory.size}")
            }
            if (category == null || framesList == null)
                continue
            val frameList = ArrayList<EffectAllDataModel>()
            // This is the index the category will take when it is appended at the end. Every item
            // in the category stores it.
            val parentPosition = effectsListWithCategory.size

            for (frame in framesList) {
                val title=  frame?.title ?: ""
                if (frame == null)
                    continue
                for (file in frame.files ?: continue) {
                    // Any failure while resolving the lock state falls back to "Free"
                    val tags = try {
                        val itemTag = frame.tags
                        // A null tag gives 0 and a non-numeric tag such as "paid" gives -1. A
                        // numeric tag like "12" gives 12, and toInt truncates longs outside the
                        // Int range.
                        val frameIntTag = itemTag?.let { it.toLongOrNull() ?: -1L }?.toInt() ?: 0
                        // An unassigned lateinit frameDataStore throws here. The catch then makes
                        // the tag "Free".
                        val isUnlocked = frameDataStore.readIsUnlock(frameIntTag).first()

                        // Branch order decides the result. An unlocked frame is always "Free".
                        // Otherwise "rewarded" gives "Paid" when interUnlockFrame is false and the
                        // tag as written when it is true. A tag like "12" stays "12" only when
                        // interUnlockFrame is true and is "Free" otherwise.
                        when {
                            isUnlocked -> {
                                "Free"
                            }
                            itemTag?.lowercase()?.takeIf { it.isNotEmpty() } == "rewarded" && !Constants.interUnlockFrame -> {
                                "Paid"
                            }
                            !itemTag.isNullOrEmpty() && itemTag.lowercase() != "paid" && Constants.interUnlockFrame -> {
                                itemTag
                            }
                            itemTag?.lowercase()?.takeIf { it.isNotEmpty() } == "paid" -> {
                                itemTag ?: "Free"
                            }
                            else -> {
                                "Free"
                            }
                        }
                    } catch (e: Exception) {
                        "Free"
                    }

                    // Null files are dropped after their tag is computed.
                    if (file == null)
                        continue

                    // Every item starts with -2 as its first argument. The link is baseUrl
                    // followed by file, and an unparseable id becomes -1.
                    val item = EffectAllDataModel(
                        -2,
                        file.baseUrl + file.file,
                        parentPosition,
                        title,
                        file.id.toLongOrNull() ?: -1,
                        null,
                        tags,
                        R.drawable.frame_placeholder_portrait,
                        getEffectMode(file.effect ?: "")
                    )
                    frameList.add(item)
                }
            }

            // A category with frame entries is added even when none of them produced an item. A
            // null title falls back to "Basic".
            if (framesList.isNotEmpty()) {

                val parentCategory = EffectModel(title = category.title ?: "Basic")
                parentCategory.frames.addAll(frameList)
                if (frameList.isNotEmpty()) {
                    // The first item of a category carries the running item counter
                    val item = parentCategory.frames.first()
                    // Only the first item is rebuilt with the current counter. With categories of
                    // 3 and then 5 items, the first items get 0 and 3, and counter ends at 8.
                    parentCategory.frames[0] = EffectAllDataModel(
                        counter,
                        item.fileLink,
                        parentPosition,
                        item.frameTitle,
                        item.id,
                        item.obj,
                        item.tag_title,
                        effectOption = item.effectOption
                    )
                }
                effectsListWithCategory.add(parentCategory)
                counter += frameList.size

            }


        }
    }

    override fun onCleared() {
        super.onCleared()
        // Closes the channel so the collector stops and later sends to effectIntent fail.
        effectIntent.cancel()
    }


    /**
     * Matches exact strings. HUE, MULTIPLY, SOFT_LIGHT, COLOR_DODGE, COLOR_BURN and HARD_LIGHT
     * fall back to LIGHTEN below API 29 (Q), while LIGHTEN, SCREEN and OVERLAY map directly. Any
     * other string, including the empty default, gives SCREEN.
     */
    private fun getEffectMode(value: String): BlendModeCompat {
        Log.i("TAG", "getEffectMode: $value")

        when(value){

            "BlendMode.LIGHTEN"->return BlendModeCompat.LIGHTEN
            //API 29
            "BlendMode.HUE"->return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeCompat.HUE
            } else {
                BlendModeCompat.LIGHTEN
            }
            "BlendMode.MULTIPLY"->return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeCompat.MULTIPLY
            } else {
                BlendModeCompat.LIGHTEN
            }
            "BlendMode.SOFT_LIGHT"->return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeCompat.SOFT_LIGHT
            } else {
                BlendModeCompat.LIGHTEN
            }
            "BlendMode.SCREEN"->return BlendModeCompat.SCREEN
            "BlendMode.OVERLAY"->return  BlendModeCompat.OVERLAY
            "BlendMode.COLOR_DODGE"-> return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeCompat.COLOR_DODGE
            } else {
                BlendModeCompat.LIGHTEN
            }
            "BlendMode.COLOR_BURN"-> return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeCompat.COLOR_BURN
            } else {
                BlendModeCompat.LIGHTEN
            }
            "BlendMode.HARD_LIGHT"-> return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeCompat.HARD_LIGHT
            } else {
                BlendModeCompat.LIGHTEN
            }

        }
        return BlendModeCompat.SCREEN

    }

    /**
     * Sets the same ShowProLayout state that a ShowProView intent produces.
     */
    fun showProLayout(visibility : Boolean, paid: Boolean) {
        _state.value = FrameFetchingViewState.ShowProLayout(visibility,paid)
    }

    /**
     * Returns the state to Idle, as at construction.
     */
    fun resetState() {
        _state.value = FrameFetchingViewState.Idle
    }



}
