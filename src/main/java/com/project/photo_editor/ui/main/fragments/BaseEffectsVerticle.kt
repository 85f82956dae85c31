package com.project.photo_editor.ui.main.fragments

import com.project.text.ui.fragment.Hilt_Fonts
import com.project.common.datastore.FrameDataStore
import dagger.hilt.android.AndroidEntryPoint

/** The vertical effects page of the merged Hilt_Fonts base; this version lists the effects in PhotoEditor. */
@AndroidEntryPoint
class BaseEffectsVerticle : Hilt_Fonts(21) {
    lateinit var frameDataStore: FrameDataStore
}
