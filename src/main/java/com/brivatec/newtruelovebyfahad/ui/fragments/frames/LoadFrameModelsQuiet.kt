/*
 * Builds and caches frame models the same way as loadFrameModels, but without logging, using
 * isFavouriteFrame and refreshFrameUi instead.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FramesFragment.loadFrameModelsQuiet(
    value: List<GetMainScreenQuery.Frame?>,
    key: String,
    binding: FragmentFramesBinding,
) {
    val frameModels = value.filterNotNull().map { FramesRV.FrameModel(it) }.toMutableList()
    for (frameModel in frameModels) {
        frameModel.favourite = withContext(Dispatchers.Default) { isFavouriteFrame(frameModel) }

        // With key "all" in any case, each item is redrawn on Main right after its flag is set.
        if (key.lowercase() == "all") {
            withContext(Dispatchers.Main) { refreshFrameUi(binding, frameModel) }
        }
    }

    // A null map leaves the models uncached.
    categoriesFramesSubData?.put(key, frameModels)
}
