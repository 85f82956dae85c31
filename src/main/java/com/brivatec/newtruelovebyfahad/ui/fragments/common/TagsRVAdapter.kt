/*
 * Shows a list of text tags as selectable chips in a RecyclerView. Each row is bound from a
 * TagModel whose mSelected flag picks both the background drawable and the text colour. A click on
 * a row flips that flag, redraws only that row, then hands the item and its position to onClick.
 * updateDataList swaps in a fresh, unselected list and redraws every row.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.common

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.databinding.TagsRowItemBinding
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setOnSingleClickListener
import com.frameme.photoeditor.collagemaker.effects.R as AppR

class TagsRVAdapter(
        private var dataList: List<TagModel>,
        private val onClick: (TagModel, Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = TagsRowItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FeaturedTagsViewHolder(binding)
        }

        @SuppressLint("RecyclerView")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as FeaturedTagsViewHolder).binding
            // A position at or beyond dataList.size skips binding entirely, so that row keeps
            // whatever content and listener it had before.
            if (dataList.isNotEmpty() && dataList.size > position) {
                val item = dataList[position]
                binding.tagName.background = ContextCompat.getDrawable(
                    binding.root.context,
                    if (item.mSelected) R.drawable.corner_radius_bg_5dp_with_solid
                    else R.drawable.corner_radius_bg_5dp_with_stroke
                )
                binding.tagName.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (item.mSelected) AppR.color.white
                        else R.color.tab_txt_clr
                    )
                )
                binding.tagName.text = item.tag
                holder.itemView.setOnSingleClickListener {
                    // Toggle selection, refresh the row, then report the click
                    item.mSelected = !item.mSelected
                    // Rebinding the row reapplies the drawable and colour from the flipped flag
                    // and installs a new listener for the updated item.
                    notifyItemChanged(position)
                    onClick(item, position)
                }
            }
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        inner class FeaturedTagsViewHolder(val binding: TagsRowItemBinding) :
            RecyclerView.ViewHolder(binding.root)

        @Keep
        data class TagModel(
            var tag: String,
            var mSelected: Boolean = false
        )

        fun updateDataList(list: List<String>?) {
            /**
             * A null list empties the adapter; every tag starts unselected, so earlier selections
             * are dropped.
             */
            dataList = list?.map { TagModel(it) } ?: emptyList()
            notifyDataSetChanged()
        }
}
