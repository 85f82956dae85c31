package com.project.photo_editor.utils

import android.graphics.Bitmap
import com.bumptech.glide.RequestBuilder
import com.brivatec.collage.irregular.frame.FrameImageView11
import com.project.photo_editor.ui.custom_views.ZoomableImageView

fun loadImageIntoView(glide: RequestBuilder<Bitmap>, view: ZoomableImageView) {
    // Glide loads into a FrameImageView11 wrapper, not the view itself.
    glide.into(FrameImageView11(view, 4))
}
