package com.project.common.repo.room.model

/** A row of recents_frames: the frame as JSON. */
data class RecentsModel(val id: Int, val frame: String?)
