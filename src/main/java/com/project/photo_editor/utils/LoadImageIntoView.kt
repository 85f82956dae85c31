package com.project.photo_editor.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.project.photo_editor.ui.custom_views.ZoomableImageView

fun loadImageIntoView(glide: RequestBuilder<Bitmap>, view: ZoomableImageView) {
    // Glide loads into a target that shows the bitmap and fits it into the view once laid out.
    glide.into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            view.setImageBitmap(resource)
            view.post { view.fillOrCenterImageIntoView(ImageView.ScaleType.MATRIX) }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
