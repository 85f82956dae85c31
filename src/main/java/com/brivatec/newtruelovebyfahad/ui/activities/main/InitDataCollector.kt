/*
 * Copies each id list emitted by a flow into the shared rewardedAssetsList, then calls
 * activity.initData on the main thread.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.project.common.utils.ConstantsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class InitDataCollector(private val activity: MainActivity):FlowCollector<List<Int>> {

    override suspend fun emit(value: List<Int>) {

        ConstantsCommon.rewardedAssetsList.also {

            // Clearing first makes each emission replace the list: [1, 2] then [3] leaves only
            // [3].
            it.clear()
            it.addAll(value)

        }

        withContext(Dispatchers.Main){

            activity.initData()
        }

    }

}
