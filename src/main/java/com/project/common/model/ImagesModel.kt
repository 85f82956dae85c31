package com.project.common.model

/**
 * One picked image: the path it came from and the path of its cropped (or enhanced) copy.
 */
data class ImagesModel(
    var originalPath: String = "",
    var croppedPath: String = ""
)
