package com.project.common.data_source

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.room.TypeConverter
import java.io.ByteArrayOutputStream

/**
 * Room column converters of the draft tables: matrices and int lists as comma-separated text,
 * bitmaps as PNG blobs. null stays null both ways.
 */
class Converters {
    @TypeConverter
    fun fromFloatArray(value: FloatArray?): String? = value?.joinToString(",")

    @TypeConverter
    fun toFloatArray(value: String?): FloatArray? =
        value?.let { if (it.isEmpty()) FloatArray(0) else it.split(",").map(String::toFloat).toFloatArray() }

    @TypeConverter
    fun fromIntList(value: List<Int>?): String? = value?.joinToString(",")

    @TypeConverter
    fun toIntList(value: String?): List<Int>? =
        value?.let { if (it.isEmpty()) emptyList() else it.split(",").map(String::toInt) }

    @TypeConverter
    fun fromBitmap(bitmap: Bitmap?): ByteArray? = bitmap?.let {
        ByteArrayOutputStream().apply { it.compress(Bitmap.CompressFormat.PNG, 100, this) }.toByteArray()
    }

    @TypeConverter
    fun toBitmap(bytes: ByteArray?): Bitmap? = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
}
