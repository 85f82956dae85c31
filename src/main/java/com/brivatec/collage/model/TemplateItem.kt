package com.brivatec.collage.model

import android.graphics.RectF

/**
 * One collage layout: its cells as fractions (0..1) of the collage's area, one cell per photo.
 */
class TemplateItem(val cells: List<RectF>) {

    companion object {
        /**
         * The layouts offered for [count] photos: side by side, stacked, a grid, and for three or
         * more one big cell on the left or on top with the others beside it.
         */
        fun forCount(count: Int): List<TemplateItem> {
            val n = count.coerceAtLeast(1)
            val list = arrayListOf(
                TemplateItem(List(n) { RectF(it / n.toFloat(), 0f, (it + 1) / n.toFloat(), 1f) }),
                TemplateItem(List(n) { RectF(0f, it / n.toFloat(), 1f, (it + 1) / n.toFloat()) })
            )
            if (n >= 3) {
                val rest = n - 1
                list.add(TemplateItem(listOf(RectF(0f, 0f, .5f, 1f)) +
                        List(rest) { RectF(.5f, it / rest.toFloat(), 1f, (it + 1) / rest.toFloat()) }))
                list.add(TemplateItem(listOf(RectF(0f, 0f, 1f, .5f)) +
                        List(rest) { RectF(it / rest.toFloat(), .5f, (it + 1) / rest.toFloat(), 1f) }))
            }
            if (n >= 4) {
                // A grid of as many columns as the square root asks; the last row shares its width.
                val columns = Math.ceil(Math.sqrt(n.toDouble())).toInt()
                val rows = (n + columns - 1) / columns
                list.add(TemplateItem(List(n) {
                    val row = it / columns
                    val inRow = if (row == rows - 1) n - row * columns else columns
                    val col = it - row * columns
                    RectF(col / inRow.toFloat(), row / rows.toFloat(), (col + 1) / inRow.toFloat(), (row + 1) / rows.toFloat())
                }))
            }
            return list
        }
    }
}
