package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.project.common.repo.room.helper.FavouriteTypeConverter
import com.project.common.utils.ConstantsCommon

// The JSON round trip turns the frame into the favourites' frame type so the ids can be compared
internal fun isFrameFavourite(
    frameModel: FramesRV.FrameModel
): Boolean {
    // Match by id after a JSON round-trip; a null id is never a favourite.
    return ConstantsCommon.favouriteFrames
        .mapNotNull { it?.id }
        .contains(
            FavouriteTypeConverter.fromJson(
                FavouriteTypeConverter.toJson(frameModel.frame)
            )?.id
        )
}
