package com.project.common.repo.room.model

/** A row of favourite_frames: the frame as JSON. */
data class FavouriteModel(val id: Int, val isFavourite: Boolean, val frame: String?)
