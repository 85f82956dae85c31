/*
 * Lazily yields the host activity's view-model store, so the activity's fragments share its view
 * models.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
