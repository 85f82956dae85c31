package com.project.frame_placer.ui.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Frame-list panel whose height the user drags (or HeightAdjustingScrollListener grows by scrolling)
 * between initHeight and maxHeight. The listener hears when a resize starts and ends.
 */
class ResizableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface ResizeListener {
        fun actionDown()
        fun actionUp()
    }

    var listener: ResizeListener? = null
    var fromTouch = false
    var fromScroll = false

    /** 0 until the first resize records the starting height. */
    var initHeight = 0
    var maxHeight = 0
    var prevHeight = 0
    private var lastY = 0f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (fromScroll) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                fromTouch = true
                if (initHeight == 0) initHeight = height
                lastY = event.rawY
                listener?.actionDown()
            }
            MotionEvent.ACTION_MOVE -> {
                // Dragging up grows the panel.
                val newHeight = (height + (lastY - event.rawY).toInt()).coerceIn(initHeight, maxOf(initHeight, maxHeight))
                lastY = event.rawY
                if (newHeight != height) {
                    layoutParams.height = newHeight
                    prevHeight = newHeight
                    requestLayout()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                fromTouch = false
                listener?.actionUp()
            }
        }
        return true
    }
}
