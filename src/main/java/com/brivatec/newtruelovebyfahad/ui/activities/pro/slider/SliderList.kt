package com.brivatec.newtruelovebyfahad.ui.activities.pro.slider

import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.enums.MainMenuOptions

/** A slider page: its picture and what a tap opens (the feature's title, or a frames category). */
data class SliderItem(val image: Int, val parent: String, val editor: String)

object SliderList {
    val imageList = arrayListOf(
        SliderItem(R.drawable.slider_image_1_new, MainMenuOptions.COLLAGE.title, MainMenuOptions.COLLAGE.title),
        SliderItem(R.drawable.slider_image_2_new, MainMenuOptions.PHOTOEDITOR.title, MainMenuOptions.PHOTOEDITOR.title),
        SliderItem(R.drawable.slider_image_3_new, MainMenuOptions.AIENHANCER.title, MainMenuOptions.AIENHANCER.title),
        SliderItem(R.drawable.slider_image_4_new, "Love Frames", "Love Frames")
    )
}
