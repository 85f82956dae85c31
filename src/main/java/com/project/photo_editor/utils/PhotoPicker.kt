package com.project.photo_editor.utils

import android.content.Context
import android.provider.MediaStore
import android.util.Log
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The paths of the device's photos in the media store, newest first; empty when it cannot be read. */
fun Context.queryMediaImages(): List<String> {
    val paths = ArrayList<String>()
    try {
        contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA),
            null, null, MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor ->
            val data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
            while (cursor.moveToNext()) cursor.getString(data)?.let { paths.add(it) }
        }
    } catch (e: Exception) {
        Log.e("error", "queryMediaImages: ", e)
    }
    return paths
}

/** The editors' photo grid: three square thumbnails a row, a tap hands the path on. */
class ImagesAdapter(private val paths: List<String>, private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = parent.resources.displayMetrics.widthPixels / 3
        val image = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        Utils.loadImageUpdate(holder.itemView as ImageView, paths[position], Pair(300, 300)) {}
        holder.itemView.setOnClickListener { onClick(paths[position]) }
    }

    override fun getItemCount() = paths.size
}
