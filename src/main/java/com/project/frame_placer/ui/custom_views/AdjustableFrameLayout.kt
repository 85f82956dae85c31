package com.project.frame_placer.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The editor's frame container: it takes the frame art's aspect ratio and the largest size of that
 * ratio that fits the space it is given, so masks, photos and the frame overlay line up.
 */
class AdjustableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var ratio = 0f

    /** Width / height of the frame art; 0 or less keeps the size given by the parent. */
    fun setAspectRatio(width: Int, height: Int) {
        ratio = if (width > 0 && height > 0) width.toFloat() / height else 0f
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxW = MeasureSpec.getSize(widthMeasureSpec)
        val maxH = MeasureSpec.getSize(heightMeasureSpec)
        if (ratio <= 0f || maxW == 0 || maxH == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var w = maxW
        var h = (w / ratio).toInt()
        if (h > maxH) {
            h = maxH
            w = (h * ratio).toInt()
        }
        super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
    }
}
