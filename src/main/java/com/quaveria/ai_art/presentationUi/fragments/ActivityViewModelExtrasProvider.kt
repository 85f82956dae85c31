/*
 * Lazily yields the host activity's default view-model creation extras.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelExtrasProvider(val fragment: Fragment) : () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException if this is invoked while the fragment is
     * detached.
     */
    override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
