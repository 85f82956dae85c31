/*
 * Sets the view model's removeWaterMark flag: true when readAndShowWaterMark returns false,
 * otherwise the pro status.
 */
package com.quaveria.ai_art.presentationUi.fragments

import com.example.inapp.helpers.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AIArtResultFragment.checkForWaterMark() {
    // A null billingDataStore also takes this branch.
    if (billingDataStore?.readAndShowWaterMark() != false) {
        withContext(Dispatchers.Main) {
            aIArtViewModel.removeWaterMark = Constants.isProVersion()
        }
    } else {
        withContext(Dispatchers.Main) {
            aIArtViewModel.removeWaterMark = true
        }
    }
}
