/*
 * Finishes a composite save by drawing an optional overlay and a watermark onto the shared canvas,
 * then writing outBitmap to storage and publishing the result through the view model's save state.
 * The progress counter is shared with the other save tasks. Each step advances it and republishes
 * it as a percentage of total on the main dispatcher. Before each heavy step the task checks that
 * model.savingJob is still active and returns early if it is not. The storage callback recycles
 * outBitmap and then posts Error, Cancel or Success from a child coroutine of the saving job.
 */
package com.quaveria.ai_art.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log

import androidx.core.graphics.createBitmap

import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.model.SavingModel
import com.project.common.utils.getBitmapWithGlideCache
import com.quaveria.ai_art.viewstates.SaveViewState

import java.io.File

import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Implements a suspend function type with a CoroutineScope argument, so it can be passed wherever
 * such a block is expected; total must be above zero because every progress update divides by it.
 */
class SaveCompositeTask(
    private val model: AIArtViewModel,
    private val savingModel: SavingModel,
    private val progress: Ref.IntRef,
    private val outBitmap: Bitmap,
    private val context: Context,
    private val total: Int,
    private val outputSize: Size,
    private val canvas: Canvas
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = model.savingJob
        // A null or finished saving job counts as cancelled, and the task returns before touching
        // any bitmap.
        if (job?.isActive != true) {
            Log.d("savingDebug", "Job inactive inside overlay step")
            return
        }
        withContext(Dispatchers.Main) {
            // The percentage uses integer division, so progress 2 of total 5 gives 40.
            model._saveState.value = SaveViewState.UpdateProgress(progress.element * 100 / total)
        }
        // Overlay is drawn before the watermark
        savingModel.overlayBitmap?.let { overlay ->
            Log.d("savingDebug", "Overlay bitmap found, resizing...")
            val mat = Mat()
            val resized = Mat()
            // The overlay is converted to an OpenCV Mat so it can be resized; both Mats hold
            // native memory and are released on every path, including the cancel return below.
            Utils.bitmapToMat(overlay, mat)
            val job = model.savingJob
            if (job?.isActive != true) {
                Log.d("savingDebug", "Job inactive after bitmapToMat")
                mat.release()
                resized.release()
                return
            }
            // Stretches the overlay to exactly outputSize, ignoring its aspect ratio, so it covers
            // the canvas from the origin.
            Imgproc.resize(mat, resized, outputSize)
            mat.release()
            // The target bitmap takes its size from the resized Mat, since matToBitmap needs
            // matching dimensions.
            val resizedBmp = createBitmap(resized.cols(), resized.rows())
            Utils.matToBitmap(resized, resizedBmp)
            resized.release()
            canvas.drawBitmap(resizedBmp, 0f, 0f, null)
            Log.d("savingDebug", "Overlay drawn on canvas")
            if (!resizedBmp.isRecycled) resizedBmp.recycle()
            // The source overlay is recycled too, so savingModel.overlayBitmap cannot be drawn
            // again after this step.
            if (!overlay.isRecycled) overlay.recycle()
        }
        // The overlay step is counted even when no overlay was set, which keeps the number of
        // steps fixed.
        progress.element++
        withContext(Dispatchers.Main) {
            model._saveState.value = SaveViewState.UpdateProgress(progress.element * 100 / total)
        }
        // Watermark is drawn unless it was removed or no asset is set
        if (!model.removeWaterMark && model.waterMarkAsset != 0) {
            Log.d("savingDebug", "Adding watermark...")
            try {
                // Turns the callback-based Glide loader into a suspend call; a null bitmap resumes
                // with null and drawing is skipped.
                val watermarkBitmap =
                    suspendCancellableCoroutine<Bitmap?> { continuation ->
                        getBitmapWithGlideCache(
                            context,
                            model.waterMarkAsset
                        ) { bmp ->
                            Log.d(
                                "savingDebug",
                                "Watermark loaded: ${bmp != null}"
                            )
                            if (bmp != null) {
                                continuation.resume(bmp)
                            } else {
                                continuation.resume(null)
                            }
                        }
                    }
                watermarkBitmap?.let { wm ->
                    val startX = if (outBitmap.width == outBitmap.height) {
                        ((outBitmap.width / 2) - (wm.width / 2)).toFloat()
                    } else {
                        (outBitmap.width - wm.width).toFloat()
                    }
                    // The mark is aligned to the bottom edge: height 1350 with an 80-high mark
                    // gives y 1270.
                    val startY = (outBitmap.height - wm.height).toFloat()
                    canvas.drawBitmap(
                        wm, startX, startY,
                        null
                    )
                    Log.d(
                        "savingDebug",
                        "Watermark drawn at x:$startX y:$startY"
                    )
                }
            } catch (e: Exception) {
                // Any watermark failure is only logged, and the save continues without the mark.
                Log.e(
                    "savingDebug",
                    "Error drawing watermark",
                    e
                )
            }
        }
        // The job is checked again after the possibly slow watermark load; on cancel the output
        // bitmap is recycled here because it will not be saved.
        val job2 = model.savingJob
        if (job2?.isActive != true) {
            Log.d(
                "savingDebug",
                "Job inactive after watermark step, recycling bitmap"
            )
            if (!outBitmap.isRecycled) outBitmap.recycle()
            return
        }
        Log.d("savingDebug", "Saving complete (awaiting final logic if any)")
        // A null path means the write failed; the callback recycles outBitmap first, so nothing
        // may read it afterwards.
        com.project.photo_editor.utils.Utils.saveMediaToStorage(outBitmap, context) { path ->
            if (!outBitmap.isRecycled) {
                outBitmap.recycle()
            }
            // State is posted only while the saving job is active, on the main dispatcher as a
            // child of that job.
            model.savingJob?.takeIf { it.isActive }?.launch(Dispatchers.Main) {
                if (path == null) {
                    model.ramMonitoringJob?.cancel()
                    model._saveState.value = SaveViewState.Error(context.getString(R.string.failed_to_save_image))
                } else {
                    val job = model.savingJob ?: return@launch
                    if (!job.isActive) {
                        model.ramMonitoringJob?.cancel()
                        model._saveState.value = SaveViewState.Cancel
                        return@launch
                    }
                    val file = File(path)
                    // A zero-byte file is treated as a failed save.
                    if (file.length() == 0L) {
                        model.ramMonitoringJob?.cancel()
                        model._saveState.value = SaveViewState.Error(context.getString(R.string.failed_to_save_image))
                        return@launch
                    }
                    // The write counts as one final step before Success, so progress 4 of total 5
                    // becomes 5 and shows 100.
                    model._saveState.value = SaveViewState.UpdateProgress(++progress.element * 100 / total)
                    model.ramMonitoringJob?.cancel()
                    model._saveState.value = SaveViewState.Success(path)
                }
            }
        }
    }

}
