/*
 * Produces a fragment's argument Bundle on demand and fails with IllegalStateException when no
 * arguments were ever set.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import android.os.Bundle
import androidx.fragment.app.Fragment

internal class FragmentArgumentsProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
