/*
 * Turns the enhance screen's intents into frame and save states. One coroutine consumes enhance
 * intents, and another hands save intents to AIArtViewModelIntentCollector. SetImage stores the
 * picked path as the only entry of imageEnhancedPath. Enhance uploads that path through
 * EditorRepository, maps its progress callbacks to UpdateProgress and preloads the returned URL
 * with Glide, whose listener continues the flow. Saving scales the first bitmap to
 * savingResolution on IO and reports Success or Error through _saveState.
 */
package com.example.ai_enhancer.ui.main.viewmodel

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.model.SavingModel
import com.quaveria.ai_art.viewstates.SaveViewState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.example.ai_enhancer.ui.main.intent.EnhancerIntent
import com.example.ai_enhancer.ui.main.viewstate.FrameViewState
import com.project.common.model.ImagesModel
import com.project.common.repository.EditorRepository
import com.project.photo_editor.ui.main.intent.SaveIntent
import com.quaveria.ai_art.viewModel.AIArtViewModelIntentCollector
import com.quaveria.ai_art.viewModel.enhancerPreloadListener
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import java.io.File
import javax.inject.Inject

/**
 * AI enhance: the picked photo is uploaded, the server's enhanced image is preloaded, and the
 * request screen shows it next to the original.
 */
@HiltViewModel
class AiEnhancerViewModel @Inject constructor(val editorRepository: EditorRepository) : ViewModel() {

    /**
     * Both channels are unlimited, so send and trySend from the UI never suspend or fail for lack
     * of room; each has a single consumer, started in init.
     */
    val aiEnhancerIntent = Channel<EnhancerIntent>(Channel.UNLIMITED)
    val saveIntent = Channel<SaveIntent>(Channel.UNLIMITED)
    /**
     * Public so that the request fragment and the layout listener can set states directly; state
     * is its read-only view.
     */
    val _state = MutableStateFlow<FrameViewState>(FrameViewState.Idle)
    val state: StateFlow<FrameViewState> get() = _state
    /**
     * Holds at most one entry, because SetImage clears it and then adds the picked path for both
     * fields.
     */
    val imageEnhancedPath = ArrayList<ImagesModel>()
    var resultImgPath: String? = null
    /**
     * Progress counts ticks up to this many; accessUpdateCounterAndViewState turns a tick into a
     * percent.
     */
    var maxCounter = 25
    private var counter = 0

    init {
        viewModelScope.launch {
            aiEnhancerIntent.consumeAsFlow().collect { intent ->
                when (intent) {
                    is EnhancerIntent.SetImage -> {
                        imageEnhancedPath.clear()
                        imageEnhancedPath.add(ImagesModel(intent.path, intent.path))
                        _state.value = FrameViewState.SetUserImage(intent.path)
                    }
                    is EnhancerIntent.Enhance -> enhance(intent)
                }
            }
        }
        viewModelScope.launch { saveIntent.consumeAsFlow().collect(AIArtViewModelIntentCollector(this@AiEnhancerViewModel, 3)) }
    }

    private fun enhance(intent: EnhancerIntent.Enhance) {
        // Without a set image, Enhance does nothing and the state is left as it was.
        val path = imageEnhancedPath.firstOrNull()?.croppedPath ?: return
        // The counter restarts for each request, so progress begins again from the first tick.
        counter = 0
        _state.value = FrameViewState.Loading
        editorRepository.aIEnhanceImage(File(path), { url ->
            viewModelScope.launch(Dispatchers.Main) {
                val context = intent.context
                if (url == null) {
                    // A null URL means the upload failed; the fragment's Error branch re-enables
                    // the button.
                    _state.value = FrameViewState.Error("Error while enhancing the image")
                } else if (!(context is Activity && (context.isDestroyed || context.isFinishing))) {
                    Glide.with(context).load(url).listener(enhancerPreloadListener(url, this@AiEnhancerViewModel, counter)).preload()
                }
            }
        }, {
            // Each progress callback advances one tick until maxCounter. With 25, the 26th and
            // later callbacks leave progress at 96%.
            if (counter < maxCounter) accessUpdateCounterAndViewState(++counter)
        })
    }

    val _saveState = MutableStateFlow<SaveViewState>(SaveViewState.Idle)
    val saveState: StateFlow<SaveViewState> get() = _saveState
    /** The longer side, in pixels, of the image a save writes; the save click sets it. */
    var savingResolution = 0

    fun accessSaveClicked(resolution: Int) {
        // The resolution is stored before SaveClick is published, so anything reacting to that
        // state already sees the value.
        savingResolution = resolution
        _saveState.value = SaveViewState.SaveClick
    }

    /** Writes the first model's image, its longer side scaled to savingResolution, to the gallery. */
    fun accessSaving(context: Context, savingModelList: MutableList<SavingModel>) {
        // An empty list or a null bitmap becomes a save error at once, with no background work.
        val bitmap = savingModelList.firstOrNull()?.userImageBitmap
            ?: return run { _saveState.value = SaveViewState.Error(context.getString(R.string.failed_to_save_image)) }
        viewModelScope.launch(Dispatchers.IO) {
            // For example, a resolution of 1000 on a 4000x3000 bitmap gives a scale of 0.25 and a
            // 1000x750 copy. A resolution of 0 or less, or a scale of 1 or more, keeps the bitmap
            // as it is, so images are never enlarged.
            val scale = savingResolution.toFloat() / maxOf(bitmap.width, bitmap.height)
            val out = if (savingResolution <= 0 || scale >= 1f) bitmap
            else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt().coerceAtLeast(1), (bitmap.height * scale).toInt().coerceAtLeast(1), true)
            // The callback's path chooses the state: null means an error, anything else a Success
            // with that path.
            com.project.photo_editor.utils.Utils.saveMediaToStorage(out, context) { path ->
                _saveState.value = if (path == null) SaveViewState.Error(context.getString(R.string.failed_to_save_image)) else SaveViewState.Success(path)
            }
        }
    }

    /**
     * Called after an error and after the final enhanced image is laid out, so the replayed state
     * is not handled twice.
     */
    fun resetFrameState() {
        _state.value = FrameViewState.Idle
    }

    fun accessUpdateCounterAndViewState(counter: Int) {
        // Dividing by maxCounter + 1 keeps the ticks below 100%: with 25, tick 1 gives 3% and tick
        // 25 gives 96%, and the fragment shows 100% when the image arrives.
        _state.value = FrameViewState.UpdateProgress(counter * 100 / (maxCounter + 1))
    }
}
