/*
 * The stickers of one pack as a grid of images (loaded from baseUrl + file); a tap hands the
 * position to onClick.
 */
package com.project.sticker.ui.adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.project.common.utils.setOnSingleClickListener

/**
 * Adapter for one pack's stickers. myList is public and is read on every count and bind, so
 * changing it needs a RecyclerView notify call before the grid redraws. onClick receives the
 * adapter position, not the sticker.
 */
class StickersPacksAdapter(private val onClick: (Int) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val myList = ArrayList<GetStickersQuery.Sticker>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each cell is a square of 72 dp converted to pixels by the screen density. At density 2.0
        // that is 144 px, with 144 / 8 = 18 px of padding on every side.
        val size = (72 * parent.resources.displayMetrics.density).toInt()
        return object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            setPadding(size / 8, size / 8, size / 8, size / 8)
        }) {}
    }

    override fun getItemCount() = myList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sticker = myList[position]
        holder.itemView.contentDescription = sticker.title
        // A null baseUrl counts as empty, so the address is then the file alone. Glide ties the
        // load to the cell's view, so a recycled cell drops its earlier load for this one.
        Glide.with(holder.itemView).load((sticker.baseUrl ?: "") + sticker.file).into(holder.itemView as ImageView)
        // The position is read at tap time through bindingAdapterPosition, not taken from the
        // bind, so it stays right after items move. It is NO_POSITION (-1) once the cell's item is
        // gone.
        holder.itemView.setOnSingleClickListener { onClick(holder.bindingAdapterPosition) }
    }
}
