package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.project.common.repo.api.apollo.helper.Response

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

class FramesFragmentExternalSyntheticLambda4 private constructor(
    val classId: Int,
    val `$it`: FramesFragment,
    val `$shimmerStopped`: Ref.BooleanRef,
    val `$this_initObservers`: FragmentFramesBinding
) : Function1<Any?, Any?> {

    /**
     * Binding-first argument order builds id 1, the Response handler.
     */
    constructor(
        binding: FragmentFramesBinding,
        fragment: FramesFragment,
        ref: Ref.BooleanRef
    ) : this(1, fragment, ref, binding)

    /**
     * Fragment-first argument order builds id 0, the Boolean handler; swapping arguments changes
     * which handler runs.
     */
    constructor(
        fragment: FramesFragment,
        binding: FragmentFramesBinding,
        ref: Ref.BooleanRef
    ) : this(0, fragment, ref, binding)

    // classId selects which FramesFragment lambda this instance forwards to
    override fun invoke(p0: Any?): Any {
    return when (classId) {
        // The argument must be a Boolean for id 0 and a Response otherwise, or the cast throws.
        0 -> FramesFragment.onConnectionChange(`$it`, `$this_initObservers`,
        `$shimmerStopped`, p0 as Boolean)
        else -> FramesFragment.onMainScreenResponse(`$this_initObservers`, `$it`,
        `$shimmerStopped`, p0 as Response<*>)
    }
}
}
