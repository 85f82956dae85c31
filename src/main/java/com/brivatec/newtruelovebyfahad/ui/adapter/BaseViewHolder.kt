package com.brivatec.newtruelovebyfahad.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.databinding.ParentAiArtRecyclerItemBinding
import com.brivatec.newtruelovebyfahad.databinding.ParentItemBinding
import com.brivatec.newtruelovebyfahad.databinding.ParentRecyclerItemBinding

/**
 * Takes the root view from whichever of the three binding types is passed; any other type fails
 * the cast to ParentItemBinding.
 */
abstract class BaseViewHolder(
    binding: Any,
    onThumbClick: (GetHomeAndTemplateScreenDataQuery.Frame, Int, String, String, String) -> Unit
) : RecyclerView.ViewHolder(
    when (binding) {
        is ParentAiArtRecyclerItemBinding -> binding.root
        is ParentRecyclerItemBinding -> binding.root
        else -> (binding as ParentItemBinding).root
    }
)
