/*
 * Draws only an empty FrameLayout. From the activity's intent it sets the shared
 * ConstantsCommon.isDraft flag, then on a later main-thread pass forwards to the blend editor with
 * the draft's parent id or to the photo picker.
 */
package com.project.blend_effect.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.brivatec.collage.ui.bg.Hilt_BGPacks
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import dagger.hilt.android.AndroidEntryPoint

/** The blend editor's start: a draft (from_draft, parent_id) opens in the editor, else the gallery. */
@AndroidEntryPoint
class Base : Hilt_BGPacks(3) {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val intent = requireActivity().intent
        // Written on every view creation, so a value left by another screen is replaced by this
        // intent's.
        ConstantsCommon.isDraft = intent.getBooleanExtra("from_draft", false)
        // Deferred to a later main-thread message rather than navigating while the view is being
        // created.
        view.post {
            // Navigates only while Base is still current, so a post that runs after the graph has
            // moved on does nothing.
            if (findNavController().currentDestination?.id != R.id.base) return@post
            if (ConstantsCommon.isDraft) {
                // parent_id falls back to -1 when the intent lacks it.
                findNavController().navigate(R.id.action_base_to_blend_editor, bundleOf("parent_id" to intent.getLongExtra("parent_id", -1L)))
            } else {
                findNavController().navigate(R.id.action_base_to_gallery_blend)
            }
        }
    }
}
