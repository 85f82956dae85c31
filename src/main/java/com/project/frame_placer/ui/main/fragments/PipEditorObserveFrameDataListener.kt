package com.project.frame_placer.ui.main.fragments

import android.graphics.Bitmap
import android.view.View
import android.view.ViewTreeObserver
import com.project.frame_placer.ui.custom_views.ZoomableImageView

/**
 * Waits for the PIP editor's photo view to be laid out, then puts the photo ([payload], when it is
 * a Bitmap) in it fitted to the mask, once; nothing happens after the editor's view is gone.
 */
class PipEditorObserveFrameDataListener(
    private val editView: View,
    private val editor: PipEditor,
    private val payload: Any?,
    private val classId: Int
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        if (editView.width == 0 || editView.height == 0) return
        editView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        if (editor._binding == null) return
        (editView as? ZoomableImageView)?.run {
            (payload as? Bitmap)?.let { setImageBitmap(it) } ?: fitCenterCrop()
        }
    }
}
