package com.brivatec.newtruelovebyfahad.ui.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the given activity.
 */
class MainActivityViewModelsStore5(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    /**
     * Read on each call, so call only once the activity is attached to its application.
     */
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
