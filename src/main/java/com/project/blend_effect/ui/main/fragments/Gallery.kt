package com.project.blend_effect.ui.main.fragments

import com.example.inapp.repo.datastore.BillingDataStore
import com.frameme.photoeditor.collagemaker.effects.R
import dagger.hilt.android.AndroidEntryPoint

/** The photo picker of the photo editor; a pick opens the blend editor with it. */
@AndroidEntryPoint
class Gallery : com.project.photo_editor.ui.main.fragments.Gallery(5, R.id.action_gallery_to_blend_editor) {
    lateinit var billingDataStore: BillingDataStore
}
