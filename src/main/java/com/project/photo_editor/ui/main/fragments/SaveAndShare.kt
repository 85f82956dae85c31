/*
 * Loads the file path passed in the "image_path" argument into saved_image, fitted inside 1200 by
 * 1200, and ends the activity from home_btn.
 */
package com.project.photo_editor.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.brivatec.collage.ui.bg.Hilt_BGPacks
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.photo_editor.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/** Shows the saved image; Home closes the editor. */
@AndroidEntryPoint
class SaveAndShare : Hilt_BGPacks(11) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_save_and_share_photo_editor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        arguments?.getString("image_path")?.let {
            // The load result is ignored, so a failed load leaves the view blank.
            Utils.loadImageUpdate(view.findViewById<ImageView>(R.id.saved_image)!!, it, Pair(1200, 1200)) {}
        }
        // Finishes the whole activity instead of navigating up, so the editor's back stack goes
        // with it.
        view.findViewById<View>(R.id.home_btn)!!.setOnClickListener { activity?.finish() }
    }
}
