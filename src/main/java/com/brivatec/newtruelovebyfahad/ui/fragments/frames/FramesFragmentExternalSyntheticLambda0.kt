package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.GetMainScreenQuery

import kotlin.jvm.functions.Function2

class FramesFragmentExternalSyntheticLambda0(
    val classId: Int,
    val `$it`: FramesFragment
) : Function2<Any?, Any?, Any?> {
    // classId selects which FramesFragment lambda this instance forwards to
    override fun invoke(p0: Any?, p1: Any?): Any {
        return when (classId) {
            // For id 0 the arguments must be a String and an Int, otherwise a Frame and an Int;
            // other types throw ClassCastException.
            0 -> FramesFragment.onTagClick(`$it`, p0 as String, p1 as Int)
            else -> FramesFragment.onFrameClick(`$it`, p0 as GetMainScreenQuery.Frame, p1 as Int)
        }
    }
}
