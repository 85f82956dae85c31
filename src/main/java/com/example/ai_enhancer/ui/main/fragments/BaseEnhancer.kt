/*
 * Hosts an ad-loading and forwarding step. Creating the fragment starts an interstitial load. The
 * first view build inflates the binding and navigates on to the gallery. The binding is kept in a
 * field, so later builds reuse it and skip that navigation.
 */
package com.example.ai_enhancer.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.ads.admobs.utils.loadAdInterstitial
import com.example.ai_enhancer.databinding.FragmentBaseEnhancerBinding
import com.frameme.photoeditor.collagemaker.effects.R

import dagger.hilt.android.AndroidEntryPoint

import com.project.common.utils.navigateFragment

@AndroidEntryPoint
class BaseEnhancer : Fragment() {

    /**
     * Null until the first onCreateView; nothing here clears it, so it also marks that navigation
     * already happened.
     */
    private var _binding: FragmentBaseEnhancerBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Skipped when no activity is attached; the callback given is a no-op.
            loadAdInterstitial(it, {}, "save")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (_binding == null) {
            _binding = FragmentBaseEnhancerBinding.inflate(inflater, container, false)
            // Forward straight to the gallery the first time the view is built.
            activity?.navigateFragment(BaseEnhancerDirections.actionBaseEnhancerToGallery(), R.id.base_enhancer)
        }
        // The branch above assigns the binding whenever it was null, so !! cannot throw.
        return _binding!!.root
    }


}
