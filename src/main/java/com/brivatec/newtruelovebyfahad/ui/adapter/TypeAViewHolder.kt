package com.brivatec.newtruelovebyfahad.ui.adapter

import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery.Frame
import com.brivatec.newtruelovebyfahad.databinding.ParentAiArtRecyclerItemBinding

/**
 * Redeclares onThumbClick as a property so TypeAViewHolderThumbClick can invoke it through the
 * holder.
 */
class TypeAViewHolder(
    override val binding: ParentAiArtRecyclerItemBinding,
    override val onThumbClick: (frame: Frame, position: Int, apiOption: String, tags: String, categoryName: String) -> Unit
) : BaseViewHolder(binding,onThumbClick)
