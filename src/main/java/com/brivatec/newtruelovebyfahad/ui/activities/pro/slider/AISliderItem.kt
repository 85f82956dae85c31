/*
 * Pairs an image resource id with its editor category string.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.pro.slider

data class AISliderItem(
    val image: Int,
    val editorCategory: String
)
