package com.project.frame_placer.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.example.ads.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.frame_placer.databinding.FragmentGalleryFrameBinding
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import com.project.gallery.ui.main.GalleryListDialogFragment
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint

/**
 * The photo picker of the frame placer: the user picks one photo per mask of the frame, then the
 * frame's editor opens (PIP/shape, greeting or frame editor). With "replace" set, the pick replaces
 * the photo at the "position" argument.
 */
@AndroidEntryPoint
class Gallery : Hilt_Fonts(13), GalleryListDialogFragment.OnImageSelection {

    var _binding: FragmentGalleryFrameBinding? = null
    private val galleryViewModel: GalleryViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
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
        pickPhoto(activity, path, requireArguments().getBoolean("replace"), requireArguments().getInt("position"))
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

/** Adds the gallery list (tagged "gallery") to [containerId], or keeps the one there, reporting to [listener]. */
internal fun Fragment.showGalleryList(containerId: Int, replace: Boolean, listener: GalleryListDialogFragment.OnImageSelection) {
    (childFragmentManager.findFragmentByTag("gallery") as? GalleryListDialogFragment)?.let { it.myListener = listener; return }
    val newFlow = Constants.flowSelectPhotoScr == "new"
    val list = GalleryListDialogFragment().apply {
        arguments = bundleOf("showDivider" to newFlow, "fromReplace" to replace, "new_flow" to newFlow)
        myListener = listener
    }
    childFragmentManager.beginTransaction().add(containerId, list, "gallery").commit()
}

/**
 * Puts [path] at [position] (replacing the photo there when [replace]); a replaced photo returns to
 * the editor, and once every mask has a photo the editor opens.
 */
internal fun Fragment.pickPhoto(activity: FramePlacerActivity, path: String, replace: Boolean, position: Int) {
    if (replace && position < activity.imagePaths.size) {
        activity.imagePaths[position] = path
        findNavController().popBackStack()
        return
    }
    if (activity.imagePaths.size < activity.masks) activity.imagePaths.add(path)
    if (activity.imagePaths.size >= activity.masks) openEditor(activity)
}

internal fun Fragment.openEditor(activity: FramePlacerActivity) {
    findNavController().navigate(
        when {
            activity.isPip -> R.id.pipEditor
            activity.isGreeting -> R.id.greetingEditor
            else -> R.id.frameEditor
        }
    )
}
