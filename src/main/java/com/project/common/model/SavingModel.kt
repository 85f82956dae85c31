package com.project.common.model

import android.graphics.Bitmap

/**
 * What a save composes: the user's image and an optional overlay drawn over it.
 */
data class SavingModel(
    var userImageBitmap: Bitmap? = null,
    var overlayBitmap: Bitmap? = null
) {
    /** A preview of the finished image is saved as the user image. */
    constructor(preview: Bitmap) : this(userImageBitmap = preview)
}
