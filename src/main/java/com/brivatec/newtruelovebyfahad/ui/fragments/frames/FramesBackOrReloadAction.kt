package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import kotlin.jvm.functions.Function0

class FramesBackOrReloadAction(
    val classId: Int,
    val fragment: FramesFragment
) : Function0<Any?> {
    // classId selects which FramesFragment lambda this instance forwards to
    override fun invoke(): Any {
        // Every id other than 0 goes to reloadMainScreen.
        return when (classId) {
            0 -> FramesFragment.navigateBack(fragment)
            else -> FramesFragment.reloadMainScreen(fragment)
        }
    }


}
