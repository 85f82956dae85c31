/*
 * An image sticker of a saved draft; DraftRepository.addFrameData sets parentId to the new
 * parent's id, and getImageStickers reads stickers back by it.
 */
package com.project.common.db_table

import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The default id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = "frame_child_image_sticker_model")
data class FrameChildImageStickerModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var parentId: Long = 0,
    var drawable: Bitmap? = null,
    var positionMatrix: FloatArray? = null,
    var tag: String? = null,
    var blurRadius: Float = 0f,
    var alphaValue: Float = 0f,
    var originalBitmap: Bitmap? = null
)
