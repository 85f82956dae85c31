/*
 * Same flow as the other frame click action: persists the frame id, adds it to rewardedAssetsList,
 * then on the main thread refreshes the list, logs a value and requests the frame.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.util.Log
import com.example.ads.Constants
import com.project.common.utils.ConstantsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FrameClickSaveAction(
    private val activity: MainActivity,
    private val frameBody: FrameObject,
    private val updateRecycler: () -> Unit,
) {

    suspend fun run() {

        // Both writes finish before updateRecycler is called.
        activity.frameDataStore.writeUnlockedId(frameBody.frameId)
        ConstantsCommon.rewardedAssetsList.add(frameBody.frameId)

        withContext(Dispatchers.Main) {

            updateRecycler()

            Log.d("MainActivity", "suggestion_frame_scr:  " + Constants.suggestion_frame_scr)

            activity.apiViewModel.getFrame(frameBody.frameId, true)

        }

    }

}
