package com.brivatec.newtruelovebyfahad.ui.activities.main

/**
 * A tapped frame as the lists hand it to MainActivity.frameClick: its id, title and tags (pro,
 * rewarded or free), where it was tapped, and the server's frame object it came from.
 */
data class FrameObject(
    val frameId: Int,
    val frameTitle: String,
    val assetCategory: String,
    val isSetApiData: String,
    val categoryName: String,
    val frameTags: String,
    val baseUrl: String,
    val thumb: String,
    val thumbType: String,
    val apiCall: Boolean,
    val apiOption: Boolean,
    val frameBody: Any?,
    val frameOptionForInterstitial: String,
    val frameOptionType: String,
    val masks: Int
)
