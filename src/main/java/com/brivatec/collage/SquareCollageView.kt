package com.brivatec.collage

import android.content.Context
import android.util.AttributeSet

/**
 * A layout's preview in the layouts list: a collage as high as it is wide.
 */
class SquareCollageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CollageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
