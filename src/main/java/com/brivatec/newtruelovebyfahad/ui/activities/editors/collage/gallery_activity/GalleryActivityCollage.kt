package com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.gallery_activity

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.CollageEditorActivity
import com.example.analytics.AnalyticsConstants.EventName
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.eventForScreenDisplay
import com.project.gallery.ui.main.GalleryListDialogFragment
import com.project.gallery.ui.main.viewmodel.GalleryViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The collage's photo picker: the shared gallery in its new flow, where a tap picks a photo and
 * Next goes on. Next opens the editor with the picked photos; with none picked it only says so.
 */
@AndroidEntryPoint
class GalleryActivityCollage : Hilt_GalleryActivityCollage(), GalleryListDialogFragment.OnImageSelection {
    private val galleryViewModel: GalleryViewModel by viewModels()
    private val selectedPaths = arrayListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gallery_collage)
        eventForScreenDisplay(EventName.COLLAGE_SELECT_PHOTO_VIEW)
        GalleryListDialogFragment.selectedFolderPos = 0
        galleryViewModel.getUnfilteredImageFolders()
        val gallery = supportFragmentManager.findFragmentByTag("gallery") as? GalleryListDialogFragment
            ?: GalleryListDialogFragment().apply { arguments = bundleOf("new_flow" to true) }.also {
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, it, "gallery").commit()
            }
        gallery.myListener = this
    }

    /** A tap picks a photo, a second tap on it drops it again. */
    override fun onSelection(path: String) {
        if (!selectedPaths.remove(path)) selectedPaths.add(path)
    }

    override fun onNextClick() {
        if (selectedPaths.isEmpty()) {
            Toast.makeText(this, R.string.collage_select_photos, Toast.LENGTH_SHORT).show()
            return
        }
        eventForScreenDisplay(EventName.COLLAGE_SELECT_PHOTO_CLICK_NEXT)
        startActivity(Intent(this, CollageEditorActivity::class.java).putStringArrayListExtra("images", ArrayList(selectedPaths)))
    }

    override fun onBackClick() {
        finish()
    }

    override fun setRecyclerViewListener(view: RecyclerView) {}
}
