/*
 * Loads the stored rewarded-asset list into ConstantsCommon.rewardedAssetsList and then runs
 * activity.initData on the main thread. Pro users skip the read. Otherwise each emission of the
 * data store flow refreshes the shared list before initData runs. A null flow or any thrown error
 * still ends in initData, so every path reaches it.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.example.inapp.helpers.Constants
import com.project.common.utils.ConstantsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FrameDataLoader(private val activity: MainActivity) {

    suspend fun load(scope: CoroutineScope) {
        // Pro users skip reading the stored list and go straight to initData
        if (Constants.isProVersion_2()) {
            val mainCheck: suspend FrameDataLoader.() -> Unit = { activity.initData() }
            withContext(Dispatchers.Main) { mainCheck() }
            return
        }

        runCatching {
            // collect suspends until the flow completes, so initData runs once per emitted list.
            // An error after some emissions triggers it once more from onFailure.
            activity.frameDataStore.readAll()
                ?.collect { list ->
                    with(ConstantsCommon) {
                        // Clearing first makes the shared list hold exactly the latest emission
                        // instead of piling up repeats.
                        rewardedAssetsList.clear()
                        rewardedAssetsList.addAll(list)
                    }
                    val applyFrameData: suspend FrameDataLoader.() -> Unit = {
                        activity.initData()
                    }
                    withContext(Dispatchers.Main) { applyFrameData() }
                }
                ?: run {
                    val emptyFrameDataLock: suspend FrameDataLoader.() -> Unit = {
                        activity.initData()
                    }
                    withContext(Dispatchers.Main) { emptyFrameDataLock() }
                }
        }.onFailure {
            val concurrentChecks: suspend FrameDataLoader.() -> Unit = {
                activity.initData()
            }
            withContext(Dispatchers.Main) { concurrentChecks() }
        }
    }


}
