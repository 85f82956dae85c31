package com.project.photo_editor.ui.main.fragments

import com.project.text.ui.fragment.Hilt_Fonts
import com.example.inapp.repo.datastore.BillingDataStore
import dagger.hilt.android.AndroidEntryPoint

/** The photo editor's save page of the merged Hilt_Fonts base; this version saves in PhotoEditor. */
@AndroidEntryPoint
class Save : Hilt_Fonts(24) {
    lateinit var billingDataStore: BillingDataStore
}
