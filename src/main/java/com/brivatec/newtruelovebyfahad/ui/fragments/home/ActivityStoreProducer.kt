/*
 * Lambda giving the host activity's ViewModelStore, so ViewModels kept there live as long as the
 * activity.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityStoreProducer(private val fragment: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Must be invoked while the fragment is attached.
        return fragment.requireActivity().viewModelStore
    }
}
