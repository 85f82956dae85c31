package com.project.common.repo.room.helper

import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.google.gson.Gson

/**
 * A favourite frame is stored in favourite_frames as the JSON of the frame; it is read back as the
 * featured screen's frame, whatever list it was saved from.
 */
object FavouriteTypeConverter {

    private val gson = Gson()

    fun toJson(frame: Any?): String = gson.toJson(frame)

    /** Null when the text is not a frame. */
    fun fromJson(data: String?): GetFeatureScreenQuery.Frame? =
        runCatching { gson.fromJson(data, GetFeatureScreenQuery.Frame::class.java) }.getOrNull()
}
