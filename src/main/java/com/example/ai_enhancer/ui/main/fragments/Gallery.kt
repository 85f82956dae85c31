/*
 * Hosts the gallery list as a child fragment and serves as its listener. Picking an image
 * navigates to the enhance request with the image's path. A back press or back click goes through
 * the galleries back-click interstitial before finishing AIEnhancerActivity. The binding is kept
 * across view recreations, so the child list is added only once, but the back callback is
 * registered anew for each view.
 */
package com.example.ai_enhancer.ui.main.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.example.ads.admobs.utils.showInterstitialAperoBackClickGalleries
import com.example.ai_enhancer.ui.main.activity.AIEnhancerActivity
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.eventForGalleryAndEditor
import com.project.gallery.ui.main.GalleryListDialogFragment
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.quaveria.ai_art.databinding.FragmentGalleryAiArtBinding

/**
 * The enhancer's photo picker: the gallery list as a child; a picked photo opens the enhance
 * request with its path.
 */
class Gallery : Fragment(), GalleryListDialogFragment.OnImageSelection {

    private var _binding: FragmentGalleryAiArtBinding? = null
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    private var callback: OnBackPressedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resetting the position before the list exists opens it on the first folder. The folders
        // are requested once for each instance of this fragment.
        GalleryListDialogFragment.selectedFolderPos = 0
        galleryViewModel.getUnfilteredImageFolders()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding outlives the view, so coming back from the enhance request reuses the same
        // views and child list instead of inflating again.
        if (_binding == null) {
            _binding = FragmentGalleryAiArtBinding.inflate(inflater, container)
            _binding!!.flAdsNative.visibility = View.GONE
            _binding!!.hintImg.visibility = View.GONE
            eventForGalleryAndEditor("gallery_ai_enhancer", "")
            // A list restored with this fragment is kept; either way this fragment is its listener.
            val list = childFragmentManager.findFragmentByTag("gallery") as? GalleryListDialogFragment
                ?: GalleryListDialogFragment().apply {
                    // The arguments are set before the add, so the list can read them when it is
                    // created.
                    arguments = bundleOf("showDivider" to false, "fromReplace" to false, "new_flow" to false)
                }.also { childFragmentManager.beginTransaction().add(_binding!!.fragmentContainer.id, it, "gallery").commit() }
            list.myListener = this@Gallery
        }
        // Enabled from the start, so while this view is alive, back presses go to onBackClick
        // rather than the activity's default handling.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = onBackClick()
        }
        // Tied to viewLifecycleOwner, so the dispatcher drops the callback when the view is
        // destroyed; onDestroyView also removes it explicitly.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback!!)
        return _binding!!.root
    }

    override fun onSelection(path: String) {
        try {
            // Checking the current destination keeps a second quick pick from navigating from the
            // request screen, where this action does not exist. Any navigation exception is logged
            // and dropped.
            if (findNavController().currentDestination?.id == R.id.gallery) {
                findNavController().navigate(R.id.action_gallery_to_enhanceRequest, bundleOf("path" to path))
            }
        } catch (e: Exception) {
            Log.e("error", "onSelection: ", e)
        }
    }

    override fun onNextClick() {}

    override fun onBackClick() {
        eventForGalleryAndEditor("gallery_ai_enhancer", "back")
        activity?.let { act ->
            showInterstitialAperoBackClickGalleries(act) {
                // The activity is checked again because the interstitial's callback can run after
                // the user has already left.
                if (act is AIEnhancerActivity && !act.isFinishing && !act.isDestroyed) act.finish()
            }
        }
    }

    override fun setRecyclerViewListener(view: RecyclerView) {}

    override fun onDestroyView() {
        super.onDestroyView()
        callback?.remove()
    }
}
