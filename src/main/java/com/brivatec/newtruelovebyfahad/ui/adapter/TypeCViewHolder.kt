package com.brivatec.newtruelovebyfahad.ui.adapter

import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery.Frame
import com.brivatec.newtruelovebyfahad.databinding.ParentRecyclerItemBinding

/**
 * Only binding is redeclared; onThumbClick is passed straight to the base class.
 */
class TypeCViewHolder(
    override val binding: ParentRecyclerItemBinding,
    onThumbClick: (frame: Frame, position: Int, apiOption: String, tags: String, categoryName: String) -> Unit
) : BaseViewHolder(binding, onThumbClick)
