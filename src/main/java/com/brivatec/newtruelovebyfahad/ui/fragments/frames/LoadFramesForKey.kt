/*
 * Wraps each non-null query frame in a FrameModel and sets its favourite flag on the Default
 * dispatcher. Models under the "all" key go to the adapter one at a time, and the list is then
 * cached under the key.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import android.util.Log
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FramesFragment.loadFramesForKey(
    value: List<GetMainScreenQuery.Frame?>,
    key: String,
    binding: FragmentFramesBinding
) {
    val list = value.filterNotNull().map { FramesRV.FrameModel(it) }

    list.forEach { model ->
        Log.d("JORDAN", "initObservers: SUCCESS --- ${model.frame}")
        model.favourite = withContext(Dispatchers.Default) {
            isFrameFavourite(model)
        }

        // The key check ignores case, so "All" or "ALL" also drives visible updates.
        if (key.lowercase() == "all") {
            withContext(Dispatchers.Main) { showFrameUpdate(binding, model) }
        }
    }
    // Every model has its favourite flag set before caching; nothing is cached if
    // categoriesFramesSubData is null.
    categoriesFramesSubData?.put(key, list)
}
