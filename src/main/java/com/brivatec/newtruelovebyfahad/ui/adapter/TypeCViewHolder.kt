/*
 * Binds a category row by giving its child list a horizontal layout and a fresh adapter over all
 * frames. A tap on a frame is mapped to the base onThumbClick callback.
 */
package com.brivatec.newtruelovebyfahad.ui.adapter

import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery.Frame
import com.brivatec.newtruelovebyfahad.databinding.ParentRecyclerItemBinding
import com.brivatec.newtruelovebyfahad.ui.viewModels.FramesModelHomeAndTemplates
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FrameRecyclerAdapterHomeChild
import androidx.recyclerview.widget.LinearLayoutManager

class TypeCViewHolder(
    override val binding: ParentRecyclerItemBinding,
    onThumbClick: (frame: Frame, position: Int, apiOption: String, tags: String, categoryName: String) -> Unit
) : BaseViewHolder(binding, onThumbClick) {

    /** The first row: every frame of the category in a horizontal list. */
    override fun bind(item: FramesModelHomeAndTemplates, onCategorySeeAllClick: (FramesModelHomeAndTemplates) -> Unit) {
        // The layout manager and adapter are replaced on every bind, so a recycled row drops its
        // previous list.
        binding.childRecyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.childRecyclerView.adapter = FrameRecyclerAdapterHomeChild(item.frames) { frame ->
            onThumbClick.invoke(frame, item.frames.indexOf(frame), item.apiOption, frame.tags ?: "", item.categoryName)
        }
    }
}
