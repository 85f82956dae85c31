/*
 * Walks a snapshot of the view model's enhanced image list and copies each entry's image into app
 * storage through storeImage. It then points the live entry's originalPath and croppedPath at the
 * stored file. Entries marked "offline" decode a bundled drawable. Other entries outside the data
 * directory are decoded from their file with sampling, rotated by EXIF orientation and stored
 * again, while entries already in place are only counted. A shared counter drives percentage
 * progress, and the completion call runs only once the counter equals the list size, so any failed
 * entry prevents it.
 */
package com.quaveria.ai_art.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.util.Log
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.project.common.model.ImagesModel
import com.quaveria.ai_art.viewstates.FrameViewState
import com.quaveria.ai_art.viewstates.SaveViewState
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Posts percent done on the main thread using integer division, e.g. counter 3 of 4 items gives
 * 3*100/4 = 75; the list is never empty here because copyIntoDataDir returns before any call when
 * there are no entries.
 */
private suspend fun updateProgress(
    model: AIArtViewModel,
    counter: Ref.IntRef,
    tempList: List<ImagesModel>
) {
    withContext(Dispatchers.Main) {
        model._saveState.value =
            SaveViewState.UpdateProgress(
                progress = counter.element * 100 / tempList.size
            )
    }
}

suspend fun CoroutineScope.copyIntoDataDir(model: AIArtViewModel, context: Context) {

    Log.i("TAG", "copyIntoDataDir: imageEnhancementJob start")
    model.startMonitoringRAM(context)

    // With nothing to copy, the monitoring job just started is cancelled and no state changes are
    // posted.
    if (model.imageEnhancedPath.isEmpty()) {
        model.ramMonitoringJob?.cancel()
        return
    }

    model._state.value = FrameViewState.SaveLoading
    // Iterates a copy so changes to imageEnhancedPath during the loop don't affect iteration;
    // results are written back by index, guarded by a size check.
    val tempList = ArrayList(model.imageEnhancedPath)
    val counter = Ref.IntRef()

    for ((index, item) in tempList.withIndex()) {
        // if coroutine is not active (cancelled) do not proceed further
        if (!isActive) {
            model._saveState.postValue(SaveViewState.Idle)
            model._state.value = FrameViewState.Error(
                errorMessage = context.getString(com.frameme.photoeditor.collagemaker.effects.R.string.image_loading_failed)
            )
            model.ramMonitoringJob?.cancel()
            // The item is skipped without being counted, so the completion branch cannot fire
            // after cancellation.
            continue
        }

        if (item.croppedPath == "offline") {
            var bitmap: Bitmap? = null
            BitmapFactory.Options().apply {
                try {
                    // The first pass reads only dimensions so calculateInSampleSize can pick a
                    // downscale factor before the full decode.
                    inJustDecodeBounds = true
                    BitmapFactory.decodeResource(
                        context.resources,
                        com.frameme.photoeditor.collagemaker.effects.R.drawable.blend_gallery,
                        this
                    )
                    model.calculateInSampleSize(this)?.let { inSampleSize = it }
                    inJustDecodeBounds = false
                    // decode only while RAM monitoring is still running
                    if (model.ramMonitoringJob?.isActive == true) {
                        bitmap = BitmapFactory.decodeResource(
                            context.resources,
                            com.frameme.photoeditor.collagemaker.effects.R.drawable.blend_gallery,
                            this
                        )
                    }
                } catch (e: Exception) {
                    // decoding failed, bitmap stays null
                }
            }

            if (bitmap != null) {
                val filePath = model.storeImage(context = context, bitmap = bitmap)

                // recycle
                if (bitmap.isRecycled.not()) {
                    bitmap.recycle()
                }
                // Bounds check because the live list may have shrunk since the snapshot was taken.
                if (model.imageEnhancedPath.size > index) {
                    model.imageEnhancedPath[index].apply {
                        // A null result from storeImage leaves an empty string in both paths.
                        originalPath = filePath ?: ""
                        croppedPath = filePath ?: ""
                    }
                }

                counter.element += 1
                updateProgress(model, counter, tempList)

                // Completion runs only when every entry has been counted, which can only be true
                // on the last successful entry.
                if (counter.element == tempList.size) {
                    withContext(Dispatchers.Main) {
                        completeSave(index, context, model, filePath)
                    }
                }
            } else {
                withContext(Dispatchers.Main) {
                    offlineDecodeFailed(model, context)
                }
            }
        } else if (item.croppedPath.isEmpty().not() && model.isFilePathInDataDir(
                context, item.croppedPath
            ).not() && File(item.croppedPath).exists()
        ) {
            // get bitmap and make a new file from it
            BitmapFactory.Options().run {
                try {
                    inJustDecodeBounds = true
                    BitmapFactory.decodeFile(item.croppedPath, this)
                    // A null sample size aborts the decode: the run block yields null and the item
                    // falls through to existingFileDecodeFailed.
                    model.calculateInSampleSize(this)?.let { inSampleSize = it } ?: return@run null
                    inJustDecodeBounds = false
                    // decode only while RAM monitoring is still running
                    if (model.ramMonitoringJob?.isActive == true) {
                        BitmapFactory.decodeFile(item.croppedPath, this)
                    } else {
                        null
                    }
                } catch (e: Exception) {
                    Log.e("GALAIENHANCE", "decodeSampledBitmapFromResource: ${e.message} ")
                    null
                }
            }?.let { bitmap ->
                // rotate according to the EXIF orientation
                val newBitmap = try {
                    val exif = ExifInterface(item.croppedPath)
                    val orientation =
                        exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> {
                            TransformationUtils.rotateImage(bitmap, 90)
                        }

                        ExifInterface.ORIENTATION_ROTATE_180 -> {
                            TransformationUtils.rotateImage(bitmap, 180)
                        }

                        ExifInterface.ORIENTATION_ROTATE_270 -> {
                            TransformationUtils.rotateImage(bitmap, 270)
                        }

                        else -> {
                            bitmap
                        }
                    }
                } catch (e: Exception) {
                    Log.e("error", "rotateImage: ", e)
                    null
                }
                // If rotation produced a distinct bitmap, the unrotated one is recycled; if it
                // returned the same bitmap or threw, the unrotated bitmap is stored instead.
                val finalBitmap = newBitmap?.takeIf { it != bitmap }?.also {
                    if (bitmap.isRecycled.not())
                        bitmap.recycle()
                } ?: bitmap


                val filePath = model.storeImage(context, finalBitmap)
                // recycle
                if (finalBitmap.isRecycled.not()) {
                    finalBitmap.recycle()
                }
                if (model.imageEnhancedPath.size > index) {
                    model.imageEnhancedPath[index].apply {
                        originalPath = filePath ?: ""
                        croppedPath = filePath ?: ""
                    }
                }

                counter.element += 1
                updateProgress(model, counter, tempList)

                if (counter.element == tempList.size) {
                    withContext(Dispatchers.Main) {
                        completeSave(index, context, model, filePath)
                    }
                }
            } ?: run {
                withContext(Dispatchers.Main) {
                    existingFileDecodeFailed(model, context)
                }
            }
        } else {
            // Reaching here means the path is empty, already in the data directory, or names a
            // file that does not exist; only the last case is treated as a failure.
            if (item.croppedPath.isEmpty().not() && model.isFilePathInDataDir(
                    context, item.croppedPath
                ).not() && File(item.croppedPath).exists().not()
            ) {
                withContext(Dispatchers.Main) {
                    missingFileFailed(model, context)
                }
            } else {
                // Entries that need no copying still count toward progress, so when such an entry
                // is the last one counted the loop ends in finishAll rather than completeSave.
                counter.element += 1
                updateProgress(model, counter, tempList)

                if (counter.element == tempList.size) {
                    withContext(Dispatchers.IO) {
                        finishAll(model)
                    }
                }
            }
        }
    }
}
