/*
 * Shows image files as a grid of square thumbnails, each a third of the screen width, and passes
 * the tapped file's path to the callback. Each thumbnail is decoded during binding and downsampled
 * by a power of two so that its longer side stays close to THUMB_SIDE.
 */
package com.project.gallery.ui.adapters

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.graphics.BitmapFactory

/**
 * The photo grid of the picker; a tap picks the photo's path.
 */
class GalleryImagesAdapter(private val onImage: (String) -> Unit) : RecyclerView.Adapter<GalleryImagesAdapter.Holder>() {

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    var images: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val side = parent.resources.displayMetrics.widthPixels / 3
        return Holder(ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(side, side)
            scaleType = ImageView.ScaleType.CENTER_CROP
            setPadding(2, 2, 2, 2)
        })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val path = images[position]
        // This first pass reads only the dimensions and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        // The sample size doubles while one more halving would still leave the longer side at
        // THUMB_SIDE or more. For a 4000-pixel side it goes 2, 4, 8 and stops there, because
        // 4000/16 = 250 is under 300, so the decoded side is 500. An unreadable file reports a
        // negative size and keeps 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= THUMB_SIDE) sample *= 2
        holder.image.setImageBitmap(BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample }))
        holder.image.setOnClickListener { onImage(path) }
    }

    override fun getItemCount() = images.size

    companion object {
        private const val THUMB_SIDE = 300
    }
}
