/*
 * Acts on a resolution choice: pro users, and users for whom readAndShowResolutions returns false,
 * get "HIGH" saved and checkedId recorded, while everyone else sees the watermark dialog on the
 * main thread.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import androidx.lifecycle.lifecycleScope
import com.example.inapp.helpers.Constants
import com.brivatec.newtruelovebyfahad.MyApp
import com.brivatec.newtruelovebyfahad.databinding.MainNavigationHeaderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun applyResolutionSelection(
    activity: MainActivity,
    checkedId: Int,
    binding: MainNavigationHeaderBinding
) {
    val myApp = activity.application
    // runCatching discards any exception, so a failed read leaves lastSelectedId unchanged and
    // shows no dialog.
    runCatching {
        if (myApp is MyApp) {
            val showWaterMark = if (Constants.isProVersion_2()) false
            else myApp.billingDataStore.readAndShowResolutions()

            if (showWaterMark) {
                withContext(Dispatchers.Main) { showWaterMarkDialog(activity, binding) }
            } else {
                // The write runs in its own coroutine, so lastSelectedId is set without waiting
                // for it to finish.
                activity.lifecycleScope.launch(Dispatchers.IO) { saveHighQuality(myApp) }
                activity.lastSelectedId = checkedId
            }
        }
    }
}
