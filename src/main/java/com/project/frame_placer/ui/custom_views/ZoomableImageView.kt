/*
 * Shows one photo clipped to a mask bitmap and lets the user pan and pinch it inside that slot.
 * Every fit and gesture writes imgMatrix and assigns it to imageMatrix. fitCenterCrop resets it
 * when the bitmap or view size changes, using slotBounds. onDraw, slotBounds and inSlot all
 * stretch the mask over the whole view, and onTouchEvent uses inSlot to decide whether to keep a
 * gesture.
 */
package com.project.frame_placer.ui.custom_views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * A photo placed in one mask of a frame: drawn through the mask (its opaque pixels are the slot),
 * moved with one finger and zoomed with two. Touches outside the slot pass to the views below.
 */
class ZoomableImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var mask: Bitmap? = null
        set(value) {
            // Setting a mask only redraws. The photo is refitted to the new slot on the next
            // bitmap or size change.
            field = value
            invalidate()
        }

    private val imgMatrix = Matrix()
    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
        // DST_IN keeps the photo already drawn only where the mask is opaque, scaling its alpha by
        // the mask's alpha.
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    }
    private var lastX = 0f
    private var lastY = 0f
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is relative to the previous event, so successive post-scales multiply:
            // 1.1 then 1.1 gives 1.21. The scale pivots on the point between the fingers.
            imgMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = imgMatrix
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    override fun setImageBitmap(bm: Bitmap?) {
        super.setImageBitmap(bm)
        fitCenterCrop()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        fitCenterCrop()
    }

    /** Scales the photo to cover the view and centres it on the slot's centre. */
    fun fitCenterCrop() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val slot = slotBounds()
        // Taking the larger ratio covers the slot. A slot of 200x100 and a 400x400 photo give
        // scale 0.5 and a 200x200 image, translated by (0, -50) to centre it on (100, 50).
        val scale = maxOf(slot.width().toFloat() / d.intrinsicWidth, slot.height().toFloat() / d.intrinsicHeight)
        imgMatrix.setScale(scale, scale)
        imgMatrix.postTranslate(slot.exactCenterX() - d.intrinsicWidth * scale / 2, slot.exactCenterY() - d.intrinsicHeight * scale / 2)
        imageMatrix = imgMatrix
    }

    /** The view-space bounds of the mask's opaque pixels (the whole view without a mask). */
    private fun slotBounds(): Rect {
        val m = mask ?: return Rect(0, 0, width, height)
        var l = m.width; var t = m.height; var r = -1; var b = -1
        val pixels = IntArray(m.width * m.height).also { m.getPixels(it, 0, m.width, 0, 0, m.width, m.height) }
        for (y in 0 until m.height) for (x in 0 until m.width) {
            // The top byte of a packed colour is alpha. Any nonzero alpha counts as part of the
            // slot.
            if (pixels[y * m.width + x] ushr 24 != 0) {
                if (x < l) l = x; if (x > r) r = x; if (y < t) t = y; if (y > b) b = y
            }
        }
        if (r < 0) return Rect(0, 0, width, height)
        val sx = width.toFloat() / m.width
        val sy = height.toFloat() / m.height
        // r + 1 and b + 1 make the right and bottom edges exclusive. Opaque columns 10 to 19 of a
        // 100-wide mask in a 300-wide view become 30 to 60.
        return Rect((l * sx).toInt(), (t * sy).toInt(), ((r + 1) * sx).toInt(), ((b + 1) * sy).toInt())
    }

    /** True when (x, y) in view space lies in the slot. */
    fun inSlot(x: Float, y: Float): Boolean {
        val m = mask ?: return true
        if (width == 0 || height == 0) return false
        // Clamping keeps touches on the right or bottom edge inside the bitmap, since x equal to
        // width would map to m.width.
        val mx = (x * m.width / width).toInt().coerceIn(0, m.width - 1)
        val my = (y * m.height / height).toInt().coerceIn(0, m.height - 1)
        return m.getPixel(mx, my) ushr 24 != 0
    }

    override fun onDraw(canvas: Canvas) {
        val m = mask
        if (m == null) {
            super.onDraw(canvas)
            return
        }
        // The offscreen layer confines DST_IN to the photo. Drawn straight on the canvas, it would
        // also cut into what lies under this view.
        val layer = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.onDraw(canvas)
        canvas.drawBitmap(m, null, Rect(0, 0, width, height), maskPaint)
        canvas.restoreToCount(layer)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Declining ACTION_DOWN means no further events of this gesture come here, so views
        // underneath receive it.
        if (event.actionMasked == MotionEvent.ACTION_DOWN && !inSlot(event.x, event.y)) return false
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x; lastY = event.y
                performClick()
            }
            MotionEvent.ACTION_MOVE -> if (event.pointerCount == 1 && !scaleDetector.isInProgress) {
                imgMatrix.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = imgMatrix
                lastX = event.x; lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // After one finger lifts, the anchor moves to the other pointer, so the next
                // one-finger move does not jump.
                lastX = event.getX(if (event.actionIndex == 0) 1 else 0)
                lastY = event.getY(if (event.actionIndex == 0) 1 else 0)
            }
        }
        return true
    }
}
