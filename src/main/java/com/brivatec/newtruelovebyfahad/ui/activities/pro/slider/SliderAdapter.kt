/*
 * Adapts a fixed list of slider items to ViewPager2 pages: each holder inflates one slider
 * container and shows its item's drawable. Each bind attaches a click listener that passes that
 * item's two titles to the callback.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.pro.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.databinding.SliderItemContainerBinding

/** The home slider's pages; a tap hands the page's parent and editor titles to onClick. */
class SliderAdapter(
    private val dataList: List<SliderItem>,
    viewPager: ViewPager2,
    private val onClick: (String, String) -> Unit
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    class SliderViewHolder(val binding: SliderItemContainerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SliderViewHolder(SliderItemContainerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val model = dataList[position]
        holder.binding.imageSlider.setImageResource(model.image)
        // The listener is set anew on each bind, so a recycled holder reports the item it now
        // shows, not an earlier one.
        holder.itemView.setOnClickListener { onClick(model.parent, model.editor) }
    }
}
