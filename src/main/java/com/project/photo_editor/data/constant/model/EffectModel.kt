/*
 * Groups a title with a mutable list of EffectAllDataModel frames, kept from shrinking by @Keep.
 */
package com.project.photo_editor.data.constant.model

import androidx.annotation.Keep

@Keep
data class EffectModel(
    val frames: MutableList<EffectAllDataModel> = mutableListOf(),
    val title: String
)
