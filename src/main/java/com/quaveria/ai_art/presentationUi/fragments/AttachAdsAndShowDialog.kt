/*
 * Loads a native ad into the save-progress bottom sheet, then shows the sheet, but only while the
 * Gallery fragment is visible and attached.
 */
package com.quaveria.ai_art.presentationUi.fragments

import com.example.ads.admobs.utils.aperoNative
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity

internal fun Gallery.handleSaveLoading() {
    if (bottomSheetProcessDialog != null && isVisible && !isDetached) {
        // Load the native ad into the process dialog
        val currentActivity = activity
        // Other host activities skip the ad, but the sheet below is still shown.
        if (currentActivity is AIArtActivity) {
            bottomSheetProcessDialogBinding?.let { dialogBinding ->
                currentActivity.aperoNative(
                    currentActivity,
                    dialogBinding.flAdsNative,
                    dialogBinding.shimmerNativeAds.shimmerView
                )
            }
        }
        if (bottomSheetProcessDialog?.isShowing == false) {
            bottomSheetProcessDialog?.show()
        }
    }
}
