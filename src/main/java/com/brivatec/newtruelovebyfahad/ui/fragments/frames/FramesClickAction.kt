/*
 * Adapts a two-argument callback to FramesFragment: classId 0 casts the arguments to a tag string
 * and position for onTagClick, while any other id casts them to a frame and position for
 * onFrameClick.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.GetMainScreenQuery

import kotlin.jvm.functions.Function2

class FramesClickAction(
    val classId: Int,
    val fragment: FramesFragment
) : Function2<Any?, Any?, Any?> {
    // classId selects which FramesFragment lambda this instance forwards to
    override fun invoke(item: Any?, position: Any?): Any {
        return when (classId) {
            0 -> FramesFragment.onTagClick(fragment, item as String, position as Int)
            else -> FramesFragment.onFrameClick(fragment, item as GetMainScreenQuery.Frame, position as Int)
        }
    }
}
