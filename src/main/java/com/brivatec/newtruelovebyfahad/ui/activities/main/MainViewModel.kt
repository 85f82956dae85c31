/*
 * Hilt-provided ViewModel that keeps a single splash-visibility flag, which callers overwrite
 * through a setter.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : ViewModel() {
    /**
     * Starts true, so the splash counts as visible until set otherwise.
     */
    private var isSplashVisible = true

    fun setSplashVisible(isSplashVisible: Boolean) {
        this.isSplashVisible = isSplashVisible
    }
}
