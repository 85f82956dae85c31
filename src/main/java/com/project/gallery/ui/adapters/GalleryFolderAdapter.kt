/*
 * Lists image folders as plain text rows that show the name and photo count, such as Camera (12),
 * and reports the tapped row's position to the constructor callback. Assigning folders redraws the
 * whole list.
 */
package com.project.gallery.ui.adapters

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.project.gallery.ui.main.viewmodel.GalleryViewModel

/**
 * The folder list of the picker: name and count; a tap selects the folder.
 */
class GalleryFolderAdapter(private val onFolder: (Int) -> Unit) : RecyclerView.Adapter<GalleryFolderAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    var folders: List<GalleryViewModel.ImageFolder> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        setPadding(32, 24, 32, 24)
        textSize = 16f
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val folder = folders[position]
        holder.text.text = "${folder.name} (${folder.images.size})"
        // The position is read when the row is tapped, not when it is bound, so the callback gets
        // the row's current place.
        holder.text.setOnClickListener { onFolder(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = folders.size
}
