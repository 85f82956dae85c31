/*
 * Supplies the owning activity's default ViewModelProvider factory on each call.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider.Factory
import kotlin.jvm.internal.Lambda

class ActivityFactoryProducerAlt(private val fragment: Fragment) : Lambda<Factory>(0),
    () -> Factory {
    override fun invoke(): Factory {
        // requireActivity makes this fail with IllegalStateException when there is no attached
        // activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
