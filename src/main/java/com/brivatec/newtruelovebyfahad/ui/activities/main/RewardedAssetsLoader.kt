/*
 * Copies each list emitted by frameDataStore into the shared ConstantsCommon.rewardedAssetsList
 * and then calls activity.initData on the main thread. The pro check returns early after a single
 * initData call. The null-flow and failure branches also end in initData, so every route gets
 * there.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.example.inapp.helpers.Constants
import com.project.common.utils.ConstantsCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RewardedAssetsLoader(private val activity:MainActivity) {

    suspend fun load(scope: CoroutineScope) {
        // Pro users skip reading the stored list and go straight to initData
        if (Constants.isProVersion_2()) {
            val mainCheck: suspend RewardedAssetsLoader.() -> Unit = { activity.initData() }
            withContext(Dispatchers.Main) { mainCheck() }
            return
        }

        runCatching {
            // readAll may return null. The elvis branch then calls initData once and leaves the
            // shared list untouched.
            activity.frameDataStore.readAll()
                ?.collect { list ->
                    with(ConstantsCommon) {
                    rewardedAssetsList.clear()
                    rewardedAssetsList.addAll(list)
                    }
                    val initData: suspend RewardedAssetsLoader.() -> Unit = {
                        activity.initData()
                    }
                    withContext(Dispatchers.Main) { initData() }
                }
                ?: run {
                    val initDataNull: suspend RewardedAssetsLoader.() -> Unit = {
                        activity.initData()
                    }
                    withContext(Dispatchers.Main) { initDataNull() }
                }
        }.onFailure {
            val initDataError: suspend RewardedAssetsLoader.() -> Unit = {
                activity.initData()
            }
            withContext(Dispatchers.Main) { initDataError() }
        }
    }


}
