/*
 * Gives fragments a view-binding lifecycle: the constructor's inflate function builds the binding
 * in onCreateView, and subclasses hook in through the VB extension callbacks. onDestroyView then
 * clears the binding. The binding getter works only between onCreateView and onDestroyView, and
 * reading it outside that window throws a NullPointerException.
 */
package com.project.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<VB : ViewBinding>(
    private val inflateMethod: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    var _binding: VB? = null
    val binding: VB get() = _binding!!
    private var _context: Context? = null
    var _activity: AppCompatActivity? = null

    open fun VB.onCreateView() {}

    open fun VB.onViewCreated() {}

    open fun VB.onDestroyView() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        _context = context
        // The cast throws ClassCastException if the host context is not an AppCompatActivity.
        _activity = context as AppCompatActivity
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = inflateMethod(inflater, container, false)
        _binding!!.onCreateView()
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding!!.onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding!!.onDestroyView()
        // The binding is cleared after the hook, so the hook can still use it.
        _binding = null
    }
}
