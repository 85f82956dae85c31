package com.project.frame_placer.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.example.ads.Constants
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start of the frame placer: sends the user to the photo picker, the one that shows the frame
 * (GalleryAndPreEditor) in the new select-photo flow, the plain gallery otherwise.
 */
@AndroidEntryPoint
class Base : Hilt_Base() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? FramePlacerActivity ?: return
        if (savedInstanceState != null) return
        if (Constants.flowSelectPhotoScr == "new") {
            findNavController().navigate(`BaseDirections$ActionBaseToGalleryAndPreEditor`())
        } else {
            findNavController().navigate(`BaseDirections$ActionBaseToGallery`(activity.isGreeting, activity.masks == 1))
        }
    }
}
