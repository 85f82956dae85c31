/*
 * Supplies the owning activity's ViewModelStore on each call, scoping stored ViewModels to the
 * activity.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProducerAlt(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Throws IllegalStateException if called while detached.
        return fragment.requireActivity().viewModelStore
    }
}
