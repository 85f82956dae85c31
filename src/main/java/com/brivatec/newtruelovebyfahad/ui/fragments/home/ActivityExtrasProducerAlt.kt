/*
 * Returns ViewModel creation extras: the supplied producer's result if one was passed, else the
 * owning activity's default extras.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ActivityExtrasProducerAlt(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * requireActivity throws IllegalStateException when the fragment has no activity.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: fragment.requireActivity().defaultViewModelCreationExtras
}
