/*
 * Yields the hosting activity's default ViewModel factory each time it is invoked.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Default [ViewModelProvider.Factory] used by [activityViewModels] delegate
 */
internal class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    /**
     * The activity is looked up here rather than at construction, so this must run only once the
     * fragment is attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
