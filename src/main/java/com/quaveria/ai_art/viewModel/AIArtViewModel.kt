/*
 * Holds the AI-art flow's state and the settings used when saving. Intents arrive on two unlimited
 * channels, and init starts two coroutines in viewModelScope, handleIntentBlock and runIntentLoop.
 * Results reach the screens through the state StateFlow and the saveState LiveData. Image paths
 * and transform results live in plain and atomic fields that the screens reset through the remove
 * and set helpers. Saving passes through the wrappers at the end, which hand their counters on as
 * Ref.IntRef and route load and store failures to copyIntoDataDirFailed.
 */
package com.quaveria.ai_art.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bumptech.glide.request.RequestListener
import androidx.lifecycle.viewModelScope
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.model.ImagesModel
import com.project.common.model.SavingModel
import com.project.common.repository.EditorRepository
import com.quaveria.ai_art.intents.AIArtIntent
import com.quaveria.ai_art.viewstates.FrameViewState
import com.quaveria.ai_art.viewstates.SaveIntent
import com.quaveria.ai_art.viewstates.SaveViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.opencv.core.Size
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlin.jvm.internal.Ref

/**
 * MVI view model of AI Art: aiArtIntent drives picking, the upload and the result, saveIntent
 * the saving; the screens read state and saveState.
 */
@HiltViewModel
class AIArtViewModel @Inject constructor(val editorRepository: EditorRepository) : ViewModel() {

    /**
     * With unlimited capacity, sending never suspends while the channel is open.
     */
    var aiArtIntent: Channel<AIArtIntent>? = Channel(Channel.UNLIMITED)
    var saveIntent: Channel<SaveIntent>? = Channel(Channel.UNLIMITED)

    /**
     * A StateFlow skips a value equal to its current one. A repeated object state such as Loading
     * therefore reaches collectors only once, while new instances of the plain classes compare by
     * identity and always emit.
     */
    val _state = MutableStateFlow<FrameViewState>(FrameViewState.Initial)
    val state: StateFlow<FrameViewState> get() = _state.asStateFlow()
    /**
     * LiveData.value may be set only on the main thread, and copyIntoDataDirFailed sets it this
     * way.
     */
    val _saveState = MutableLiveData<SaveViewState>(SaveViewState.Idle)
    val saveState: LiveData<SaveViewState> get() = _saveState

    /**
     * Mutated in place. setTransformResourcePaths copies it and removeMainImagesToEdit clears it.
     */
    val imageEnhancedPath = ArrayList<ImagesModel>()
    var resultImgPath: String? = null

    /** AI Art places one photo. */
    var mask = 1
    /**
     * Sets the scale of updateCounterAndViewState, which divides by maxCounter + 1.
     */
    var maxCounter = 25
    var ramThresholdMb = 100L

    var ramMonitoringJob: Job? = null
    var imageEnhancementJob: Job? = null
    var savingJob: CoroutineScope? = null

    var removeWaterMark = false
    var shouldWatermark = true
    var waterMarkAsset = R.drawable.water_mark
    var currentQuality = com.project.common.enum_classes.SaveQuality.HIGH
    var originalWidth = 0
    var originalHeight = 0
    var savingWidth = 0
    var savingHeight = 0
    var currentRotation = 0f

    // State of the pick kept across the gallery screens.
    private val _imageEnhancedPathFlow = MutableStateFlow<String?>(null)
    val imageToEdit = AtomicReference<String?>(null)
    val llProcessAIArt = MutableStateFlow(false)
    /**
     * Once this holder is set to null, setTransformResourcePaths does nothing.
     */
    var frameAIEnhanceDataList: AtomicReference<ArrayList<ImagesModel>>? = AtomicReference(ArrayList())
    private var mainImagesWithTransform: Bitmap? = null
    private var tappedPhoto: String? = null
    private var startRemoveBg = false

    init {
        // The two blocks run as separate coroutines, so one suspending does not hold up the other.
        viewModelScope.launch { handleIntentBlock(this) }
        viewModelScope.launch { runIntentLoop() }
    }

    fun resetFrameState() {
        _state.value = FrameViewState.Idle
    }

    /**
     * Returns a cold flow that emits the current path once per collection, or completes without
     * emitting when the path is null. It does not follow later changes.
     */
    fun getImageEnhancedPath() = kotlinx.coroutines.flow.flow { _imageEnhancedPathFlow.value?.let { emit(it) } }
    fun removeImageEnhancedPath() { _imageEnhancedPathFlow.value = null }
    fun removeImageToEdit() = imageToEdit.set(null)
    fun removeTappedPhoto() { tappedPhoto = null }
    fun removeTappedImages() { tappedPhoto = null }
    fun removeFrameAIArt() { resultImgPath = null }
    fun removeTransformResult() { resultImgPath = null }
    fun removeMainImagesToEdit() { imageEnhancedPath.clear() }
    fun setMainImagesWithTransform(bitmap: Bitmap?) { mainImagesWithTransform = bitmap }
    /**
     * ArrayList(...) makes a copy, so later changes to imageEnhancedPath do not reach the stored
     * list.
     */
    fun setTransformResourcePaths() { frameAIEnhanceDataList?.set(ArrayList(imageEnhancedPath)) }
    fun setToStartRemoveBg() { startRemoveBg = true }

    fun startMonitoringRAM(context: Context) {
        // Cancelling the previous job first keeps at most one monitor running when this is called
        // again.
        ramMonitoringJob?.cancel()
        // The monitor runs on the IO dispatcher and is cancelled with viewModelScope when the view
        // model is cleared.
        ramMonitoringJob = viewModelScope.launch(Dispatchers.IO) { monitorRam(context) }
    }

    fun accessUpdateCounterAndViewState(counter: Int) = updateCounterAndViewState(this, counter)

    /** The sample size that keeps the decoded image within 1200 px on its long side. */
    fun calculateInSampleSize(options: BitmapFactory.Options): Int? {
        val longSide = maxOf(options.outWidth, options.outHeight)
        // BitmapFactory leaves outWidth and outHeight at -1 when decoding the bounds failed, which
        // gives null here.
        if (longSide <= 0) return null
        var sample = 1
        // sample stays a power of two. The loop stops once halving again would bring the long side
        // under 1200.
        while (longSide / (sample * 2) >= MAX_SIDE) sample *= 2
        return sample
    }

    fun isFilePathInDataDir(context: Context, path: String) =
        File(path).absolutePath.startsWith(context.filesDir.absolutePath)

    /** Writes bitmap as a JPEG into the app's data dir and returns its path, or null. */
    fun storeImage(context: Context, bitmap: Bitmap): String? = runCatching {
        // The mkdirs result is ignored. If the directory cannot be made, opening the stream throws
        // and runCatching returns null.
        val dir = File(context.filesDir, "ai_art").apply { mkdirs() }
        val file = File(dir, "img_${System.currentTimeMillis()}.jpg")
        // use closes the stream even when compress throws.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        file.absolutePath
    }.getOrNull()

    suspend fun saveAll(context: Context, savingModelList: MutableList<SavingModel>) =
        savingImages(context, savingModelList)

    /**
     * The counter is wrapped in a fresh Ref.IntRef, so changes the callee makes to it are not seen
     * here.
     */
    internal suspend fun savingStart(processed: Int, total: Int) =
        publishSavingProgress(Ref.IntRef().apply { element = processed }, total)

    internal suspend fun savingStep(processed: Int, total: Int) =
        publishSavingProgressText(Ref.IntRef().apply { element = processed }, total)

    /**
     * This is an extension on CoroutineScope, so the task receives the caller's scope through
     * invoke(this).
     */
    internal suspend fun CoroutineScope.savingWrite(
        savingModel: SavingModel, processed: Int, finalBitmap: Bitmap, context: Context,
        total: Int, outputSize: Size, canvas: android.graphics.Canvas
    ) = SaveCompositeTask(
        this@AIArtViewModel, savingModel, Ref.IntRef().apply { element = processed },
        finalBitmap, context, total, outputSize, canvas
    ).invoke(this)

    internal suspend fun CoroutineScope.savingCleanup(context: Context) =
        SaveErrorTask(this@AIArtViewModel, context).invoke(this)

    /**
     * Save failures go down the same path as load failures, with the saving-failed message.
     */
    internal fun storeFailedBlock(context: Context) = copyIntoDataDirFailed(this, context, R.string.image_saving_failed)

    companion object {
        private const val MAX_SIDE = 1200
    }
}

/**
 * Gives an integer percentage. For example, counter 13 with maxCounter 25 gives 1300 / 26 = 50,
 * and a counter above 25 reaches 100.
 */
internal fun updateCounterAndViewState(model: AIArtViewModel, counter: Int) =
    model.setUpdateProgressState(counter * 100 / (model.maxCounter + 1))

internal fun updateErrorForEnhance(model: AIArtViewModel, text: String) = model.setEnhanceErrorState(text)

/**
 * classId 0 marks the view-model side; enhancerPreloadListener passes 1.
 */
internal fun PreloadImageAndNavigateListener(path: String, model: AIArtViewModel, counter: Int) =
    AIArtViewModelPreloadListener(path, model, counter, 0)

internal suspend fun CoroutineScope.copyIntoDataDirForEditor(model: AIArtViewModel, context: Context, bitmap: Bitmap) =
    model.copyIntoDataDirForEditorBlock(context, bitmap)

internal fun completeSave(index: Int, context: Context, model: AIArtViewModel, path: String?) =
    model.completeSaveBlock(index, context, path)

internal suspend fun finishAll(model: AIArtViewModel) = model.saveCompleteStep()

/**
 * Resets saving to Idle, publishes an Error with the message text resolved from resources, and
 * stops the RAM monitor.
 */
private fun copyIntoDataDirFailed(model: AIArtViewModel, context: Context, message: Int) {
    model._saveState.value = SaveViewState.Idle
    model._state.value = FrameViewState.Error(context.getString(message))
    model.ramMonitoringJob?.cancel()
}

/**
 * The three decode and file failures below share one user message.
 */
internal fun offlineDecodeFailed(model: AIArtViewModel, context: Context) =
    copyIntoDataDirFailed(model, context, R.string.image_loading_failed)

internal fun existingFileDecodeFailed(model: AIArtViewModel, context: Context) =
    copyIntoDataDirFailed(model, context, R.string.image_loading_failed)

internal fun missingFileFailed(model: AIArtViewModel, context: Context) =
    copyIntoDataDirFailed(model, context, R.string.image_loading_failed)

/** The preload listener's enhancer side (classId 1). */
fun enhancerPreloadListener(path: String, model: ViewModel, counter: Int): RequestListener<Drawable> =
    AIArtViewModelPreloadListener(path, model, counter, 1)
