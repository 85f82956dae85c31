/*
 * Stores a frame id through frameDataStore and the shared rewardedAssetsList, then refreshes the
 * list and requests that frame.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.project.common.utils.ConstantsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FrameClickElrinoAction(
    private val activity: MainActivity,
    private val frameBody: FrameObject,
    private val updateRecycler: () -> Unit,
) {

    suspend fun run() {

        activity.frameDataStore.writeUnlockedId(frameBody.frameId)
        ConstantsCommon.rewardedAssetsList.add(frameBody.frameId)

        // The recycler callback and the view model call both run on the main thread.
        withContext(Dispatchers.Main) {

            updateRecycler()

            activity.apiViewModel.getFrame(frameBody.frameId, true)

        }

    }

}
