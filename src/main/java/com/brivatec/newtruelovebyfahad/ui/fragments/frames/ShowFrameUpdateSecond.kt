/*
 * Runs the same steps as showFrameUpdate: it shows the tags, stops and hides the shimmer, and
 * shows the frame list only when online.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.utils.ConstantsCommon

fun FramesFragment.showFrameUpdateSecond(
    binding: FragmentFramesBinding, model: FramesRV.FrameModel
) {
    binding.categoryTagsRv.visible()
    binding.loadingView.gone()
    binding.loadingView.stopShimmer()
    if (ConstantsCommon.isNetworkAvailable()) binding.framesRv.visible()
    // Does nothing if framesAdapter is null; the view changes above still apply.
    framesAdapter?.updateSingleItem(model)
}
