/*
 * Shows effects as 80 dp square tiles built in code, each a cropped image with a tag label in its
 * top-right corner, and passes the tapped item to the callback. submit replaces the whole list and
 * redraws every tile. Each image first shows the item's placeholder resource, if it has one, and
 * then calls Utils.loadImageUpdate with fileLink and a 200 by 200 size.
 */
package com.project.photo_editor.ui.main.adapter

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.photo_editor.data.constant.model.EffectAllDataModel
import com.project.photo_editor.utils.Utils

/** The effects of every category in one row; a locked one (tag other than Free) shows its tag. */
class EffectsRV(private val onClick: (EffectAllDataModel) -> Unit) : RecyclerView.Adapter<EffectsRV.Holder>() {
    /**
     * Change the list through submit so that the view redraws.
     */
    val items = ArrayList<EffectAllDataModel>()

    class Holder(val root: FrameLayout, val image: ImageView, val tag: TextView) : RecyclerView.ViewHolder(root)

    fun submit(list: List<EffectAllDataModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Converts 80 dp to pixels, which gives 210 at a density of 2.625.
        val size = (80 * parent.resources.displayMetrics.density).toInt()
        val root = FrameLayout(parent.context).apply { layoutParams = ViewGroup.MarginLayoutParams(size, size) }
        val image = ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        // White text on a translucent black background keeps the tag readable over any picture.
        val tag = TextView(parent.context).apply { setTextColor(Color.WHITE); setBackgroundColor(0x99000000.toInt()) }
        root.addView(image, FrameLayout.LayoutParams(size, size))
        root.addView(tag, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
        return Holder(root, image, tag)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        // A placeholder of zero is skipped, since zero is not a resource id.
        if (item.placeholder != 0) holder.image.setImageResource(item.placeholder)
        Utils.loadImageUpdate(holder.image, item.fileLink, Pair(200, 200)) {}
        // Items tagged Free get an empty label, so no text shows.
        holder.tag.text = if (item.tag_title == "Free") "" else item.tag_title
        holder.root.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
