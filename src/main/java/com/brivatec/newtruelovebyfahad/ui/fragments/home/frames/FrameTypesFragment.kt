/*
 * Offers the frame kinds as buttons and navigates to the frames list for the chosen kind through
 * the global frames action. The plain frames button and the single-frames button both open the
 * Solo kind; double opens Dual and multiplex opens Multiplex. The kind's title fills both
 * arguments of the action, so the frames list matches it as a kind and, if no kind has that title,
 * as a Home row. The binding lives only between onCreateView and onDestroyView, and injection is
 * done explicitly in onAttach.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home.frames

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections
import com.brivatec.newtruelovebyfahad.databinding.FragmentFrameTypesBinding
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.project.common.utils.enums.MainMenuOptions
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** The frame kinds: single, double and multiplex frames each open their frames list. */
@AndroidEntryPoint
class FrameTypesFragment : Fragment() {

    private var _binding: FragmentFrameTypesBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as FrameTypesFragment_GeneratedInjector)
            .injectFrameTypesFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFrameTypesBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // Both this button and the single-frames button open the same Solo list.
        binding.framesBtn.setSingleClickListener { openFrames(MainMenuOptions.SOLO.title) }
        binding.singleFramesBtn.setSingleClickListener { openFrames(MainMenuOptions.SOLO.title) }
        binding.doubleFramesBtn.setSingleClickListener { openFrames(MainMenuOptions.DUAL.title) }
        binding.multiplexFramesBtn.setSingleClickListener { openFrames(MainMenuOptions.MULTIPLEX.title) }
    }

    private fun openFrames(kind: String) {
        // The same title is passed for both navigation arguments.
        findNavController().navigate(MainScreenNavigationDirections.actionGlobalNavFramesFragment(kind, kind))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
