package com.brivatec.newtruelovebyfahad.utils.enums

/** The thumbtype values the server gives a frame; they pick the placeholder's shape. */
enum class FrameThumbType(val type: String) {
    PORTRAIT("portrait"),
    LANDSCAPE("landscape"),
    SQUARE("square")
}
