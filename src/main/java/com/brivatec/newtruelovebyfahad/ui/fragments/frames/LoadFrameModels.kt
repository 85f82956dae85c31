/*
 * Wraps the non-null fetched frames as FramesRV.FrameModel, sets each one's favourite flag on
 * Dispatchers.Default, then caches the list in categoriesFramesSubData under key.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import android.util.Log
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun FramesFragment.loadFrameModels(
    value: List<GetMainScreenQuery.Frame?>,
    key: String,
    binding: FragmentFramesBinding,
) {
    val frameModels = value.filterNotNull().map { FramesRV.FrameModel(it) }.toMutableList()
    for (frameModel in frameModels) {
        Log.d("NOVA", "initObservers: SUCCESS --- " + frameModel.frame)

        frameModel.favourite = withContext(Dispatchers.Default) { checkFrameFavourite(frameModel) }

        // Only the key "all", in any letter case, updates the visible list, one item at a time on
        // Main.
        if (key.lowercase() == "all") {
            withContext(Dispatchers.Main) { updateFrameUi(binding, frameModel) }
        }
    }

    // Cached after the loop, so the flags are already set; skipped if the map is null.
    categoriesFramesSubData?.put(key, frameModels)
}
