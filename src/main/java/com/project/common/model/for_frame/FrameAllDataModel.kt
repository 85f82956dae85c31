package com.project.common.model.for_frame

import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.frameme.photoeditor.collagemaker.effects.R

/**
 * One frame of a frame-list group. pos is the group's starting flat offset on its first frame and
 * -2 on the others; position is the group's index in the list; tags is "Free" unless the frame is
 * locked; holderType is the placeholder drawable for the frame's thumb shape.
 */
data class FrameAllDataModel(
    val pos: Int,
    val fileLink: String,
    val position: Int,
    val frameTitle: String,
    val id: Int,
    val obj: GetMainScreenQuery.Frame?,
    val tags: String = "Free",
    val holderType: Int = R.drawable.frame_placeholder_portrait
)
