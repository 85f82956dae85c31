/*
 * Reports whether a frame model is a favourite, by its frame's id.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.project.common.repo.room.helper.FavouriteTypeConverter
import com.project.common.utils.ConstantsCommon

fun FramesRV.FrameModel.favouriteCheck(): Boolean {
    // A null id from the JSON round trip never matches, as mapNotNull keeps only non-null ids.
    return ConstantsCommon
        .favouriteFrames
        .mapNotNull { it?.id }
        .contains(
            FavouriteTypeConverter.fromJson(
                FavouriteTypeConverter.toJson(
                    frame
                )
            )?.id
        )
}
