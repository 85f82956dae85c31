/*
 * Checks whether a frame's id appears among the ids in ConstantsCommon.favouriteFrames.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.project.common.repo.room.helper.FavouriteTypeConverter
import com.project.common.utils.ConstantsCommon

internal fun isFavouriteFrame(model: FramesRV.FrameModel): Boolean =
    ConstantsCommon.favouriteFrames
        .mapNotNull { it?.id }
        .contains(FavouriteTypeConverter.fromJson(FavouriteTypeConverter.toJson(model.frame))?.id)
