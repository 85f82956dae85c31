/*
 * Room row for one text sticker of a saved draft: its text, font, colours with their list
 * positions and opacities, background, placement tag and matrix. parentId holds the owning draft's
 * id and is filled in when the draft is written.
 */
package com.project.common.db_table

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "frame_child_text_sticker_model")
data class FrameChildTextStickerModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var parentId: Long = 0,
    var fontName: String? = null,
    var fontPosition: Int = 0,
    var text: String? = null,
    var fontColor: Int = 0,
    var fontColorPosition: Int = 0,
    var fontColorOpacity: Float = 0f,
    var textBg: Int = 0,
    var textBgColor: Int = 0,
    var textBgColorPosition: Int = 0,
    var textBgColorOpacity: Float = 0f,
    var textStickerPosTag: String? = null,
    var positionMatrix: FloatArray? = null,
    var fontResource: Int = 0
)
