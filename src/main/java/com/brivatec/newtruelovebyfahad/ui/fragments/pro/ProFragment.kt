/*
 * Inflates the Pro page and keeps no binding field, since both listeners are set here in
 * onCreateView. Close pops back, and the animation starts ProActivity by class name.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.pro

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brivatec.newtruelovebyfahad.databinding.FragmentProBinding
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener

/** nav_pro: what Pro gives; a tap on the animation opens the Pro screen, close goes back. */
class ProFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentProBinding.inflate(inflater, container, false)
        binding.closeBtn.setSingleClickListener { findNavController().navigateUp() }
        binding.animationView.setSingleClickListener {
            // from_frames false and from_btn true mark this start as coming from a button rather
            // than a frame.
            startActivity(Intent().setClassName(requireContext(), "com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity").putExtra("from_frames", false).putExtra("from_btn", true))
        }
        return binding.root
    }
}
