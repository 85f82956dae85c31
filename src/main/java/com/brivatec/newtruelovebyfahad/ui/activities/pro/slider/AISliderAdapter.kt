/*
 * Backs a ViewPager2 image slider. Each page inflates a SliderItemContainerBinding, loads its
 * item's image with Glide and sends the image and editor category to onClick when tapped. The list
 * is typed as Any and cast to AISliderItem at bind time, so every entry must be that type.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.pro.slider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.databinding.SliderItemContainerBinding
import com.bumptech.glide.Glide

class AISliderAdapter(
    private val dataList: ArrayList<Any>,
    viewPager: ViewPager2,
    private val onClick: (String, String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class SliderViewHolder(val binding: SliderItemContainerBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SliderViewHolder(
            SliderItemContainerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as SliderViewHolder).binding
        // A position past the end of the list returns before the image or listener is set, so the
        // holder keeps whatever it showed before.
        if (dataList.isEmpty() || dataList.size <= position) return

        val model = dataList[position] as AISliderItem
        Glide.with(binding.imageSlider.context)
            .load(model.image)
            .into(binding.imageSlider)

        holder.itemView.setOnClickListener {
            // image is an Int resource id, so the callback gets its decimal text; for example, id
            // 42 arrives as "42".
            onClick(
                model.image.toString(),
                model.editorCategory
            )
        }
    }
}
