/*
 * Shows the picture through a composed image matrix: a base fit worked out from the view and
 * drawable sizes, followed by the user's pinch and drag transform, with applyMatrix recombining
 * the two after every change. An optional effect bitmap is drawn over the picture in onDraw with a
 * chosen blend mode and opacity, mapped to cover exactly the picture's drawn area. getEditedBitmap
 * renders the same blend at the picture's own resolution, whatever the zoom, for saving.
 */
package com.project.photo_editor.ui.custom_views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.PaintCompat

/**
 * The photo under edit: pinch to zoom, drag to move (userImageMatrix on top of the fitted base
 * matrix), with an effect bitmap blended over the picture (effectMatrix stretches it to the
 * picture and follows its placement).
 */
class ZoomableImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    /**
     * Recomputed on every draw, and public, so other code can read where the effect was last
     * placed.
     */
    val effectMatrix = Matrix()
    /**
     * Gesture transform in view pixels, applied after baseMatrix and reset by
     * fillOrCenterImageIntoView.
     */
    val userImageMatrix = Matrix()
    private val baseMatrix = Matrix()
    var effectBitmap: Bitmap? = null
        private set
    var effectMode: BlendModeCompat = BlendModeCompat.SCREEN
        private set
    /**
     * Paint alpha on a 0 to 255 scale, clamped into that range when drawing.
     */
    var effectOpacity = 255f
        private set
    private val effectPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Scales about the focus point between the fingers, so that spot stays under them.
            userImageMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            applyMatrix()
            return true
        }
    })

    init {
        // ImageView uses imageMatrix only under ScaleType.MATRIX.
        scaleType = ScaleType.MATRIX
    }

    /** Fits the whole picture into the view, centred, drops any zoom, then uses scaleType. */
    fun fillOrCenterImageIntoView(type: ScaleType) {
        val d = drawable ?: return
        // Skipped before layout, when the size is zero, and for drawables without an intrinsic
        // size. In those cases the previous matrices stay in place.
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        // The smaller ratio makes the whole picture fit. A 2000x1000 picture in a 1000x1000 view
        // scales by 0.5 to 1000x500 and is shifted (1000 - 500) / 2 = 250 down.
        val scale = minOf(width.toFloat() / d.intrinsicWidth, height.toFloat() / d.intrinsicHeight)
        baseMatrix.setScale(scale, scale)
        baseMatrix.postTranslate((width - d.intrinsicWidth * scale) / 2f, (height - d.intrinsicHeight * scale) / 2f)
        userImageMatrix.reset()
        // With any type other than MATRIX, ImageView builds its own matrix from that type, and
        // baseMatrix and userImageMatrix no longer decide the placement.
        scaleType = type
        applyMatrix()
    }

    private fun applyMatrix() {
        // Builds a fresh copy with the base applied first and the gestures after it, so a drag
        // moves the picture by screen pixels whatever the fit scale.
        imageMatrix = Matrix(baseMatrix).apply { postConcat(userImageMatrix) }
        invalidate()
    }

    fun setEffect(bitmap: Bitmap?, mode: BlendModeCompat, opacity: Float) {
        effectBitmap = bitmap
        effectMode = mode
        effectOpacity = opacity
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_POINTER_UP -> {
                // When a finger lifts, tracking continues from a finger that stays down. If index
                // 0 lifted, that is index 1.
                val i = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(i); lastY = event.getY(i)
            }
            // Pans only with a single finger and no pinch in progress, so a pinch's movement is
            // not also applied as a drag.
            MotionEvent.ACTION_MOVE -> if (!scaleDetector.isInProgress && event.pointerCount == 1) {
                userImageMatrix.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x; lastY = event.y
                applyMatrix()
            }
        }
        // Consumes every event, so the later moves of the gesture keep arriving here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val effect = effectBitmap ?: return
        val d = drawable ?: return
        // Over the picture as it is placed: stretched to the picture, then zoomed and moved with it.
        effectMatrix.setRectToRect(
            RectF(0f, 0f, effect.width.toFloat(), effect.height.toFloat()),
            RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat()), Matrix.ScaleToFit.FILL
        )
        // imageMatrix maps drawable coordinates into the content area. ImageView adds padding only
        // inside its own draw, so it is added here to line the effect up with the picture.
        effectMatrix.postConcat(imageMatrix)
        effectMatrix.postTranslate(paddingLeft.toFloat(), paddingTop.toFloat())
        drawEffect(canvas, effect, effectMatrix)
    }

    private fun drawEffect(canvas: Canvas, effect: Bitmap, matrix: Matrix) {
        // The float opacity is truncated and clamped, so 300f draws as 255 and -5f as 0.
        effectPaint.alpha = effectOpacity.toInt().coerceIn(0, 255)
        // PaintCompat sets the mode only where the platform supports it.
        PaintCompat.setBlendMode(effectPaint, effectMode)
        canvas.drawBitmap(effect, matrix, effectPaint)
    }

    /** The picture at its own size with the effect blended over all of it; null without a picture. */
    fun getEditedBitmap(): Bitmap? {
        val d = drawable ?: return null
        val picture = (d as? BitmapDrawable)?.bitmap
        // The backing bitmap's pixel size is used over the intrinsic size, which density scaling
        // can change, so a bitmap 3000 pixels wide gives an output 3000 wide.
        val out = Bitmap.createBitmap(picture?.width ?: d.intrinsicWidth, picture?.height ?: d.intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        // Bounds are set to the output size so the drawable fills it.
        d.setBounds(0, 0, out.width, out.height)
        d.draw(canvas)
        effectBitmap?.let {
            val matrix = Matrix().apply {
                // Stretched over the whole output, just as onDraw stretches it over the picture
                // before placing it.
                setRectToRect(RectF(0f, 0f, it.width.toFloat(), it.height.toFloat()),
                    RectF(0f, 0f, out.width.toFloat(), out.height.toFloat()), Matrix.ScaleToFit.FILL)
            }
            drawEffect(canvas, it, matrix)
        }
        return out
    }
}
