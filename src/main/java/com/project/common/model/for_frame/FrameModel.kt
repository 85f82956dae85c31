package com.project.common.model.for_frame

/** A titled group of frames (one category) in the frame lists. */
data class FrameModel(
    val itemTitle: String,
    val frames: ArrayList<FrameAllDataModel> = ArrayList()
)
