/*
 * Holds one effect entry: its file source, tab position, titles, id, placeholder image and a
 * BlendModeCompat option that defaults to OVERLAY.
 */
package com.project.photo_editor.data.constant.model

import androidx.annotation.Keep
import androidx.core.graphics.BlendModeCompat

@Keep
data class EffectAllDataModel(
    var dividerPosition :Int= -1,
    val fileLink: Any = "",
    val tabPosition: Int = 0,
    var frameTitle: String = "",
    var id: Long = -1,
    var obj: EffectAllDataModel? = null,
    var tag_title: String="",
    var placeholder: Int = 0,
    var effectOption: BlendModeCompat = BlendModeCompat.OVERLAY
)
