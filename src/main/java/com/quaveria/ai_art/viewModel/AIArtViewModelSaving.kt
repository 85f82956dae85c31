/*
 * Draws each user bitmap, scaled to the saving size, onto one shared canvas in list order, so each
 * image is drawn over the ones before it. Progress is reported on the Main dispatcher through
 * savingStart and savingStep. After the last index, savingWrite is launched on IO as a child of
 * savingJob and receives the finished bitmap. RAM monitoring is restarted on entry. The job is
 * checked before and after each draw, and any exception sends the flow to savingCleanup.
 */
package com.quaveria.ai_art.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import com.project.common.model.SavingModel
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Mat
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

internal suspend fun AIArtViewModel.savingImages(context: Context,savingModelList : MutableList<SavingModel>) {
    try{
        // Cancels any earlier monitor first so that only one RAM watcher runs.
        ramMonitoringJob?.cancel()
        startMonitoringRAM(context)
        val outputSize = Size(savingWidth.toDouble(), savingHeight.toDouble())
        val targetWidth = outputSize.width.toFloat()
        val targetHeight = outputSize.height.toFloat()
        Log.d("savingDebug", "Output size calculated: $targetWidth x $targetHeight")
        // Zero sizes are rejected here because the bitmap below cannot be created with them.
        if (targetHeight <= 0f || targetWidth <= 0f) {
            Log.e("savingDebug", "Invalid output dimensions. Exiting.")
            return
        }
        val finalBitmap = Bitmap.createBitmap(targetWidth.roundToInt(), targetHeight.roundToInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(finalBitmap)
        // The count starts at 1 and adds three extra steps. With two paths the total is 5, the
        // first image raises the count to 2 for savingStep, and the second passes 3 to
        // savingWrite.
        val totalImagesToProcess = imageEnhancedPath.size + 3
        var processedImages = 1
        withContext(Dispatchers.Main) {
            savingStart(processedImages, totalImagesToProcess)
        }

        imageEnhancedPath.forEachIndexed { index, _ ->
            if (savingJob?.isActive != true) {
                Log.d("savingDebug", "Saving loop interrupted, job inactive")
                return
            }
            Log.d("savingDebug", "Processing image index: $index")
            // Indices with no matching SavingModel are skipped without drawing or counting.
            if (index >= savingModelList.size || index < 0) return@forEachIndexed

            val savingModel = savingModelList[index]
            val bitmap = savingModel.userImageBitmap
            if (bitmap != null) {
                // An image that cannot be allocated is skipped; on the last one the save ends unwritten
                val resizedBitmap: Bitmap = try {
                    Bitmap.createScaledBitmap(bitmap, targetWidth.roundToInt(), targetHeight.roundToInt(), true)
                } catch (e: OutOfMemoryError) {
                    Log.e("savingDebug", "OutOfMemoryError while creating bitmap", e)
                    if (index + 1 == imageEnhancedPath.size) withContext(Dispatchers.Main) { savingCleanup(context) }
                    return@forEachIndexed
                }
                // Recycles the model's source bitmap, so it cannot be used again after this point.
                if (!bitmap.isRecycled) bitmap.recycle()
                canvas.drawBitmap(resizedBitmap, 0f, 0f, null)
                if (!resizedBitmap.isRecycled) {
                    resizedBitmap.recycle()
                }
                Log.d("savingDebug", "Image index $index drawn on canvas")
            }
            if (savingJob?.isActive != true) {
                Log.d("savingDebug", "Job cancelled after drawing bitmap")
                return
            }
            processedImages++
            if (index + 1 == imageEnhancedPath.size) {
                // A child of savingJob is cancelled together with it, and nothing is launched when
                // savingJob is null. savingImages returns without waiting for the write.
                savingJob?.launch(Dispatchers.IO) {
                    savingWrite(savingModel,processedImages, finalBitmap, context, totalImagesToProcess,outputSize,canvas)
                }
            } else {
                withContext(Dispatchers.Main) {
                    savingStep(processedImages, totalImagesToProcess)
                }
            }
        }
    } catch (e: Exception) {
        Log.e("savingDebug", "Exception caught in saving()", e)
        withContext(Dispatchers.Main){
            savingCleanup(context)
        }
    }

}
