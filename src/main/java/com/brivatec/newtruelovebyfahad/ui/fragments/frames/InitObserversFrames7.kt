/*
 * Builds frame models for one category in the fragment's lifecycle scope and flags favourites on a
 * background dispatcher. For the "all" key each flagged model goes straight to the adapter on the
 * main thread, hiding the loading shimmer; the full list is cached under the key afterwards.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.repo.room.helper.FavouriteTypeConverter
import com.project.common.utils.ConstantsCommon
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FramesFragment.initObserversFrames7(value: List<GetMainScreenQuery.Frame?>, key: String, binding: FragmentFramesBinding) = lifecycleScope.launch {
    val data = value.filterNotNull().map { FramesRV.FrameModel(it) }.toCollection(ArrayList())
    data.forEach { model ->
        Log.d("AppLog", "initObservers: SUCCESS --- ${model.frame}")

        val isFavourite =
            withContext(Dispatchers.Default) {
                // A frame matches when its id, after a JSON round trip, is among the non-null
                // favourite ids; a null id never matches.
                ConstantsCommon
                    .favouriteFrames
                    .mapNotNull { it?.id }
                    .contains(
                        FavouriteTypeConverter.fromJson(
                            data = FavouriteTypeConverter.toJson(
                                frame = model.frame
                            )
                        )?.id
                    )
            }
        model.isFavourite = isFavourite
        if (key.lowercase(Locale.ROOT) == "all") {
            withContext(Dispatchers.Main) {
                binding.categoryTagsRv.visible()
                binding.loadingView.gone()
                binding.loadingView.stopShimmer()

                // The frames list is shown only with a network connection, though the item update
                // below runs either way.
                if (ConstantsCommon.isNetworkAvailable()) binding.framesRv.visible()
                framesAdapter?.updateSingleItem(model)
            }
        }
    }
    categoriesFramesSubData?.put(key, data)
}
