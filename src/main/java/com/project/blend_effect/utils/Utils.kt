package com.project.blend_effect.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object Utils {

    /** Decodes the image at [path] (at most 2048 px a side); [callback] gets it, or null when it cannot be read. */
    fun decodeBitmapUsingGlide(context: Context, path: String, callback: (Bitmap?) -> Unit) {
        Glide.with(context.applicationContext).asBitmap().load(path).override(2048).downsample(DownsampleStrategy.CENTER_INSIDE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) = callback(resource)

                override fun onLoadFailed(errorDrawable: Drawable?) = callback(null)

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
