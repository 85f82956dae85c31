/*
 * Binds one Home row's frames as horizontal cards, loading each thumb with Coil over a
 * shape-matched placeholder and choosing a purchase badge from the user's pro state, the frame's
 * tag string and the unlocked rewarded ids. Taps hand the bound frame to onFrameClick.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.utils.enums.FrameThumbType
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import coil.load
import com.example.inapp.helpers.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.enums.PurchaseTag

/**
 * The frames of one home row. Non-pro users see a pro badge on pro frames and a rewarded badge on
 * rewarded frames not yet unlocked; pro users see none.
 */
class FrameRecyclerAdapterHomeChild(
    private val frames: List<GetHomeAndTemplateScreenDataQuery.Frame>,
    private val onFrameClick: (GetHomeAndTemplateScreenDataQuery.Frame) -> Unit
) : RecyclerView.Adapter<FrameRecyclerAdapterHomeChild.ChildViewHolder>() {

    class ChildViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The !! throws if home_child_row_item lacks these ids.
         */
        val coverImg: ImageView = itemView.findViewById(R.id.content_iv)!!
        val purchaseImg: ImageView = itemView.findViewById(R.id.purchase_tag_iv)!!
    }

    override fun getItemCount(): Int = frames.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChildViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_child_row_item, parent, false))

    override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
        val frame = frames[position]
        // A thumbtype equal to the square type, in any case, gets the square placeholder; every
        // other value gets the portrait one.
        val placeholder = if (frame.thumbtype.equals(FrameThumbType.SQUARE.type, true)) R.drawable.frame_placeholder_squre
        else R.drawable.frame_placeholder_portrait
        // A null baseUrl contributes nothing, so the thumb path is then loaded as given.
        holder.coverImg.load(frame.baseUrl.orEmpty() + frame.thumb) { placeholder(placeholder) }

        val tags = frame.tags.orEmpty()
        // Checks run in order: pro users see no badge, then a PRO tag wins over REWARDED, so a
        // frame whose tag string holds both shows the pro badge.
        when {
            Constants.isProVersion() -> holder.purchaseImg.gone()
            tags.contains(PurchaseTag.PRO.tag) -> {
                holder.purchaseImg.setImageResource(R.drawable.ic_pro_tag)
                holder.purchaseImg.visible()
            }
            // A rewarded frame whose id is in rewardedAssetsList counts as unlocked and falls
            // through to no badge.
            tags.contains(PurchaseTag.REWARDED.tag) && !ConstantsCommon.rewardedAssetsList.contains(frame.id) -> {
                holder.purchaseImg.setImageResource(R.drawable.ic_rewarded_tag)
                holder.purchaseImg.visible()
            }
            else -> holder.purchaseImg.gone()
        }
        holder.itemView.setSingleClickListener { onFrameClick(frame) }
    }
}
