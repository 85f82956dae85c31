/*
 * Lambda returning the host activity's default ViewModel factory, read fresh each time it is
 * invoked.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory
import kotlin.jvm.internal.Lambda

class ActivityFactoryProducer(private val fragment: Fragment) : Lambda<Factory>(0),
    () -> Factory {
    override fun invoke(): Factory {
        // Throws if the fragment is not attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
