/*
 * Holds the committed text stickers and one working copy being edited, and reports every edit as a
 * one-shot update event for the UI. An edit session starts in setTextStickerData, which copies a
 * stored sticker found by tag, or builds a new one, into currentTextStickerModel and posts
 * Success. The update methods then change only that copy and emit a matching event. updateTick
 * writes the copy back into the list, and updateCancel re-emits the stored values instead. Both
 * end the session by clearing the working copy and the position.
 */
package com.project.text.ui.viewmodel

import android.content.Context
import android.graphics.Typeface
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.text.data.model.FontModel
import com.project.text.data.model.TextStickerModel
import com.project.text.data.repository.TextRepository
import com.project.text.ui.intent.TextIntent
import com.project.text.ui.viewstate.TextStickersUpdateViewState
import com.project.text.ui.viewstate.TextStickersViewState
import com.quaveria.ai_art.viewModel.AIArtViewModelIntentCollector
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class StickerTextViewModel @Inject constructor(
    @ApplicationContext val context : Context,
    val repo: TextRepository
) : ViewModel() {

    /**
     * Index in textStickerModelList of the sticker being edited, or -1 when the working copy is a
     * new sticker or no edit is open; updateCancel and updateTick rely on it to find the stored
     * entry.
     */
    private var currentPosInList = -1
    /**
     * A separate model from the stored entry, so edits stay out of textStickerModelList until
     * updateTick, and updateCancel can still read the old values.
     */
    var currentTextStickerModel: TextStickerModel? = null

    private val colorList: ArrayList<Int> = ArrayList()
    private val fontList: ArrayList<FontModel> = ArrayList()

    /**
     * With an unlimited buffer, sending an intent never suspends the sender.
     */
    val textIntent = Channel<TextIntent>(Channel.UNLIMITED)
    private val _stickersLiveData = MutableLiveData<TextStickersViewState>()

    /**
     * Committed stickers, in the order they were added; entries are matched by textStickerPosTag.
     */
    private val textStickerModelList: ArrayList<TextStickerModel> = ArrayList()
    private val _stickersTextUpdatesLiveData = MutableLiveData<TextStickersUpdateViewState?>()

    init {
        // Intents are consumed on the IO dispatcher for as long as viewModelScope is active.
        viewModelScope.launch(Dispatchers.IO) {
            textIntent.consumeAsFlow().collect(AIArtViewModelIntentCollector(this@StickerTextViewModel, 8))
        }
    }

    /**
     * Restores the UI to the stored values of the edited sticker, then clears the edit state. For
     * a new sticker it only emits Back(false), and for an edited entry that is gone, Back(true).
     */
    fun updateCancel() = viewModelScope.launch {

        // Three outcomes: a valid stored index restores its values, an index past the list end
        // (e.g. after a removal) emits Back(true), and -1 emits Back(false).
        if (currentPosInList != -1) {
            if (currentPosInList < textStickerModelList.size && currentPosInList >= 0) {
                val model = textStickerModelList[currentPosInList]
                withContext(Dispatchers.Main) {
                    _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateFont(model.fontName,model.fontResource)
                    _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateText(model.text)
                    _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateFontColor(model.fontColor)
                    // Opacity is stored as 0..1 and sent scaled by 255, so 0.5 becomes 127.5.
                    _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateFontColorOpacity(255*model.fontColorOpacity)
                    _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateBgColor(model.textBgColor)
                    _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateBgColorOpacity(255*model.textBgColorOpacity)
                    // Still inside the branch where the position is not -1, so this always emits
                    // Back(true).
                    _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.Back(currentPosInList != -1)

                    currentTextStickerModel = null
                    currentPosInList = -1
                }
            } else {
                withContext(Dispatchers.Main) {
                    _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.Back(true)
                    currentTextStickerModel = null
                    currentPosInList = -1
                }
            }
        }
        else {
            withContext(Dispatchers.Main) {
                _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.Back(false)
                currentTextStickerModel = null
                currentPosInList = -1
            }
        }
    }

    private suspend fun setTextStickerData(tag: String, stickerText: String) {

        // The font and colour lists are filled only on the first call and reused after that.
        if (fontList.isEmpty()) {
            val fontList = ArrayList<FontModel>()
            fontList.add(FontModel("Palatino Lino Type", R.font.palatino_linotype, true))
            fontList.add(FontModel("Lato", R.font.lato_medium, true))
            fontList.add(FontModel("Animated", R.font.animated, true))
            fontList.add(FontModel("Bebasneueregular", R.font.bebasneueregular, true))
            fontList.add(FontModel("Disolveregular", R.font.disolveregular, true))
            fontList.add(FontModel("Lucon", R.font.lucon, true))
            fontList.add(FontModel("Lucythecatregular", R.font.lucythecatregular, true))
            fontList.add(FontModel("Poppinsregular", R.font.poppinsregular, true))
            fontList.add(FontModel("Robotomedium", R.font.robotomedium, true))
            fontList.add(FontModel("Shinepersonaluse", R.font.shinepersonaluse, true))
            fontList.add(FontModel("Vastshadowregular", R.font.vastshadowregular, true))
            fontList.add(FontModel("Inter", R.font.inter, true))
            this@StickerTextViewModel.fontList.addAll(fontList)
        }

        if (colorList.isEmpty()) {
            val colorArray = ArrayList<Int>()
            // Colours come from an integer array resource, in the order the resource defines them.
            colorArray.addAll(repo.appContext.resources.getIntArray(R.array.colorNewList).toList())
            this@StickerTextViewModel.colorList.addAll(colorArray)
        }

        // Starts from the text passed in; if a stored sticker has this tag, its stored fields,
        // including its text, replace the defaults.
        val stickersList = ArrayList<TextStickerModel>()
        stickersList.addAll(textStickerModelList)
        val model1 = TextStickerModel(text = stickerText)

        // If several entries share the tag, the last one wins, both for the copied values and for
        // currentPosInList. If none match, currentPosInList is left as it was.
        for (k in stickersList.indices) {

            val model = stickersList[k]

            if (model.textStickerPosTag == tag) {

                currentPosInList = k
                model1.fontName = model.fontName
                model1.fontResource = model.fontResource
                model1.fontPosition = model.fontPosition
                model1.text = model.text
                model1.fontColor = model.fontColor
                model1.fontColorPosition = model.fontColorPosition
                model1.fontColorOpacity = model.fontColorOpacity
                model1.textBg = model.textBg
                model1.textBgColor = model.textBgColor
                model1.textBgColorPosition = model.textBgColorPosition
                model1.textBgColorOpacity = model.textBgColorOpacity
                model1.textStickerPosTag = model.textStickerPosTag
            }
        }

        // The LiveData is set on the main thread, which setting value requires.
        withContext(Dispatchers.Main) {
            currentTextStickerModel = model1
            _stickersLiveData.value = TextStickersViewState.Success
        }
    }

    fun addTextStickersData(model: TextStickerModel) {
        textStickerModelList.add(model)
    }

    fun deleteStickerModel(tag: String) {

        val list = ArrayList<TextStickerModel>()
        list.addAll(textStickerModelList)

        // Loops over a snapshot but removes from the live list at the same index k.
        for (k in list.indices) {

            val model = list[k]

            if (model.textStickerPosTag == tag) {
                if (k < textStickerModelList.size && k >= 0) {
                    textStickerModelList.removeAt(k)
                    // Keeps the edited index pointing at the same sticker: with currentPosInList
                    // 3, removing index 1 makes it 2.
                    if (k < currentPosInList) currentPosInList--
                }
            }
        }

        currentTextStickerModel?.let {
            // A blank tag marks a sticker that has not been ticked yet. Deleting any sticker while
            // such a sticker is being edited therefore also ends that edit, and updateCancel then
            // emits Back(false) because the position was just set to -1.
            if (it.textStickerPosTag == tag || it.textStickerPosTag.isBlank()) {
                currentPosInList = -1
                updateCancel()
            }
        }
    }

    fun getAllTextStickersList(): ArrayList<TextStickerModel> {
        // Returns a new list, so callers cannot add or remove stored entries; the models
        // themselves are shared.
        val list: ArrayList<TextStickerModel> = ArrayList()
        list.addAll(textStickerModelList)
        return list
    }

    fun resetViewState() {
        // Replaces the last event with Idle, so a re-attached observer does not act on it again.
        _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.Idle
    }

    fun updateFont(fontName: String, fontPosition: Int, fontResource:Int, typeface: Typeface?) {
        // Each setter is a no-op when no edit is open, but the event is still emitted.
        currentTextStickerModel?.fontName = fontName
        currentTextStickerModel?.fontPosition = fontPosition
        currentTextStickerModel?.typeFace = typeface
        currentTextStickerModel?.fontResource = fontResource
        _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateFont(fontName,fontResource)
    }

    fun updateText(text: String) {
        currentTextStickerModel?.text = text
        _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateText(text)
    }

    fun updateTick() {

        currentTextStickerModel?.let { textStickerModel ->
            if (textStickerModel.textStickerPosTag.isBlank())
                currentTextStickerModel?.textStickerPosTag = System.currentTimeMillis().toString()

            // Replaces the stored entry when editing a valid index; otherwise, as for a new
            // sticker, appends.
            if (currentPosInList >= 0 && currentPosInList < textStickerModelList.size)
                textStickerModelList[currentPosInList] = textStickerModel
            else textStickerModelList.add(textStickerModel)

            val tick = TextStickersUpdateViewState.Tick()
            tick.tag = textStickerModel.textStickerPosTag
            _stickersTextUpdatesLiveData.value = tick

        }

        // Cleared even when no working copy existed, so every call ends the session.
        currentPosInList = -1
        currentTextStickerModel = null
    }

    // What the text panel's fragments and the editors read and call.
    val stickersLiveData: LiveData<TextStickersViewState> get() = _stickersLiveData
    val stickersTextUpdatesLiveData: LiveData<TextStickersUpdateViewState?> get() = _stickersTextUpdatesLiveData

    /**
     * Exposes the backing list as read-only; it is empty until setTextStickerData has run once.
     */
    fun getFontsList(): List<FontModel> = fontList

    fun getColorsList(): List<Int> = colorList

    /**
     * Public entry point to setTextStickerData; it must run before the update methods have a model
     * to change.
     */
    suspend fun accessGetTextStickerData(tag: String, text: String) = setTextStickerData(tag, text)

    fun updateFontColor(color: Int, position: Int) {
        currentTextStickerModel?.fontColor = color
        currentTextStickerModel?.fontColorPosition = position
        _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateFontColor(color)
    }

    /** opacity is 0..1. */
    fun updateFontColorOpacity(opacity: Float) {
        currentTextStickerModel?.fontColorOpacity = opacity
        _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateFontColorOpacity(255 * opacity)
    }

    /** A position of -1 takes the background off. */
    fun updateBgColor(color: Int, position: Int) {
        // textBg acts as an on/off flag taken from the position, e.g. position 4 sets 1, and -1
        // sets 0 while the colour is still stored.
        currentTextStickerModel?.textBg = if (position >= 0) 1 else 0
        currentTextStickerModel?.textBgColor = color
        currentTextStickerModel?.textBgColorPosition = position
        _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateBgColor(color)
    }

    /** opacity is 0..1. */
    fun updateBgColorOpacity(opacity: Float) {
        currentTextStickerModel?.textBgColorOpacity = opacity
        // Scaled by 255 in the same way as updateFontColorOpacity, so 1.0 becomes 255.
        _stickersTextUpdatesLiveData.value = TextStickersUpdateViewState.UpdateBgColorOpacity(255 * opacity)
    }
}
