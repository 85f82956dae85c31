/*
 * Builds adapter models from main-screen frames and flags each as favourite when its id is among
 * the stored favourite frames. When the category matches the sub-screen menu, it shows each model
 * in the frames adapter and caches the list. Favourite checks run on Dispatchers.Default and view
 * updates on Dispatchers.Main, one item at a time.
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

internal suspend fun loadCategoryFrames(
    filteredList: List<GetMainScreenQuery.Frame?>,
    lowCase: String,
    fragment: FramesFragment,
    binding: FragmentFramesBinding,
) {
    // Null frames are dropped, so an all-null list yields no models and no UI change.
    val framesModels: List<FramesRV.FrameModel> =
        filteredList.filterNotNull().map { frame ->
            FramesRV.FrameModel(frame)
        }
    framesModels.forEach { frameModel ->
        Log.d("ROBIN", "initObservers: SUCCESS --- ${frameModel.frame}")
        frameModel.isFavourite = withContext(Dispatchers.Default) {
            ConstantsCommon.favouriteFrames.mapNotNull { it?.id }
                .contains(
                    FavouriteTypeConverter.fromJson(
                        FavouriteTypeConverter.toJson(frameModel.frame)
                    )?.id
                )
        }
        // The comparison ignores case, so "Love" matches "love"; on a mismatch the models keep
        // their favourite flag but are neither shown nor cached.
        if (lowCase.lowercase() == fragment.args.subScreenMenu.lowercase()) {
            withContext(Dispatchers.Main) {
                binding.titleNameTv.text =
                    "Choose ${fragment.args.subScreenMenu}"
                binding.categoryTagsRv.gone()
                binding.loadingView.gone()
                binding.loadingView.stopShimmer()
                if (ConstantsCommon.isNetworkAvailable()) binding.framesRv.visible()
                fragment.framesAdapter?.updateSingleItem(
                    frameModel
                )
            }

            // Runs once per model with the same key and the full list, so each put overwrites the
            // last; a null map skips caching.
            fragment.categoriesFramesSubData?.put(
                lowCase,
                framesModels
            )
        }
    }
}
