/*
 * Shows saved frame projects in a RecyclerView grid, loading each item's thumbnail file as a
 * bitmap with Glide and passing the tapped item to the caller's onClick. The adapter keeps the
 * ArrayList handed to its constructor and refills that same object in updateDataList, then redraws
 * every row. Each holder remembers its Glide target, so rebinding a recycled row cancels the
 * previous load before a new one starts.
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
import com.bumptech.glide.signature.ObjectKey
import com.brivatec.newtruelovebyfahad.databinding.MyWorkStaggeredScreenRowItemBinding
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.db_table.FrameParentModel

/**
 * dataList is the list object passed in by the caller, so the clear and addAll in updateDataList
 * change the caller's list as well.
 */
class MyWorkRV(
    private val mContext: Context?,
    private var dataList: ArrayList<FrameParentModel>,
    private val onClick: (FrameParentModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class MyWorkViewHolder(val binding: MyWorkStaggeredScreenRowItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Null until the holder is first bound; afterwards it holds the target of the latest
         * thumbnail request for this row.
         */
        var thumbTarget: CustomTarget<Bitmap>? = null
    }

    override fun getItemCount(): Int = dataList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = (holder as MyWorkViewHolder)
        val binding = viewHolder.binding
        // Guards against a position past the end: with three items and i equal to 3 nothing is
        // bound and the row keeps whatever it showed before.
        if (dataList.isNotEmpty() && dataList.size > i) {
            val data = dataList.get(i)

            try {
                // A null mContext falls back to the image view's own context, so Glide always gets
                // a context.
                val builder = Glide.with(mContext ?: binding.contentIv.context)
                    .asBitmap()
                    .override(500, 500)
                    .signature(ObjectKey(System.currentTimeMillis()))
                    .placeholder(R.drawable.frame_placeholder_portrait)
                    .load(data.thumbnailPath)
                // The bitmap is set on the view by hand; onLoadCleared puts the placeholder back,
                // and the holder keeps its target so an older load is cleared before a new one.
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
                // The click listener is set both here and in the catch block, so a row stays
                // tappable even when thumbnail setup throws.
                holder.itemView.setSingleClickListener {
                    onClick(data)
                }
            } catch (e: Exception) {
                Log.e("MyWorkRV", "Thumbnail load failed", e)
                holder.itemView.setSingleClickListener {
                    onClick(data)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val rowItemBinding = MyWorkStaggeredScreenRowItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return MyWorkViewHolder(rowItemBinding)
    }

    fun updateDataList(dataList: List<FrameParentModel>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        // Every row is rebound, and because of the timestamp signature each visible thumbnail is
        // reloaded.
        notifyDataSetChanged()
    }

}
