/*
 * Inflates the coming-soon layout without attaching it and wires its close button to navigateUp,
 * which returns to whichever destination opened it. The binding is only a local, so onDestroyView
 * has nothing to clear.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.comingsoon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brivatec.newtruelovebyfahad.databinding.FragmentCommingSoonBinding
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener

/** nav_coming_soon: a feature that is not out yet; close goes back. */
class ComingSoonFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCommingSoonBinding.inflate(inflater, container, false)
        binding.closeBtn.setSingleClickListener { findNavController().navigateUp() }
        return binding.root
    }
}
