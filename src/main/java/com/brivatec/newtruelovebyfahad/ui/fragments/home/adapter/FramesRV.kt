package com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.StaggeredScreenRowItemBinding
import com.brivatec.newtruelovebyfahad.utils.enums.FrameThumbType
import com.brivatec.newtruelovebyfahad.utils.invisible
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.example.inapp.helpers.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.enums.PurchaseTag

/**
 * The frames grid of a frames list: each frame's thumb, its pro / rewarded tag for users without
 * pro, and a heart that shows and toggles the favourite.
 */
class FramesRV(
    private val onFrameClick: (GetMainScreenQuery.Frame, Int) -> Unit,
    private val onFavouriteClick: (FrameModel) -> Unit
) : RecyclerView.Adapter<FramesRV.FrameViewHolder>() {

    /** One frame of the list; favourite and isFavourite are the same flag. */
    class FrameModel(val frame: GetMainScreenQuery.Frame) {
        var isFavourite = false
        var favourite: Boolean
            get() = isFavourite
            @JvmName("setFavouriteAlias")
            set(value) {
                isFavourite = value
            }
    }

    inner class FrameViewHolder(val binding: StaggeredScreenRowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    private val dataList = ArrayList<FrameModel>()

    /** Appends a frame, or redraws it when a frame with its id is already listed. */
    fun updateSingleItem(model: FrameModel) {
        val index = dataList.indexOfFirst { it.frame.id == model.frame.id }
        if (index > -1) {
            dataList[index] = model
            notifyItemChanged(index)
        } else {
            dataList.add(model)
            notifyItemInserted(dataList.size - 1)
        }
    }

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
        binding.showFrame(frame.baseUrl, frame.thumb, frame.thumbtype, frame.tags, frame.id, model.isFavourite)
        binding.favouriteIv.setSingleClickListener {
            onFavouriteClick(model)
            notifyItemChanged(holder.bindingAdapterPosition)
        }
        holder.itemView.setSingleClickListener {
            onFrameClick(frame, holder.bindingAdapterPosition)
        }
    }
}

/**
 * Shows a frame in a grid cell: its thumb, its pro / rewarded tag for users without pro, and the
 * heart of its favourite state.
 */
internal fun StaggeredScreenRowItemBinding.showFrame(
    baseUrl: String?, thumb: String, thumbtype: String, tags: String?, id: Int, isFavourite: Boolean
) {
    Glide.with(contentIv)
        .load("${baseUrl ?: ""}$thumb")
        .placeholder(
            if (thumbtype.equals(FrameThumbType.SQUARE.type, true)) R.drawable.frame_placeholder_squre
            else R.drawable.frame_placeholder_portrait
        )
        .into(contentIv)
    val frameTag = tags ?: PurchaseTag.FREE.tag
    // Pro users and frames unlocked by a rewarded ad show no tag.
    if (!Constants.isProVersion() && !ConstantsCommon.rewardedAssetsList.contains(id) &&
        (frameTag.contains(PurchaseTag.PRO.tag) || frameTag.contains(PurchaseTag.REWARDED.tag))
    ) {
        purchaseTagIv.setImageResource(
            if (frameTag.contains(PurchaseTag.PRO.tag)) R.drawable.ic_pro_tag else R.drawable.ic_rewarded_tag
        )
        purchaseTagIv.visible()
    } else {
        purchaseTagIv.invisible()
    }
    favouriteIv.setImageResource(
        if (isFavourite) R.drawable.ic_favourite_filled else R.drawable.ic_favourite_unselected_white
    )
}
