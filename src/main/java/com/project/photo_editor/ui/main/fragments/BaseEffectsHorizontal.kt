package com.project.photo_editor.ui.main.fragments

import com.project.text.ui.fragment.Hilt_Fonts
import com.project.common.datastore.FrameDataStore
import dagger.hilt.android.AndroidEntryPoint

/** The horizontal effects page of the merged Hilt_Fonts base; this version lists the effects in PhotoEditor. */
@AndroidEntryPoint
class BaseEffectsHorizontal : Hilt_Fonts(20) {
    lateinit var frameDataStore: FrameDataStore
}
