package com.project.photo_editor.ui.main.fragments

import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint

/** The photo editor's start page of the merged Hilt_Fonts base; this version starts at the gallery (photo_editor_nav_graph). */
@AndroidEntryPoint
class Base : Hilt_Fonts(19)
