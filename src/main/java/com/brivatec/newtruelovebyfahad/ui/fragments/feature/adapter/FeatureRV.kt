/*
 * Adapter over a private copy of FrameModel items that updateDataList replaces wholesale. Binding
 * hands drawing to showFrame along with the model's favourite flag. The heart calls
 * onFavouriteClick and then rebinds that row, so a flag changed by the callback is redrawn. Frame
 * taps report the frame with its current adapter position.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.StaggeredScreenRowItemBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.showFrame
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener

/**
 * The frames grid of the featured tabs and the favourites: each frame's thumb, its pro / rewarded tag for users without
 * pro, and a heart that shows and toggles the favourite.
 */
class FeatureRV(
    private val onFrameClick: (GetFeatureScreenQuery.Frame, Int) -> Unit,
    private val onFavouriteClick: (FrameModel) -> Unit
) : RecyclerView.Adapter<FeatureRV.FrameViewHolder>() {

    /**
     * isFavourite is mutable so the heart callback can flip it in place before the row is rebound.
     */
    class FrameModel(val frame: GetFeatureScreenQuery.Frame, var isFavourite: Boolean = false)

    inner class FrameViewHolder(val binding: StaggeredScreenRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Filled by copying, so later changes to the caller's list do not reach the adapter.
     */
    private val dataList = ArrayList<FrameModel>()

    fun updateDataList(list: List<FrameModel>) {
        dataList.clear()
        dataList.addAll(list)
        /**
         * Full refresh with no diffing: every visible row rebinds.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrameViewHolder =
        FrameViewHolder(
            StaggeredScreenRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: FrameViewHolder, position: Int) {
        val model = dataList.getOrNull(position) ?: return
        val frame = model.frame
        val binding = holder.binding
        binding.showFrame(frame.baseUrl, frame.thumb, frame.thumbtype, frame.tags, frame.id, model.isFavourite)
        binding.favouriteIv.setSingleClickListener {
            onFavouriteClick(model)
            // The position is read at tap time rather than captured at bind time, so inserts or
            // removals since binding do not point the rebind at the wrong row.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.itemView.setSingleClickListener {
            onFrameClick(frame, holder.bindingAdapterPosition)
        }
    }
}
