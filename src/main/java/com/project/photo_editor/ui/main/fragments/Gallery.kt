/*
 * Embeds the shared picker as a child fragment and acts as its listener. Opening the page resets
 * the remembered folder to the first one and starts loading the media store. A pick navigates to
 * the editor with the photo's path under image_path, and back finishes the activity, while next
 * and the grid hook do nothing. The constructor parameters let another picker reuse this page with
 * its own id and editor action.
 */
package com.project.photo_editor.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.collage.ui.bg.Hilt_BGPacks
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.gallery.ui.main.GalleryListDialogFragment
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The photo picker (the shared gallery list as a child); a pick opens the editor with it. The blend
 * editor's picker is this one with its own classId and action.
 */
@AndroidEntryPoint
open class Gallery(classId: Int = 9, private val editorAction: Int = R.id.action_gallery_to_photo_editor) :
    Hilt_BGPacks(classId), GalleryListDialogFragment.OnImageSelection {
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gallery_photo_editor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reset before the child picker reads it, so each visit starts at the All folder.
        GalleryListDialogFragment.selectedFolderPos = 0
        galleryViewModel.getUnfilteredImageFolders()
        childFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, GalleryListDialogFragment().apply { myListener = this@Gallery }, "gallery").commit()
    }

    override fun onSelection(path: String) {
        // Navigates only while the gallery is still the current destination, so a quick second
        // pick after the first navigation does not navigate again from the editor.
        if (findNavController().currentDestination?.id == R.id.gallery) {
            findNavController().navigate(editorAction, bundleOf("image_path" to path))
        }
    }

    override fun onNextClick() {}

    override fun onBackClick() {
        activity?.finish()
    }

    override fun setRecyclerViewListener(view: RecyclerView) {}
}
