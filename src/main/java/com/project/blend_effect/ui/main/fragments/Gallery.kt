package com.project.blend_effect.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.collage.ui.bg.Hilt_BGPacks
import com.example.inapp.repo.datastore.BillingDataStore
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.photo_editor.utils.ImagesAdapter
import com.project.photo_editor.utils.queryMediaImages
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The device's photos, newest first, from the media store; a tap opens the blend editor with it. */
@AndroidEntryPoint
class Gallery : Hilt_BGPacks(5) {
    lateinit var billingDataStore: BillingDataStore

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_gallery_photo_editor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val rv = view.findViewById<RecyclerView>(R.id.gallery_rv)!!
        rv.layoutManager = GridLayoutManager(requireContext(), 3)
        viewLifecycleOwner.lifecycleScope.launch {
            val paths = withContext(Dispatchers.IO) { requireContext().queryMediaImages() }
            rv.adapter = ImagesAdapter(paths) { path ->
                if (findNavController().currentDestination?.id == R.id.gallery) {
                    findNavController().navigate(R.id.action_gallery_to_blend_editor, bundleOf("image_path" to path))
                }
            }
        }
    }
}
