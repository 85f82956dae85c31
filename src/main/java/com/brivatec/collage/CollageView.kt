/*
 * Each setter invalidates the view, so onDraw repaints through drawCollage. toBitmap runs the same
 * drawCollage on an offscreen canvas, and because all geometry comes from the width and height
 * passed in, the export matches the screen at any scale. Photos are matched to cells by index.
 */
package com.brivatec.collage

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.brivatec.collage.irregular.utils.ImageUtils
import com.brivatec.collage.model.CollageBordersModel
import com.brivatec.collage.model.TemplateItem

/**
 * Draws the picked photos into the cells of a layout: the background (an image, else the border
 * colour at its opacity), then each photo scaled to cover its cell, inset by the border and padding
 * and rounded by the radius. A cell without a photo is drawn grey.
 */
open class CollageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    var template: TemplateItem? = null
        set(value) {
            field = value
            invalidate()
        }

    var borders = CollageBordersModel()
        set(value) {
            field = value
            invalidate()
        }

    var backgroundBitmap: Bitmap? = null
        set(value) {
            field = value
            invalidate()
        }

    private val images = arrayListOf<Bitmap>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val emptyCell = Paint().apply { color = Color.LTGRAY }

    /**
     * The bitmaps are copied into the view's own list, so later changes to the caller's list are
     * not drawn.
     */
    fun setImages(list: List<Bitmap>) {
        images.clear()
        images.addAll(list)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawCollage(canvas, width.toFloat(), height.toFloat())
    }

    /** Redraws the collage at its own size times [scale]. */
    fun toBitmap(scale: Float): Bitmap {
        // Each side is at least 1 pixel, since createBitmap rejects a zero size. Example: a 540 by
        // 400 view at scale 2 gives 1080 by 800.
        val bitmap = Bitmap.createBitmap((width * scale).toInt().coerceAtLeast(1), (height * scale).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        drawCollage(Canvas(bitmap), bitmap.width.toFloat(), bitmap.height.toFloat())
        return bitmap
    }

    private fun drawCollage(canvas: Canvas, w: Float, h: Float) {
        if (w <= 0 || h <= 0) return
        val bg = backgroundBitmap
        if (bg != null) {
            canvas.drawBitmap(bg, ImageUtils.createMatrixToDrawImageInCenterView(w, h, bg.width.toFloat(), bg.height.toFloat()), paint)
        } else {
            val color = borders.borderBgColor
            // The opacity is a fraction scaled to 0..255. Example: 0.5 gives alpha 127.
            canvas.drawColor(Color.argb((borders.borderBgColorOpacity * 255).toInt(), Color.red(color), Color.green(color), Color.blue(color)))
        }
        val cells = template?.cells ?: return
        // Padding, gap and radius scale with the shorter side. Example: 1000 by 800 with 0.02 for
        // each gives outer 16 and gap 16, so innerW is 968 and innerH is 768.
        val side = minOf(w, h)
        val outer = borders.padding * side
        val gap = borders.borderSize * side
        val radius = borders.borderRadius * side
        val innerW = w - 2 * outer
        val innerH = h - 2 * outer
        // Half the gap comes off each side of a cell, so neighbours end up one full gap apart.
        // With the numbers above, a left-half cell spans 24 to 492.
        cells.forEachIndexed { index, cell ->
            val rect = RectF(
                outer + cell.left * innerW + gap / 2, outer + cell.top * innerH + gap / 2,
                outer + cell.right * innerW - gap / 2, outer + cell.bottom * innerH - gap / 2
            )
            // A gap wider than the cell leaves an empty or inverted rect, which is skipped.
            if (rect.width() <= 0 || rect.height() <= 0) return@forEachIndexed
            canvas.save()
            canvas.clipPath(Path().apply { addRoundRect(rect, radius, radius, Path.Direction.CW) })
            val image = images.getOrNull(index)
            // A cell gets the grey fill when there are fewer photos than cells or its bitmap is
            // recycled.
            if (image == null || image.isRecycled) {
                canvas.drawRect(rect, emptyCell)
            } else {
                // The matrix is built for the cell's size alone, so the canvas first moves to the
                // cell's corner.
                canvas.translate(rect.left, rect.top)
                canvas.drawBitmap(image, ImageUtils.createMatrixToDrawImageInCenterView(rect.width(), rect.height(), image.width.toFloat(), image.height.toFloat()), paint)
            }
            canvas.restore()
        }
    }
}
