/*
 * Builds FrameModel items from a query's frames and skips null entries. Frames are handled one at
 * a time, each waiting for its favourite check off the main thread. When nextKey is "all", each
 * item also updates the adapter on the main thread; this reveals the tag and frame lists and stops
 * the loading shimmer. The finished list is then cached per category in the fragment.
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

class FramesLoadCoroutine(
    private val value: List<GetMainScreenQuery.Frame?>,
    private val framesFragment: FramesFragment,
    private val nextKey: String,
    private val binding: FragmentFramesBinding
) {
    suspend fun run() {
        val listSub: MutableList<FramesRV.FrameModel> = ArrayList()
        value.forEach { frame ->
            if (frame != null) {
                val aFrame = FramesRV.FrameModel(frame)
                // The item is added before its favourite flag is set, but the same object is
                // changed afterwards, so the cached list still carries the flag.
                listSub.add(aFrame)
                Log.d("FRAMES", "initObservers: SUCCESS --- ${aFrame.frame}")
                // A frame is a favourite when its id is among the saved favourite frame ids
                aFrame.favourite = withContext(Dispatchers.Default) {
                    val idList = ConstantsCommon.favouriteFrames.mapNotNull { it?.id }
                    idList.contains(
                        FavouriteTypeConverter.fromJson(FavouriteTypeConverter.toJson(aFrame.frame))?.id
                    )
                }
                if (nextKey.lowercase() == "all") {
                    withContext(Dispatchers.Main) {
                        binding.categoryTagsRv.visible()
                        binding.loadingView.gone()
                        binding.loadingView.stopShimmer()
                        // Only the frames list depends on the network; the other views change
                        // either way.
                        if (ConstantsCommon.isNetworkAvailable()) {
                            binding.framesRv.visible()
                        }
                        framesFragment.framesAdapter?.updateSingleItem(aFrame)
                    }
                }
            }

        }
        // The put happens after the loop, so the map only ever holds the complete list, and a null
        // map skips caching.
        framesFragment.categoriesFramesSubData?.put(nextKey, listSub)
    }
}
