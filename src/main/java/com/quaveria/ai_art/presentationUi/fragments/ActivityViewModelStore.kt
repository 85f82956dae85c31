/*
 * Returns the host activity's view-model store when invoked, so view models resolved through it
 * are scoped to the activity.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
