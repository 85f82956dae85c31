/*
 * The font list of the text panel: each of the twelve fonts written in itself; a tap sets it on
 * the sticker being edited.
 */
package com.project.text.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setOnSingleClickListener
import com.project.text.databinding.FragmentFontsBinding
import com.project.text.ui.viewmodel.StickerTextViewModel
import com.project.text.ui.viewstate.TextStickersViewState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Fonts : Hilt_Fonts(0) {

    /**
     * Shared at activity scope with TextBase, so a font picked here reaches the preview through
     * the same view model.
     */
    private val stickerTextViewModel: StickerTextViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFontsBinding.inflate(inflater, container, false)
        // The fonts form one horizontal strip that scrolls from left to right.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each row is a plain TextView with 24 px padding and 18 sp text.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                setPadding(24, 24, 24, 24)
                textSize = 18f
            }) {}

            // The count and the items are read from the view model on each call, not copied. This
            // adapter keeps no list of its own.
            override fun getItemCount() = stickerTextViewModel.getFontsList().size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val font = stickerTextViewModel.getFontsList()[position]
                // When the font resource cannot be loaded, the typeface is null and the TextView
                // falls back to its default typeface.
                val typeface = runCatching { ResourcesCompat.getFont(requireContext(), font.fontResource) }.getOrNull()
                (holder.itemView as TextView).apply {
                    text = font.name
                    this.typeface = typeface
                    // A row is highlighted when its position equals the edited sticker's
                    // fontPosition. With no sticker being edited, every row stays white.
                    setTextColor(if (stickerTextViewModel.currentTextStickerModel?.fontPosition == position) requireContext().getColor(R.color.selected_color) else Color.WHITE)
                    setOnSingleClickListener {
                        stickerTextViewModel.updateFont(font.name, position, font.fontResource, typeface)
                        // The whole list is redrawn, so the old highlight goes and the new one
                        // appears.
                        notifyDataSetChanged()
                    }
                }
            }
        }
        stickerTextViewModel.stickersLiveData.observe(viewLifecycleOwner) {
            // Success means the sticker's data has been set. Redrawing then moves the highlight to
            // the loaded sticker's font.
            if (it == TextStickersViewState.Success) binding.recyclerView.adapter?.notifyDataSetChanged()
        }
        return binding.root
    }
}
