/*
 * Clears the loading shimmer, reveals the category tags and redraws one frame in the adapter.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.utils.ConstantsCommon

internal fun FramesFragment.updateFrameUi(
    binding: FragmentFramesBinding,
    frame: FramesRV.FrameModel,
) {
    binding.categoryTagsRv.visible()
    binding.loadingView.gone()
    binding.loadingView.stopShimmer()
    // Without a network the list stays hidden while the loading view still goes away.
    if (ConstantsCommon.isNetworkAvailable())
        binding.framesRv.visible()

    // Does nothing if framesAdapter is null.
    framesAdapter?.updateSingleItem(frame)
}
