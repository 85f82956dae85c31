package com.brivatec.newtruelovebyfahad.ui.adapter

import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery.Frame
import com.brivatec.newtruelovebyfahad.databinding.ParentItemBinding

/**
 * Only binding is redeclared; onThumbClick goes straight to the base.
 */
class TypeBViewHolder(
    override val binding: ParentItemBinding,
    onThumbClick: (frame: Frame, position: Int, apiOption: String, tags: String, categoryName: String) -> Unit
) : BaseViewHolder(binding,onThumbClick)
