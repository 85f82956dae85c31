package com.project.blend_effect.ui.main.fragments

import com.project.text.ui.fragment.Hilt_Fonts
import com.example.inapp.repo.datastore.BillingDataStore
import dagger.hilt.android.AndroidEntryPoint

/** The blend editor's save page of the merged Hilt_Fonts base; this version saves in BlendEditor. */
@AndroidEntryPoint
class Save : Hilt_Fonts(2) {
    lateinit var billingDataStore: BillingDataStore
}
