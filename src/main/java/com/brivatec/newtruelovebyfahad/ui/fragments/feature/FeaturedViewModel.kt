package com.brivatec.newtruelovebyfahad.ui.fragments.feature

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The featured screen's state kept across its views: the open tab and each tab's chosen tag. */
@HiltViewModel
class FeaturedViewModel @Inject constructor() : ViewModel() {
    var currentTab = 0
    val selectedTags = HashMap<String, String>()
}
