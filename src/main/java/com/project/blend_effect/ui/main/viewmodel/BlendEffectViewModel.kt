package com.project.blend_effect.ui.main.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Environment
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.PaintCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.project.blend_effect.ui.main.intent.BlendIntent
import com.project.blend_effect.ui.main.intent.SaveIntent
import com.project.blend_effect.ui.main.viewstate.FrameViewState
import com.project.blend_effect.utils.saveMediaImageFile
import com.project.common.db_table.FrameChildImageStickerModel
import com.project.common.db_table.FrameChildTextStickerModel
import com.project.common.db_table.FrameParentModel
import com.project.common.model.ImagesModel
import com.project.common.repository.DraftRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.net.URL
import javax.inject.Inject

/**
 * The blend editor's state: the BLEND frame's art and the picked photo it is blended over (or a
 * draft's), saved as a new image or kept as a draft. The screens send intents to blendIntent and
 * saveIntent; DraftViewModelIntentCollector runs them one at a time, in order, on Main.
 */
@HiltViewModel
class BlendEffectViewModel @Inject constructor(val editorRepository: DraftRepository) : ViewModel() {
    val _state = MutableLiveData<FrameViewState>(FrameViewState.Idle)

    /** Set by the editor from its intent: the draft to reopen, or the frame's art and id. */
    var fromDraft = false
    var parentId = -1L
    var frameUrl = ""
    var frameId = -1

    /** The frame's art and the photo as loaded, for the editor's view and the save. */
    var frame: Bitmap? = null
    var image: Bitmap? = null

    /** Background removal; nothing in the program turns it on (no removal service). */
    var removeBg = false
    var currentCounter = 0
    val imageEnhancedPath = ArrayList<ImagesModel>()
    var bgRemoverJob: Job? = null
    var imageEnhancementJob: Job? = null
    var savingJob: Job? = null

    /** The save quality (the drawer's LOW, MEDIUM or HIGH) of the next save. */
    private var resolution = ""

    /** A reopened draft's stickers: this editor places none itself, a new draft keeps them. */
    val imageStickers = ArrayList<FrameChildImageStickerModel>()
    val textStickers = ArrayList<FrameChildTextStickerModel>()

    val blendIntent = Channel<BlendIntent>(Channel.UNLIMITED)
    val saveIntent = Channel<SaveIntent>(Channel.UNLIMITED)

    init {
        val collector = DraftViewModelIntentCollector(this)
        viewModelScope.launch { blendIntent.consumeAsFlow().collect { collector.handleBlendIntent(it) } }
        viewModelScope.launch { saveIntent.consumeAsFlow().collect { collector.handleSaveIntent(it) } }
    }

    /** Loads the frame's art from frameUrl; an art that cannot be had is an error. */
    fun loadFrame() {
        viewModelScope.launch {
            frame = withContext(Dispatchers.IO) { runCatching { URL(frameUrl).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull() }
            _state.value = frame?.let { FrameViewState.UpdateFrame(it) } ?: FrameViewState.Error
        }
    }

    /** The draft's parent row: its frame (framePath, selectedId). */
    fun getDraftFrameData(frameDataModel: FrameParentModel) {
        frameUrl = frameDataModel.framePath.orEmpty()
        frameId = frameDataModel.selectedId.toInt()
        loadFrame()
    }

    /** The draft's photos and stickers from the draft tables; its photos then go on as picked ones do. */
    suspend fun getImagesAndStickerData() {
        val images = withContext(Dispatchers.IO) { editorRepository.getImages(parentId) }
        val draftImageStickers = withContext(Dispatchers.IO) { editorRepository.getImageStickers(parentId) }
        val draftTextStickers = withContext(Dispatchers.IO) { editorRepository.getTextStickers(parentId) }
        draftImageStickers.forEachIndexed { index, sticker -> updateImageSticker(sticker, index, draftImageStickers) }
        draftTextStickers.forEachIndexed { index, sticker -> updateTextSticker(sticker, index, draftTextStickers) }
        imageEnhancedPath.clear()
        images.forEach { imageEnhancedPath.add(ImagesModel(it.originalPath.orEmpty(), it.croppedPath.orEmpty())) }
        fromDraft = false
        _state.value = FrameViewState.UpdateImagePathsWithEnhancement()
    }

    /** Image sticker [index] of a draft's [list]; the first one starts the list anew. */
    fun updateImageSticker(sticker: FrameChildImageStickerModel, index: Int, list: List<FrameChildImageStickerModel>) {
        if (index == 0) imageStickers.clear()
        imageStickers.add(sticker)
    }

    /** Text sticker [index] of a draft's [list]; the first one starts the list anew. */
    fun updateTextSticker(sticker: FrameChildTextStickerModel, index: Int, list: List<FrameChildTextStickerModel>) {
        if (index == 0) textStickers.clear()
        textStickers.add(sticker)
    }

    /** One more step of making the blend's photo ready. */
    fun updateCounterAndViewState() {
        currentCounter++
        _state.value = FrameViewState.Loading
    }

    /** The program has no background-removal service: the photo cannot be cut out. */
    suspend fun removeBgAndEnhanceImage(context: Context) {
        withContext(Dispatchers.Main) { updateErrorForBgRemove() }
    }

    /** Takes the decoded photo into the blend; a photo that cannot be read is an error. */
    fun enhanceCallback(context: Context): (Bitmap?) -> Unit = { bitmap ->
        image = bitmap
        if (bitmap == null) updateErrorForBgRemove() else _state.value = FrameViewState.UpdateImage(bitmap)
    }

    fun updateErrorForBgRemove() {
        _state.value = FrameViewState.Error
    }

    /** Writes [intent]'s bitmap into the app's files as the copy of photo intent.index. */
    suspend fun saveBgRemovedImageWithEffect(intent: BlendIntent.SaveBgRemovedImageWithEffect) {
        val file = File(intent.context.filesDir, "blend_${System.currentTimeMillis()}.png")
        file.outputStream().use { intent.bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        withContext(Dispatchers.Main) {
            imageEnhancedPath.getOrNull(intent.index)?.croppedPath = file.absolutePath
            _state.value = FrameViewState.UpdateImagePathsWithEnhancement()
        }
    }

    /** Copies the photos into the app's files (a draft outlives the picked files), then says so. */
    suspend fun copyIntoDataDir(context: Context) {
        val dir = File(context.filesDir, "blend_drafts").apply { mkdirs() }
        val copies = imageEnhancedPath.mapIndexed { index, model ->
            val copy = File(dir, "${System.currentTimeMillis()}_$index.${model.croppedPath.substringAfterLast('.', "jpg")}")
            runCatching { File(model.croppedPath).copyTo(copy, true).absolutePath }.getOrDefault(model.croppedPath)
        }
        withContext(Dispatchers.Main) {
            copies.forEachIndexed { index, path -> imageEnhancedPath[index].croppedPath = path }
            _state.value = FrameViewState.ImagesSaved
        }
    }

    fun saveClicked(resolution: String) {
        this.resolution = resolution
        _state.value = FrameViewState.Loading
    }

    /**
     * The photo with [overlayBitmap] (the frame's art as the editor shows it) blended over all of
     * it, written as a JPEG into Pictures in the save quality and scanned into the media store.
     */
    suspend fun savingBlend(context: Context, overlayBitmap: Bitmap?) {
        val photo = image
        if (photo == null) {
            withContext(Dispatchers.Main) { updateErrorForBgRemove() }
            return
        }
        val blend = photo.copy(Bitmap.Config.ARGB_8888, true)
        overlayBitmap?.let {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            PaintCompat.setBlendMode(paint, BLEND_MODE)
            Canvas(blend).drawBitmap(it, null, Rect(0, 0, blend.width, blend.height), paint)
        }
        val quality = when (resolution) {
            "HIGH" -> 100
            "MEDIUM" -> 90
            else -> 80
        }
        val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FrameMe").apply { mkdirs() }
        val file = File(dir, "Blend_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { blend.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        saveMediaImageFile(context, file) { path -> _state.postValue(FrameViewState.Saved(path)) }
    }

    override fun onCleared() {
        super.onCleared()
        blendIntent.cancel()
        saveIntent.cancel()
    }

    companion object {
        /** How the frame's art is blended over the photo, on screen and in the saved image. */
        val BLEND_MODE = BlendModeCompat.SCREEN
    }
}
