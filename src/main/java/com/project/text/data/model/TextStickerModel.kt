/*
 * One text sticker as the text editor keeps it: its text, font, colour and opacity (0..1),
 * background (textBg 1 = on) with its colour and opacity, and the tag that joins it to the sticker
 * on the photo (blank until the first tick).
 */
package com.project.text.data.model

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.Keep

@Keep
class TextStickerModel(
    var text: String = "",
    var fontName: String = "",
    var fontResource: Int = 0,
    var fontPosition: Int = 0,
    var typeFace: Typeface? = null,
    var fontColor: Int = Color.WHITE,
    var fontColorPosition: Int = -1,
    var fontColorOpacity: Float = 1f,
    var textBg: Int = 0,
    var textBgColor: Int = Color.TRANSPARENT,
    var textBgColorPosition: Int = -1,
    var textBgColorOpacity: Float = 1f,
    var textStickerPosTag: String = ""
)
