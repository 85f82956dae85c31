package com.project.blend_effect.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.collage.ui.bg.Hilt_BGPacks
import com.example.inapp.repo.datastore.BillingDataStore
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.gallery.ui.main.GalleryListDialogFragment
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The photo picker (the shared gallery list as a child); a pick opens the blend editor with it. */
@AndroidEntryPoint
class Gallery : Hilt_BGPacks(5), GalleryListDialogFragment.OnImageSelection {
    lateinit var billingDataStore: BillingDataStore
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gallery_photo_editor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        GalleryListDialogFragment.selectedFolderPos = 0
        galleryViewModel.getUnfilteredImageFolders()
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, GalleryListDialogFragment().apply { myListener = this@Gallery }, "gallery").commit()
    }

    override fun onSelection(path: String) {
        if (findNavController().currentDestination?.id == R.id.gallery) {
            findNavController().navigate(R.id.action_gallery_to_blend_editor, bundleOf("image_path" to path))
        }
    }

    override fun onNextClick() {}

    override fun onBackClick() {
        activity?.finish()
    }

    override fun setRecyclerViewListener(view: RecyclerView) {}
}
