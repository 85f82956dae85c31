package com.brivatec.newtruelovebyfahad.ui.fragments.uninstall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * The generic base of the uninstall screens (and the AI-art tab): it inflates the binding the
 * subclass names, hands it over once the view exists and drops it with the view.
 */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    var _binding: VB? = null

    abstract fun onViewCreated(binding: VB)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding?.let { onViewCreated(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
