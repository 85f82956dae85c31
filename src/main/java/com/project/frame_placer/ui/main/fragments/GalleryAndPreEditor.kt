package com.project.frame_placer.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.project.frame_placer.databinding.FragmentGalleryFrameBinding
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import com.project.gallery.ui.main.GalleryListDialogFragment
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint

/**
 * The picker of the new select-photo flow: each pick fills the next mask of the frame, starting at
 * the "position" argument (or replaces the photo there when "replace" is set); the editor opens once
 * every mask has a photo, and Next opens it as soon as the picks are complete.
 */
@AndroidEntryPoint
class GalleryAndPreEditor : Hilt_Fonts(14), GalleryListDialogFragment.OnImageSelection {

    var _binding: FragmentGalleryFrameBinding? = null
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    private var position = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        position = requireArguments().getInt("position")
        GalleryListDialogFragment.selectedFolderPos = 0
        galleryViewModel.getUnfilteredImageFolders()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGalleryFrameBinding.inflate(inflater, container, false)
        showGalleryList(_binding!!.fragmentContainer.id, requireArguments().getBoolean("replace"), this)
        _binding!!.flAdsNative.visibility = View.GONE
        return _binding!!.root
    }

    override fun onSelection(path: String) {
        val activity = activity as? FramePlacerActivity ?: return
        pickPhoto(activity, path, requireArguments().getBoolean("replace"), position++)
    }

    override fun onNextClick() {
        val activity = activity as? FramePlacerActivity ?: return
        if (activity.imagePaths.size >= activity.masks) openEditor(activity)
    }

    override fun onBackClick() {
        activity?.finish()
    }

    override fun setRecyclerViewListener(view: RecyclerView) {}

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
