/*
 * One home or template category row: its id, name, frames, holder type, thumbnail (-1 by default)
 * and apiOption. @Keep shields it from shrinking.
 */
package com.brivatec.newtruelovebyfahad.ui.viewModels

import androidx.annotation.Keep
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery.Frame

@Keep
data class FramesModelHomeAndTemplates(
    var categoryId: Long = 0L,
    var categoryName: String = "",
    var frames: List<Frame> = ArrayList(),
    var type:ViewHolderTypes = ViewHolderTypes.FRAMES,
    var thumbnail: Int = -1,
    var apiOption: String = ""
)
