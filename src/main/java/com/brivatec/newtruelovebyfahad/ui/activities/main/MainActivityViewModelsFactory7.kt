/*
 * Yields the activity's default ViewModel factory on demand, usable as a plain producer of type ()
 * -> Factory.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the default [ViewModelProvider.Factory] of the given activity.
 */
class MainActivityViewModelsFactory7(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    /**
     * Nothing is stored besides the activity; each invoke re-reads the property.
     */
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
