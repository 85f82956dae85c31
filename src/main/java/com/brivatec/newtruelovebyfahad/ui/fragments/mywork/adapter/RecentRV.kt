/*
 * Lists recently used frames, each stored as a RecentsModel whose frame field holds JSON that
 * RecentTypeConverter turns into a GetFeatureScreenQuery.Frame. addList swaps in new rows. Binding
 * decodes the frame, loads its remote thumbnail through Glide with a placeholder chosen by thumb
 * type, and shows a pro or rewarded badge to non-pro users. Tapping a row hands its RecentsModel
 * to recentRVCallback. Holders keep their Glide target so recycled rows cancel earlier loads.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.inapp.helpers.Constants
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.MyWorkStaggeredScreenRowItemBinding
import com.brivatec.newtruelovebyfahad.utils.invisible
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.brivatec.newtruelovebyfahad.utils.enums.FrameThumbType
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.repo.room.helper.RecentTypeConverter
import com.project.common.repo.room.model.RecentsModel
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.enums.PurchaseTag
import java.util.Locale

class RecentRV(
    private val mContext: Context?,
    private val recentRVCallback: (RecentsModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class RecentViewHolder(val binding: MyWorkStaggeredScreenRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var thumbTarget: CustomTarget<Bitmap>? = null
    }

    /**
     * Starts empty; only addList fills it.
     */
    private var dataList: ArrayList<RecentsModel> = arrayListOf()

    fun addList(newMediaList: List<RecentsModel>) {
        try {
            // Only a changed list replaces the current one; the same rows again are ignored.
            if (newMediaList != dataList) {
                val curSize = dataList.size
                dataList.clear()
                dataList.addAll(newMediaList)
                // Every old row is reported removed and every new row inserted: old size 5 and new
                // size 3 gives removal of positions 0 to 4, then insertion of 0 to 2.
                notifyItemRangeRemoved(0, curSize) // In case last list was bigger
                notifyItemRangeInserted(0, newMediaList.size)
            }
        } catch (e: Throwable) {
        }
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val rowItemBinding = MyWorkStaggeredScreenRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecentViewHolder(rowItemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = (holder as RecentViewHolder)
        val binding = viewHolder.binding
        if (dataList.isNotEmpty() && dataList.size > i) {
            val data = dataList.get(i)
            // A null result skips the whole bind, so no thumbnail, badge or click listener is set
            // for that row.
            val frame: GetFeatureScreenQuery.Frame? = RecentTypeConverter.fromJson(data.frame)

            frame?.let {
                try {
                    val builder = Glide.with(mContext ?: binding.contentIv.context)
                        .asBitmap()
                        .override(600, 600)
                        .placeholder(
                            when (frame.thumbtype.lowercase(Locale.ROOT)) {
                                FrameThumbType.PORTRAIT.type.lowercase(Locale.ROOT) -> {
                                    R.drawable.frame_placeholder_portrait
                                }

                                FrameThumbType.LANDSCAPE.type.lowercase(Locale.ROOT) -> {
                                    R.drawable.frame_placeholder_portrait
                                }

                                FrameThumbType.SQUARE.type.lowercase(Locale.ROOT) -> {
                                    R.drawable.frame_placeholder_squre
                                }

                                else -> {
                                    R.drawable.frame_placeholder_portrait
                                }
                            }
                        ).load("${frame.baseUrl}${frame.thumb}")
                    // The holder keeps its target so an older load is cleared before a new one.
                    viewHolder.thumbTarget?.let {
                        Glide.with(mContext ?: binding.contentIv.context).clear(it)
                    }
                    viewHolder.thumbTarget = builder.into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            binding.contentIv.setImageBitmap(resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            binding.contentIv.setImageDrawable(placeholder)
                        }
                    })


                    // A null tags value is treated as the FREE tag.
                    val frameTag = frame.tags ?: PurchaseTag.FREE.tag

                    // Pro users never see a badge.
                    if (Constants.isProVersion_2().not()) {
                        // A badge is considered only when tags is non-empty, is not exactly the
                        // FREE tag, and the frame id is not in ConstantsCommon.rewardedAssetsList.
                        if (frame.tags.isNullOrEmpty().not() &&
                            frame.tags != PurchaseTag.FREE.tag && frame.id
                                .let {
                                    ConstantsCommon.rewardedAssetsList.contains(
                                        it
                                    ).not()
                                }
                        ) {
                            // These are substring checks made in order, so a tag containing both
                            // the pro and the rewarded text shows the pro badge.
                            if (frameTag.contains(PurchaseTag.PRO.tag)) {
                                binding.purchaseTagIv.apply {
                                    setImageResource(R.drawable.ic_pro_tag)
                                    visible()
                                }
                            } else if (frameTag.contains(PurchaseTag.REWARDED.tag)) {
                                binding.purchaseTagIv.apply {
                                    setImageResource(R.drawable.ic_rewarded_tag)
                                    visible()
                                }
                            } else if (frameTag.contains(PurchaseTag.FREE.tag)) {
                                // Any tag without the pro or rewarded text hides the badge.
                                binding.purchaseTagIv.invisible()
                            } else {
                                binding.purchaseTagIv.invisible()
                            }
                        } else {
                            binding.purchaseTagIv.invisible()
                        }
                    } else {
                        binding.purchaseTagIv.invisible()
                    }

                    // The listener is set after the Glide and badge steps, so an exception in
                    // those steps leaves this bind without setting it.
                    holder.itemView.setSingleClickListener {
                        recentRVCallback.invoke(data)
                    }
                } catch (e: Exception) {
                    // Failures are only logged, and the row keeps whatever state it reached before
                    // the exception.
                    Log.i("TAG", "onBindViewHolder: $e")
                }
            }
        }
    }

}
