/*
 * Returns the activity's ViewModelStore when invoked, deferring the lookup to each call instead of
 * construction.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStore11(
    private val activity: ComponentActivity,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
