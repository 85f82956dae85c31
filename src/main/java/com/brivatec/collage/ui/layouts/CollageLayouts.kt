/*
 * Lists every template in CollageViewModel.templates horizontally, drawing each one as a
 * SquareCollageView preview. The row whose item is the very same object as selectedTemplateItem
 * shows its disable overlay as the marker. A tap calls selectTemplate, which stores the choice and
 * posts UpdateLayout for the editor, and then every row is rebound so the marker moves. The page
 * is a RecyclerView built in code rather than inflated from a layout.
 */
package com.brivatec.collage.ui.layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.collage.SquareCollageView
import com.brivatec.collage.databinding.BackgroundRowItemBinding
import com.brivatec.collage.ui.viewmodel.CollageViewModel
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setOnSingleClickListener

/**
 * The layouts page: a preview of every layout for the photos' number; a tap applies one, and the
 * chosen one is marked.
 */
class CollageLayouts : Fragment() {
    /**
     * Shared with the activity, so templates and selectedTemplateItem are the ones setImages
     * filled for the picked photos.
     */
    private val collageViewModel: CollageViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = LayoutsAdapter()
        }

    /**
     * Inner so that binding and clicks can reach collageViewModel directly; the adapter keeps no
     * copy of the template list.
     */
    private inner class LayoutsAdapter : RecyclerView.Adapter<LayoutsAdapter.Holder>() {
        inner class Holder(val binding: BackgroundRowItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.layout_row_item, parent, false) as ConstraintLayout
            /**
             * The row layout is wrapped in BackgroundRowItemBinding, whose image, disable and card
             * slots are filled from layout_row_item's views by id.
             */
            return Holder(BackgroundRowItemBinding(root, root.findViewById<SquareCollageView>(R.id.image),
                root.findViewById<AppCompatImageView>(R.id.disable), root.findViewById<CardView>(R.id.template_cv)))
        }

        /**
         * Read on every call rather than copied, so after the list is replaced the new count shows
         * on the next rebind. With no photos the list is empty and no rows appear.
         */
        override fun getItemCount(): Int = collageViewModel.templates.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = collageViewModel.templates[position]
            (holder.binding.image as SquareCollageView).template = item
            // Compared by reference, not equality: two templates with equal contents are still
            // told apart, and only the selected object itself gets the overlay.
            holder.binding.disable.visibility = if (item === collageViewModel.selectedTemplateItem) View.VISIBLE else View.GONE
            holder.itemView.contentDescription = "layout $position"
            holder.itemView.setOnSingleClickListener {
                collageViewModel.selectTemplate(item)
                // Rebinding every row is what hides the overlay on the previous choice and shows
                // it on the new one; updating only the tapped row would leave two rows marked.
                notifyDataSetChanged()
            }
        }
    }
}
