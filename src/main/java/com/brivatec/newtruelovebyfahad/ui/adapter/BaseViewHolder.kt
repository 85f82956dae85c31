/*
 * Base holder for rows of home and template categories. The constructor picks the root view from
 * whichever of three binding types it receives, and each subclass draws one
 * FramesModelHomeAndTemplates row in bind.
 */
package com.brivatec.newtruelovebyfahad.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.databinding.ParentAiArtRecyclerItemBinding
import com.brivatec.newtruelovebyfahad.databinding.ParentItemBinding
import com.brivatec.newtruelovebyfahad.databinding.ParentRecyclerItemBinding
import com.brivatec.newtruelovebyfahad.ui.viewModels.FramesModelHomeAndTemplates

abstract class BaseViewHolder(
    open val binding: Any,
    open val onThumbClick: (GetHomeAndTemplateScreenDataQuery.Frame, Int, String, String, String) -> Unit
) : RecyclerView.ViewHolder(
    when (binding) {
        is ParentAiArtRecyclerItemBinding -> binding.root
        is ParentRecyclerItemBinding -> binding.root
        else -> (binding as ParentItemBinding).root
    }
) {
    /** Shows one category row; its "see all" reports the category. */
    abstract fun bind(item: FramesModelHomeAndTemplates, onCategorySeeAllClick: (FramesModelHomeAndTemplates) -> Unit)
}
