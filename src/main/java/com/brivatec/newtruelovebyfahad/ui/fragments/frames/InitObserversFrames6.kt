/*
 * Wraps a category's non-null frames in models within the fragment's lifecycle scope, flags
 * favourites off the main thread, shows them one by one for the "all" key, then caches the list
 * under the key.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FramesFragment.initObserversFrames6(value: List<GetMainScreenQuery.Frame?>, key: String, binding: FragmentFramesBinding) = lifecycleScope.launch {
    val data = value.filterNotNull().map { FramesRV.FrameModel(it) }.toCollection(ArrayList())
    data.forEach { model ->
        Log.d("AppLog", "initObservers: SUCCESS --- ${model.frame}")

        val isFavourite = withContext(Dispatchers.Default) { model.favouriteCheck() }
        model.isFavourite = isFavourite
        // Locale.ROOT keeps the "all" match independent of the device language.
        if (key.lowercase(Locale.ROOT) == "all") {
            withContext(Dispatchers.Main) {
                binding.updateFrame(this@initObserversFrames6, model)
            }
        }
    }
    // Runs only after every model is flagged; nothing is cached if the map is null.
    categoriesFramesSubData?.put(key, data)
}
