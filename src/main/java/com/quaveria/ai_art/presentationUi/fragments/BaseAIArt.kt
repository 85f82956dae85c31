/*
 * A fragment that starts loading an interstitial ad and a rewarded interstitial ad when it is
 * created, then inflates its layout once and, on that first inflation, navigates from the
 * baseAIArt destination to the gallery.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.example.ads.admobs.utils.loadAdInterstitial
import com.example.ads.admobs.utils.loadAdRewardInterstitial
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.navigateFragment
import com.project.text.ui.fragment.Hilt_TextBase
import com.quaveria.ai_art.databinding.FragmentBaseAiArtBinding

class BaseAIArt : Hilt_TextBase(1) {
    /**
     * The binding is kept across view recreations, and onCreateView only inflates while it is
     * null, so later calls reuse the same view and skip the navigation.
     */
    private var _binding: FragmentBaseAiArtBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.loadAdInterstitial({}, "save")
        // The rewarded ad load sits inside runCatching, so any exception it throws is swallowed
        // and onCreate still completes.
        runCatching {
            activity?.loadAdRewardInterstitial({})
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = FragmentBaseAiArtBinding.inflate(inflater, container, false)
            // Opens the gallery straight away the first time the view is created
            runCatching {
                activity?.navigateFragment(BaseAIArtDirections.actionBaseAIArtToGallery(), R.id.baseAIArt)
            }
        }
        // The binding is non-null here because the branch above assigns it whenever it was null.
        return _binding!!.root
    }
}
