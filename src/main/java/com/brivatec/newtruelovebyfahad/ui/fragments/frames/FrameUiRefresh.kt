/*
 * Ends the loading state of the frames screen and pushes one changed frame into the adapter.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.utils.ConstantsCommon

internal fun FramesFragment.refreshFrameUi(
    binding: FragmentFramesBinding,
    frame: FramesRV.FrameModel,
) {
    binding.categoryTagsRv.visible()
    binding.loadingView.gone()
    binding.loadingView.stopShimmer()
    // The frames list is shown only when online, but the tag row and shimmer change either way.
    if (ConstantsCommon.isNetworkAvailable())
        binding.framesRv.visible()

    // Skipped when framesAdapter is null.
    framesAdapter?.updateSingleItem(frame)
}
