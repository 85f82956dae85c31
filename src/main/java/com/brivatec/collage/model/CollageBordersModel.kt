package com.brivatec.collage.model

import android.graphics.Color

/**
 * The collage's frame: the gap between cells and the outer padding (fractions of the shorter
 * side), the cells' corner radius, the border colour with its opacity, and the background image.
 */
class CollageBordersModel {
    var borderSize = 0.02f
    var padding = 0.02f
    var borderRadius = 0f
    var borderBgColor = Color.WHITE
    var borderBgColorOpacity = 1f
    var collageBg: String? = null

    /** A background image replaces the border colour behind the cells. */
    fun setCollageBG(path: String) {
        collageBg = path
    }
}
