/*
 * An embeddable photo picker with a three-column grid of the current folder's photos and a folder
 * list that opens or closes when the heading is tapped. Folders come from the activity-scoped
 * GalleryViewModel's LiveData. Each update and each folder tap re-runs showFolder, which falls
 * back to the first folder when the remembered index is out of range. Picks, back and next go to
 * myListener, which must be set before onCreateView if setRecyclerViewListener is to hand the host
 * the configured grid.
 */
package com.project.gallery.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.common.utils.setOnSingleClickListener
import com.project.gallery.databinding.FragmentItemListDialogListDialogBinding
import com.project.gallery.ui.adapters.GalleryFolderAdapter
import com.project.gallery.ui.adapters.GalleryImagesAdapter
import com.project.gallery.ui.main.viewmodel.GalleryViewModel

/**
 * The photo picker the editors' galleries embed: folders of the media store and their photos.
 * Picks, next and back go to myListener. Arguments: showDivider, fromReplace, new_flow.
 */
class GalleryListDialogFragment : Fragment() {

    interface OnImageSelection {
        fun onSelection(path: String)
        fun onNextClick()
        fun onBackClick()
        fun setRecyclerViewListener(view: RecyclerView)
    }

    /**
     * Nullable, and with no listener the picker's taps do nothing.
     */
    var myListener: OnImageSelection? = null
    private var _binding: FragmentItemListDialogListDialogBinding? = null
    /**
     * Scoped to the activity, so the picker sees the folders whose load the host page starts.
     */
    private val galleryViewModel: GalleryViewModel by activityViewModels()
    private val imagesAdapter = GalleryImagesAdapter { myListener?.onSelection(it) }
    /**
     * Choosing a folder stores its index in the companion, shows that folder's photos and closes
     * the folder list.
     */
    private val folderAdapter = GalleryFolderAdapter { position ->
        selectedFolderPos = position
        showFolder()
        // _binding is null after onDestroyView, so the list is hidden only while a view exists.
        _binding?.folderView?.visibility = View.GONE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentItemListDialogListDialogBinding.inflate(inflater, container, false)
        _binding = binding
        binding.mainView.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.mainView.adapter = imagesAdapter
        binding.folderView.layoutManager = LinearLayoutManager(requireContext())
        binding.folderView.adapter = folderAdapter
        binding.headingTxt.setOnSingleClickListener {
            binding.folderView.visibility = if (binding.folderView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        binding.deleteImageImg.setOnSingleClickListener { myListener?.onBackClick() }
        // The next button is shown in the new flow, where a pick only marks the photo.
        binding.bottomLayoutForSelection.visibility =
            if (arguments?.getBoolean("new_flow") == true) View.VISIBLE else View.GONE
        binding.bottomLayoutForSelection.setOnSingleClickListener { myListener?.onNextClick() }
        // Called after the grid has its layout manager and adapter, so the host receives a fully
        // set up RecyclerView.
        myListener?.setRecyclerViewListener(binding.mainView)
        // Observing with viewLifecycleOwner stops updates when the view is destroyed. The first
        // value delivered is the initial empty list, for which showFolder changes nothing.
        galleryViewModel.folders.observe(viewLifecycleOwner) {
            folderAdapter.folders = it
            showFolder()
        }
        return binding.root
    }

    private fun showFolder() {
        val folders = folderAdapter.folders
        // An index past the end, such as 5 when only 3 folders exist, falls back to the first
        // folder, which GalleryViewModel makes All. With no folders, nothing changes.
        val folder = folders.getOrNull(selectedFolderPos) ?: folders.firstOrNull() ?: return
        _binding?.headingTxt?.text = folder.name
        imagesAdapter.images = folder.images
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The folder shown, kept across the picker's instances. */
        @JvmStatic
        var selectedFolderPos = 0
    }
}
