/*
 * Binds one category row that has a large feature image and a child list. It sets the title, a
 * see-all click, the first frame's thumbnail, a thumbnail click, and the child adapter's options
 * and frames. Each click is handed to a small callable class, so it keeps the item that was bound
 * at that time.
 */
package com.brivatec.newtruelovebyfahad.ui.adapter

import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery.Frame
import com.brivatec.newtruelovebyfahad.databinding.ParentAiArtRecyclerItemBinding
import com.brivatec.newtruelovebyfahad.ui.viewModels.FramesModelHomeAndTemplates
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.bumptech.glide.Glide
import com.frameme.photoeditor.collagemaker.effects.R

class TypeAViewHolder(
    override val binding: ParentAiArtRecyclerItemBinding,
    override val onThumbClick: (frame: Frame, position: Int, apiOption: String, tags: String, categoryName: String) -> Unit
) : BaseViewHolder(binding,onThumbClick) {

    /**
     * The first frame is the row's large image; the child list shows the others (it drops the
     * first itself).
     */
    override fun bind(item: FramesModelHomeAndTemplates, onCategorySeeAllClick: (FramesModelHomeAndTemplates) -> Unit) {
        binding.categoryName.text = item.categoryName
        binding.seeAll.setSingleClickListener(TypeAViewHolderSeeAllClick({ onCategorySeeAllClick(item) }, item))
        // The URL is the frame's base URL (or nothing when it is null) followed by its thumb path.
        // An empty frame list loads nothing here.
        item.frames.firstOrNull()?.let { Glide.with(binding.featureImage).load("${it.baseUrl ?: ""}${it.thumb}").placeholder(R.drawable.frame_placeholder_portrait).into(binding.featureImage) }
        binding.featureImage.setSingleClickListener(TypeAViewHolderThumbClick(binding, item, this))
        (binding.childRecyclerView.adapter as? FrameRecyclerAdapterAIArtChild)?.run {
            apiOption = item.apiOption
            categoryName = item.categoryName
            addList(item.frames)
        }
    }
}
