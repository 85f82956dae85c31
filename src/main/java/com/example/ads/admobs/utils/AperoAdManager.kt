/*
 * The native ads placed between the rows of the frame library, the category library and the
 * editor lists: how many each list asks for, by list. No ad network fills them here, so the
 * lists show no ad rows.
 */
package com.example.ads.admobs.utils

object AperoAdManager {
    val adsRequired = HashMap<String, Int>()

    fun addFrameLibraryAd(listFrameCategory: List<Any?>, adRequired: Int) {
        adsRequired["frame_library"] = adRequired
    }

    fun addLibraryAd(listCategory: List<Any?>, adRequired: Int) {
        adsRequired["library"] = adRequired
    }

    fun addEditorListAd(listEditorTab: List<String>, adRequired: Int, minCategories: Int) {
        adsRequired["editor_list"] = if (listEditorTab.size >= minCategories) adRequired else 0
    }

    fun addEditorAd(adRequired: Int) {
        adsRequired["editor"] = adRequired
    }
}
