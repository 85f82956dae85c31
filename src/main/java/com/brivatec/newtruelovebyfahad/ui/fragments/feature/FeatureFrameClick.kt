package com.brivatec.newtruelovebyfahad.ui.fragments.feature

import androidx.fragment.app.Fragment
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.ui.activities.main.FrameObject
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity

/** A featured or favourite frame tapped: MainActivity.frameClick decides pro, reward or editor. */
internal fun Fragment.featureFrameClick(
    frame: GetFeatureScreenQuery.Frame,
    assetCategory: String,
    categoryName: String,
    onDone: () -> Unit = {}
) {
    (activity as? MainActivity)?.frameClick(
        FrameObject(
            frameId = frame.id,
            frameTitle = frame.title,
            assetCategory = assetCategory,
            isSetApiData = "",
            categoryName = categoryName,
            frameTags = frame.tags ?: "",
            baseUrl = frame.baseUrl ?: "",
            thumb = frame.thumb,
            thumbType = frame.thumbtype,
            apiCall = false,
            apiOption = false,
            frameBody = frame,
            frameOptionForInterstitial = assetCategory,
            frameOptionType = frame.assettype,
            masks = frame.masks
        ),
        onDone
    )
}
