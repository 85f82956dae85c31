package com.project.common.db_table

import android.graphics.Bitmap
import androidx.core.graphics.BlendModeCompat
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One photo of a draft with its filter, adjustments, placement and blend effect.
 */
@Entity(tableName = "frame_child_images_model")
data class FrameChildImagesModel(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var parentId: Long = 0,
    var originalPath: String? = null,
    var croppedPath: String? = null,
    var filterMatrix: FloatArray? = null,
    var dotPositionList: List<Int>? = null,
    var filterPosition: Int = 0,
    var filterOpacity: Float = 0f,
    var adjustPosition: Int = 0,
    var adjustmentValue: Float = 0f,
    var imagePosition: Int = 0,
    var brightnessValue: Float = 0f,
    var contrastValue: Float = 0f,
    var highlightValue: Float = 0f,
    var shadowValue: Float = 0f,
    var sharpenValue: Float = 0f,
    var saturationValue: Float = 0f,
    var warmthValue: Float = 0f,
    var hueValue: Float = 0f,
    var tintValue: Float = 0f,
    var colorValue: Float = 0f,
    var exposureValue: Float = 0f,
    var vignetteValue: Float = 0f,
    var previousVignetteValue: Float = 0f,
    var imageMatrix: FloatArray? = null,
    var percentX: Float = 0f,
    var percentY: Float = 0f,
    var percentHeight: Float = 0f,
    var percentWidth: Float = 0f,
    var percentX1: Float = 0f,
    var percentY1: Float = 0f,
    var imgPerScaleX: Float = 0f,
    var imgPerScaleY: Float = 0f,
    var imgPerSkewX: Float = 0f,
    var imgPerSkewY: Float = 0f,
    var rotation: Float = 0f,
    var collagePiece: Int = 0,
    var viewRotation: Float = 0f,
    var effectMatrix: FloatArray? = null,
    var effectBitmap: Bitmap? = null,
    var effectMode: BlendModeCompat? = null,
    var effectOpacity: Float = 0f,
    var maskBitmap: Bitmap? = null,
    var maskMatrix: FloatArray? = null
) {
    // Declared in the class body rather than the constructor, so the data-class equals, hashCode,
    // copy and toString leave out x, y, width, height and isLast.
    var x: Float = 0f
    var y: Float = 0f
    var width: Int = 0
    var height: Int = 0
    var isLast: Boolean = false
}
