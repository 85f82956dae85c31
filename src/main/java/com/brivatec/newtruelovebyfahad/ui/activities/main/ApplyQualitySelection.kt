/*
 * Syncs the navigation header with a stored quality string: the premium icon shows only when
 * showReward is true, and the matching button is checked, with its id copied to
 * activity.lastSelectedId. Strings other than "HIGH", "MEDIUM" and "LOW" leave every button
 * unchanged.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.app.Application
import android.view.View
import com.brivatec.newtruelovebyfahad.databinding.MainNavigationHeaderBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun applyQualitySelection(
    binding: MainNavigationHeaderBinding,
    showReward: Boolean,
    quality: String,
    activity: MainActivity,
    myApp: Application
) {
    binding.premiumIconHigh.visibility = if (showReward) View.VISIBLE else View.GONE

    when (quality) {
        "HIGH" -> {
            if (showReward) {
                binding.enhancedQualityBtn.isChecked = true
                activity.lastSelectedId = binding.enhancedQualityBtn.id
                // withContext suspends this call until SaveQualityTask(myApp).execute() returns on
                // the IO dispatcher, so the caller resumes only after it finishes.
                withContext(Dispatchers.IO) { SaveQualityTask(myApp).execute() }
            } else {
                binding.highQualityBtn.isChecked = true
                activity.lastSelectedId = binding.highQualityBtn.id
            }
        }

        "MEDIUM" -> {
            binding.enhancedQualityBtn.isChecked = true
            activity.lastSelectedId = binding.enhancedQualityBtn.id
        }

        "LOW" -> {
            binding.goodQualityBtn.isChecked = true
            activity.lastSelectedId = binding.goodQualityBtn.id
        }
    }
}
