/*
 * Saves a category id as unlocked in stickerDataStore, only when index passes checkForSafety
 * against the category list.
 */
package com.project.sticker.ui.fragment

import com.project.photo_editor.utils.Utils.checkForSafety

internal suspend fun Sticker.unlockStickerPack(index: Int) {
    if (checkForSafety(index, stickerViewModel.stickersCategoriesAndData)) {
        val id = stickerViewModel.stickersCategoriesAndData[_binding!!.viewPager.currentItem].id
        stickerDataStore.writeUnlockedId(id)
    }
}
