/*
 * Shows a bitmap fitted into the view with a crop frame over it. The frame keeps the chosen aspect
 * ratio (or the whole image when the ratio is free), is as large as the image allows, and is
 * dragged around with one finger. croppedImage cuts the framed part out of the full bitmap.
 */
package com.project.crop.ui.main.custom_views.imagecrop.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.min
import kotlin.math.roundToInt

class ImageCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var bitmap: Bitmap? = null
    /**
     * Both ratio parts must be positive for the ratio to apply; otherwise the frame covers the
     * whole image.
     */
    private var ratioX = 0
    private var ratioY = 0
    private val imageRect = RectF()
    private val cropRect = RectF()
    /**
     * An alpha of 140 out of 255 dims everything outside the frame.
     */
    private val shade = Paint().apply { color = Color.argb(140, 0, 0, 0) }
    private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private var lastX = 0f
    private var lastY = 0f

    fun setImageBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
        // Each new bitmap, ratio or size re-centres the frame at its largest size, so any earlier
        // drag is lost.
        layoutRects()
    }

    /** 0, 0 frees the ratio: the frame then covers the whole image. */
    fun setAspectRatio(x: Int, y: Int) {
        ratioX = x
        ratioY = y
        layoutRects()
    }

    /** The framed part of the bitmap at its full resolution, or null without a bitmap. */
    val croppedImage: Bitmap?
        get() {
            val source = bitmap ?: return null
            // When read before layout, the rects are built against the view size, or the bitmap's
            // own size if the view has none, so the division below never gets an empty width.
            if (imageRect.width() <= 0f) layoutRects(width.takeIf { it > 0 } ?: source.width, height.takeIf { it > 0 } ?: source.height)
            // The fit is uniform, so one factor maps view pixels to bitmap pixels on both axes: a
            // 2000 px bitmap shown 500 px wide gives 4.
            val scale = source.width / imageRect.width()
            // The clamps keep the region inside the bitmap and at least 1 px on each side. For
            // example, a frame starting 10 view px right of the image edge starts at bitmap x 40
            // when the scale is 4.
            val left = ((cropRect.left - imageRect.left) * scale).roundToInt().coerceIn(0, source.width - 1)
            val top = ((cropRect.top - imageRect.top) * scale).roundToInt().coerceIn(0, source.height - 1)
            val w = (cropRect.width() * scale).roundToInt().coerceIn(1, source.width - left)
            val h = (cropRect.height() * scale).roundToInt().coerceIn(1, source.height - top)
            return Bitmap.createBitmap(source, left, top, w, h)
        }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutRects()
    }

    private fun layoutRects(w: Int = width, h: Int = height) {
        val source = bitmap
        if (source == null || w == 0 || h == 0) {
            imageRect.setEmpty()
            cropRect.setEmpty()
        } else {
            // The smaller factor fits the whole bitmap. A 2000x1000 bitmap in a 1000x1000 view
            // gets 0.5 and is centred at (0, 250, 1000, 750).
            val scale = min(w.toFloat() / source.width, h.toFloat() / source.height)
            val iw = source.width * scale
            val ih = source.height * scale
            imageRect.set((w - iw) / 2, (h - ih) / 2, (w + iw) / 2, (h + ih) / 2)
            var cw = iw
            var ch = ih
            // The frame starts at full image width with its height taken from the ratio. If that
            // is too tall, the height is capped and the width is derived: for 1:1 on a 1000x500
            // image, ch 1000 becomes 500 and cw becomes 500.
            if (ratioX > 0 && ratioY > 0) {
                ch = cw * ratioY / ratioX
                if (ch > ih) {
                    ch = ih
                    cw = ch * ratioX / ratioY
                }
            }
            cropRect.set(imageRect.centerX() - cw / 2, imageRect.centerY() - ch / 2, imageRect.centerX() + cw / 2, imageRect.centerY() + ch / 2)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val source = bitmap ?: return
        // A null source rect scales the whole bitmap into imageRect.
        canvas.drawBitmap(source, null, imageRect, null)
        // The top and bottom bands span the full image width, and the side bands only the frame's
        // height, so no corner is darkened twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shade)
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shade)
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shade)
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shade)
        canvas.drawRect(cropRect, frame)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val i = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(i); lastY = event.getY(i)
            }
            MotionEvent.ACTION_MOVE -> {
                // dx is clamped so the frame stays on the image. A frame 10 px from the right edge
                // moves only 10 px on a 30 px drag to the right.
                val dx = (event.x - lastX).coerceIn(imageRect.left - cropRect.left, imageRect.right - cropRect.right)
                // The same clamp applies vertically. When the frame fills the image's height, dy
                // is always 0.
                val dy = (event.y - lastY).coerceIn(imageRect.top - cropRect.top, imageRect.bottom - cropRect.bottom)
                cropRect.offset(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        // Every event is consumed so that the drag keeps arriving.
        return true
    }
}
