/*
 * Checks whether a frame is a saved favourite. It converts the frame to the favourite type through
 * a JSON round trip, then looks for its id among the non-null favourite ids.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.project.common.repo.room.helper.FavouriteTypeConverter
import com.project.common.utils.ConstantsCommon

fun FramesFragment.isFrameFavouriteSecond(model: FramesRV.FrameModel) =
    ConstantsCommon.favouriteFrames.mapNotNull { it?.id }.contains(
        FavouriteTypeConverter.fromJson(FavouriteTypeConverter.toJson(model.frame))?.id
    )
