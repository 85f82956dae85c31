/*
 * Lists the Home categories as rows, each with a title, a see-all action and a horizontal child
 * list built fresh by FrameRecyclerAdapterHomeChild on every bind. Rows are replaced wholesale by
 * setList, appended by addItem or redrawn singly by updateNotifyChangesForChild. A frame tap
 * reports the frame, the row's current adapter position, the category's apioption and the title
 * twice.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.frameme.photoeditor.collagemaker.effects.R

/**
 * The home screen's category rows: each row shows the category's title, 'see all' and its frames
 * in a horizontal list. A frame tap reports the frame, the row's position, the category's api
 * option and its title.
 */
class FrameRecyclerAdapterHomeParent(
    private val seeAllClick: (String) -> Unit,
    private val frameClick: (GetHomeAndTemplateScreenDataQuery.Frame, Int, String?, String, String) -> Unit
) : RecyclerView.Adapter<FrameRecyclerAdapterHomeParent.ParentViewHolder>() {

    /**
     * Public and mutable; changes made outside the three methods below are not announced to the
     * RecyclerView.
     */
    val items = mutableListOf<GetHomeAndTemplateScreenDataQuery.Category>()

    class ParentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryName: TextView = itemView.findViewById(R.id.category_name)!!
        val seeAll: TextView = itemView.findViewById(R.id.see_all)!!
        val childRecyclerView: RecyclerView = itemView.findViewById(R.id.child_recycler_view)!!
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<GetHomeAndTemplateScreenDataQuery.Category>) {
        items.clear()
        items.addAll(list)
        // A full refresh, since the row count and contents may both change.
        notifyDataSetChanged()
    }

    fun addItem(category: GetHomeAndTemplateScreenDataQuery.Category) {
        items.add(category)
        // The new row is announced at its index, e.g. 3 after a fourth category is added.
        notifyItemInserted(items.size - 1)
    }

    /** Redraws one row, e.g. after one of its frames was unlocked. */
    fun updateNotifyChangesForChild(position: Int) {
        // Positions outside the list are ignored, e.g. 5 when only three rows exist.
        if (position in items.indices) notifyItemChanged(position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ParentViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.home_parent_row_item, parent, false))

    override fun onBindViewHolder(holder: ParentViewHolder, position: Int) {
        val category = items[position]
        holder.categoryName.text = category.title
        holder.seeAll.setSingleClickListener { seeAllClick(category.title) }
        // A new layout manager and child adapter are set on every bind, so a recycled row never
        // shows the previous category's frames.
        holder.childRecyclerView.layoutManager = LinearLayoutManager(holder.itemView.context, RecyclerView.HORIZONTAL, false)
        // Null frames are dropped. The row position is read when tapped, not when bound, so it
        // stays right after rows move.
        holder.childRecyclerView.adapter = FrameRecyclerAdapterHomeChild(category.frames.orEmpty().filterNotNull()) { frame ->
            frameClick(frame, holder.bindingAdapterPosition, category.apioption, category.title, category.title)
        }
    }
}
