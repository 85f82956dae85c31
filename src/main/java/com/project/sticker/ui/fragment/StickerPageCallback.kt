/*
 * Records each selected ViewPager2 tab in the view model and, for a position that passes
 * checkForSafety, updates the reward and pro views.
 */
package com.project.sticker.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.example.ads.Constants
import com.project.photo_editor.utils.Utils.checkForSafety
import com.example.inapp.helpers.Constants as InAppConstants

class StickerPageCallback(private val sticker: Sticker) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val stickerViewModel = sticker.stickerViewModel
        stickerViewModel.lastTab = position
        if (checkForSafety(position, stickerViewModel.stickersCategoriesAndData)) {
            val tag = stickerViewModel.stickersCategoriesAndData[position].tag
            // Reward text and icon follow the global interUnlockFrame flag, not the selected
            // category.
            sticker._binding!!.rewardTxt.visibility = if (Constants.interUnlockFrame) View.VISIBLE else View.GONE
            sticker._binding!!.rewardIcon.visibility = if (Constants.interUnlockFrame) View.VISIBLE else View.GONE
            // Visible only for a tab tagged "pro" while isProVersion_2 is false.
            sticker._binding!!.proLayout.visibility =
                if (tag == "pro" && !InAppConstants.isProVersion_2) View.VISIBLE else View.GONE
        }
    }
}
