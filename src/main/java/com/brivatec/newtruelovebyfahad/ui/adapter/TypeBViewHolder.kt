/*
 * Binds a plain category row by setting the title and making the thumbnail card open the
 * category's see-all view. Frames and thumbnail clicks are not bound here.
 */
package com.brivatec.newtruelovebyfahad.ui.adapter

import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery.Frame
import com.brivatec.newtruelovebyfahad.databinding.ParentItemBinding
import com.brivatec.newtruelovebyfahad.ui.viewModels.FramesModelHomeAndTemplates
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener

class TypeBViewHolder(
    override val binding: ParentItemBinding,
    onThumbClick: (frame: Frame, position: Int, apiOption: String, tags: String, categoryName: String) -> Unit
) : BaseViewHolder(binding,onThumbClick) {

    override fun bind(item: FramesModelHomeAndTemplates, onCategorySeeAllClick: (FramesModelHomeAndTemplates) -> Unit) {
        binding.categoryName.text = item.categoryName
        // The card itself acts as the see-all button. The wrapper drops the apiOption string and
        // passes the whole item.
        binding.thumbImgCard.setSingleClickListener(TypeBViewHolderSeeAllClick({ onCategorySeeAllClick(item) }, item))
    }
}
