/*
 * Fragment that passes its generated binding inflater to BaseFragment and leaves the onViewCreated
 * hook empty.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.aiArt

import com.brivatec.newtruelovebyfahad.databinding.FragmentAiArtBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.uninstall.BaseFragment

class AiArtFragment : BaseFragment<FragmentAiArtBinding>(FragmentAiArtBinding::inflate) {
    override fun onViewCreated(binding: FragmentAiArtBinding) {}
}
