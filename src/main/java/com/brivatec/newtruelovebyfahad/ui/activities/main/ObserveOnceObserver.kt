/*
 * Delivers a single LiveData value to the callback, removing itself before calling it so later
 * changes are not received.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

class ObserveOnceObserver<T>(
    private val liveData: LiveData<T>, private val observer: (T?) -> Unit
) : Observer<T> {
    override fun onChanged(value: T) {
        liveData.removeObserver(this)
        observer(value)
    }
}
