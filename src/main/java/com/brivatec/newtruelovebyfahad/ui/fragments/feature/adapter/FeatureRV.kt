package com.brivatec.newtruelovebyfahad.ui.fragments.feature.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.StaggeredScreenRowItemBinding
import com.brivatec.newtruelovebyfahad.utils.enums.FrameThumbType
import com.brivatec.newtruelovebyfahad.utils.invisible
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.example.inapp.helpers.Constants
import com.bumptech.glide.Glide
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.enums.PurchaseTag

/**
 * The frames grid of the featured tabs and the favourites: each frame's thumb, its pro / rewarded tag for users without
 * pro, and a heart that shows and toggles the favourite.
 */
class FeatureRV(
    private val onFrameClick: (GetFeatureScreenQuery.Frame, Int) -> Unit,
    private val onFavouriteClick: (FrameModel) -> Unit
) : RecyclerView.Adapter<FeatureRV.FrameViewHolder>() {

    class FrameModel(val frame: GetFeatureScreenQuery.Frame, var isFavourite: Boolean = false)

    inner class FrameViewHolder(val binding: StaggeredScreenRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val dataList = ArrayList<FrameModel>()

    fun updateDataList(list: List<FrameModel>) {
        dataList.clear()
        dataList.addAll(list)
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
        Glide.with(binding.contentIv)
            .load("${frame.baseUrl ?: ""}${frame.thumb}")
            .placeholder(
                if (frame.thumbtype.equals(FrameThumbType.SQUARE.type, true)) R.drawable.frame_placeholder_squre
                else R.drawable.frame_placeholder_portrait
            )
            .into(binding.contentIv)
        val frameTag = frame.tags ?: PurchaseTag.FREE.tag
        // Pro users and frames unlocked by a rewarded ad show no tag.
        if (!Constants.isProVersion() && !ConstantsCommon.rewardedAssetsList.contains(frame.id) &&
            (frameTag.contains(PurchaseTag.PRO.tag) || frameTag.contains(PurchaseTag.REWARDED.tag))
        ) {
            binding.purchaseTagIv.setImageResource(
                if (frameTag.contains(PurchaseTag.PRO.tag)) R.drawable.ic_pro_tag else R.drawable.ic_rewarded_tag
            )
            binding.purchaseTagIv.visible()
        } else {
            binding.purchaseTagIv.invisible()
        }
        binding.favouriteIv.setImageResource(
            if (model.isFavourite) R.drawable.ic_favourite_filled else R.drawable.ic_favourite_unselected_white
        )
        binding.favouriteIv.setSingleClickListener {
            onFavouriteClick(model)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.itemView.setSingleClickListener {
            onFrameClick(frame, holder.bindingAdapterPosition)
        }
    }
}
