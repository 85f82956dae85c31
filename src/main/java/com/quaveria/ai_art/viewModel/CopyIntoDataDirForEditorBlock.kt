/*
 * For each edit image whose cropped file is not in the data dir, stores newBitmap via storeImage
 * and points that item's original and cropped paths at the stored file. It starts RAM monitoring,
 * sets SaveLoading, then walks a snapshot of imageEnhancedPath. Each copied or skipped item raises
 * a counter and pushes percent progress on the main dispatcher. When the counter reaches the
 * snapshot size, it finishes through completeSaveBlock or saveCompleteStep. A failed store goes to
 * storeFailedBlock instead.
 */
package com.quaveria.ai_art.viewModel

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.model.ImagesModel
import com.quaveria.ai_art.viewstates.FrameViewState
import com.quaveria.ai_art.viewstates.SaveViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

internal suspend fun AIArtViewModel.copyIntoDataDirForEditorBlock(
    context: Context,
    newBitmap: Bitmap
) {
    Log.i("TAG", "copyIntoDataDir: imageEnhancementJob start")
    startMonitoringRAM(context)
    val tempList = imageEnhancedPath

    if (tempList.isEmpty()) {
        // With no images, only the RAM monitor started above is stopped, and the states are left
        // unchanged.
        ramMonitoringJob?.cancel()
        return
    }
    _state.value = FrameViewState.SaveLoading
    // The snapshot fixes the item count used for progress and completion, even if
    // imageEnhancedPath changes during the suspending calls below.
    val clonedTempList = ArrayList<ImagesModel>().apply { addAll(tempList) }
    val counter = Ref.IntRef()
    clonedTempList.forEachIndexed { index, item: ImagesModel ->
        if (!coroutineContext.isActive) {
            _saveState.postValue(SaveViewState.Idle)
            _state.value = FrameViewState.Error(context.getString(R.string.image_loading_failed))
            ramMonitoringJob?.cancel()
        } else {
            val croppedPath = item.croppedPath
            if (croppedPath.isNotEmpty() && !isFilePathInDataDir(context, croppedPath)) {
                val newPath = storeImage(context, newBitmap)
                if (newPath != null) {
                    // The size guard skips the write if imageEnhancedPath has shrunk below this
                    // index since the snapshot.
                    if (imageEnhancedPath.size > index) {
                        imageEnhancedPath[index].originalPath = newPath
                        imageEnhancedPath[index].croppedPath = newPath
                    }
                    counter.element++
                    withContext(Dispatchers.Main) {
                        updateProgressBlock(counter, clonedTempList)
                    }
                    // A failed store never raises the counter, so with 3 items and one failure the
                    // count stops at 2 and neither completion path runs.
                    if (counter.element == clonedTempList.size) {
                        withContext(Dispatchers.Main) {
                            completeSaveBlock(
                                index,
                                context,
                                newPath
                            )
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        storeFailedBlock(context)
                    }
                }
            } else {
                // An empty cropped path or a file already in the data dir counts as done without
                // storing.
                counter.element++
                withContext(Dispatchers.Main) {
                    updateProgressBlock(counter, clonedTempList)
                }
                if (counter.element == clonedTempList.size) {
                    withContext(Dispatchers.IO) {
                        saveCompleteStep()
                    }
                }
            }
        }
    }
}
