/*
 * Turns a query's frame list into FrameModel items for one category and flags each one that is a
 * saved favourite. It then caches the list in FramesFragment.categoriesFramesSubData under
 * nextKey. The favourite check runs on Dispatchers.Default. For the "all" key, each item is also
 * pushed to the adapter on the main thread as soon as it is ready.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import android.util.Log
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.repo.room.helper.FavouriteTypeConverter
import com.project.common.utils.ConstantsCommon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilteredFramesLoadCoroutine(
    private val value: List<GetMainScreenQuery.Frame?>,
    private val framesFragment: FramesFragment,
    private val nextKey: String,
    private val binding: FragmentFramesBinding
) {
    suspend fun run() {
        val listSub = value.filterNotNull()
            .map { FramesRV.FrameModel(it) }
        listSub.forEach { frameModel ->
                Log.d("FRAMES", "initObservers: SUCCESS --- ${frameModel.frame}")
                // A frame is a favourite when its id is among the saved favourite frame ids
                frameModel.favourite = withContext(Dispatchers.Default) {
                    // idList is rebuilt from the shared favouriteFrames list for every frame, so
                    // each frame is checked against that list as it stands at that moment.
                    val idList = ConstantsCommon.favouriteFrames.mapNotNull { it?.id }
                    // The frame goes through a FavouriteTypeConverter JSON round trip to get its
                    // id; idList holds no nulls, so a null id gives false.
                    idList.contains(
                        FavouriteTypeConverter.fromJson(FavouriteTypeConverter.toJson(frameModel.frame))?.id
                    )
                }
                // The match ignores case, so "All" or "ALL" also updates the views; any other key
                // only caches the list.
                if (nextKey.lowercase() == "all") {
                    withContext(Dispatchers.Main) {
                        binding.categoryTagsRv.visible()
                        binding.loadingView.gone()
                        binding.loadingView.stopShimmer()
                        if (ConstantsCommon.isNetworkAvailable()) {
                            binding.framesRv.visible()
                        }
                        framesFragment.framesAdapter?.updateSingleItem(frameModel)
                    }
                }
            }
        // Because categoriesFramesSubData is nullable, nothing is cached when it is null.
        framesFragment.categoriesFramesSubData?.put(nextKey, listSub)
    }
}
