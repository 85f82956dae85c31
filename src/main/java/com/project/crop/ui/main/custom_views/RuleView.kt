/*
 * A horizontal ruler from -180 to 180 degrees. The value under the centre mark is the angle;
 * dragging slides the scale and reports each new whole degree to the listener. Setting
 * currentValue moves the scale without reporting.
 */
package com.project.crop.ui.main.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.roundToInt

class RuleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    fun interface OnValueChangedListener {
        fun onValueChanged(n: Float)
    }

    enum class Theme { LIGHT, DARK }

    private var listener: OnValueChangedListener? = null
    /**
     * Four dp per degree: at density 2 that is 8 px, so the 360-degree scale is 2880 px wide and
     * only a part of it fits on screen.
     */
    private val pxPerDegree = 4f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = resources.displayMetrics.density }
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * resources.displayMetrics.density }
    private var lastX = 0f

    var currentTheme = Theme.LIGHT
        private set

    var currentValue = 0f
        set(value) {
            // Clamping keeps the value inside -180..180. This setter never calls the listener.
            field = value.coerceIn(MIN, MAX)
            invalidate()
        }

    init {
        applyTheme(Theme.LIGHT)
    }

    fun setOnValueChangedListener(listener: OnValueChangedListener?) {
        this.listener = listener
    }

    fun applyTheme(theme: Theme) {
        currentTheme = theme
        paint.color = if (theme == Theme.LIGHT) Color.DKGRAY else Color.LTGRAY
        indicatorPaint.color = if (theme == Theme.LIGHT) Color.BLACK else Color.WHITE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centre = width / 2f
        // Ticks every 5 degrees give 73 ticks from -180 to 180.
        for (degree in MIN.toInt()..MAX.toInt() step 5) {
            // With width 400, density 1 and currentValue 10, degree 0 lands at 200 + (0 - 10) * 4
            // = 160, so the scale moves left as the value grows.
            val x = centre + (degree - currentValue) * pxPerDegree
            if (x < 0 || x > width) continue
            // Multiples of 30 get a long tick at 60% of the height, the others 30%.
            val tick = if (degree % 30 == 0) height * 0.6f else height * 0.3f
            canvas.drawLine(x, height - tick, x, height.toFloat(), paint)
        }
        canvas.drawLine(centre, 0f, centre, height.toFloat(), indicatorPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                // This stops scrolling parents from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            // When a finger lifts, tracking goes on from the other pointer's x, so the next move
            // does not jump.
            MotionEvent.ACTION_POINTER_UP -> lastX = event.getX(if (event.actionIndex == 0) 1 else 0)
            MotionEvent.ACTION_MOVE -> {
                // Dragging right lowers the value: 40 px at 4 px per degree takes 10 degrees off.
                val value = (currentValue - (event.x - lastX) / pxPerDegree).coerceIn(MIN, MAX)
                lastX = event.x
                // The listener hears only about a new whole degree. Going from 10.4 to 10.6
                // reports 11, but going from 10.6 to 11.3 reports nothing.
                if (value.roundToInt() != currentValue.roundToInt()) {
                    currentValue = value
                    listener?.onValueChanged(value.roundToInt().toFloat())
                } else {
                    currentValue = value
                }
            }
        }
        // Every event is consumed, so the view keeps receiving the whole gesture.
        return true
    }

    companion object {
        const val MIN = -180f
        const val MAX = 180f
    }
}
