/*
 * Adapts a one-argument callback into calls on FramesFragment that share one binding and one
 * mutable shimmer flag; classId picks the target, and a value of the wrong type makes the cast
 * throw.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.project.common.repo.api.apollo.helper.Response

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class FramesUpdateAction private constructor(
    val classId: Int,
    val fragment: FramesFragment,
    val shimmerStopped: Ref.BooleanRef,
    val binding: FragmentFramesBinding
) : Function1<Any?, Any?> {

    /**
     * Binding-first argument order gives classId 1, so values go to onMainScreenResponse as a
     * Response.
     */
    constructor(
        binding: FragmentFramesBinding,
        fragment: FramesFragment,
        shimmerStopped: Ref.BooleanRef
    ) : this(1, fragment, shimmerStopped, binding)

    /**
     * Fragment-first argument order gives classId 0, so values go to onConnectionChange as a
     * Boolean.
     */
    constructor(
        fragment: FramesFragment,
        binding: FragmentFramesBinding,
        shimmerStopped: Ref.BooleanRef
    ) : this(0, fragment, shimmerStopped, binding)

    // classId selects which FramesFragment lambda this instance forwards to
    override fun invoke(value: Any?): Any {
    return when (classId) {
        0 -> FramesFragment.onConnectionChange(fragment, binding,
        shimmerStopped, value as Boolean)
        else -> FramesFragment.onMainScreenResponse(binding, fragment,
        shimmerStopped, value as Response<*>)
    }
}
}
