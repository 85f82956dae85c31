/*
 * Handles back presses on the sticker screen by posting StickersUpdateViewState.Back to the view
 * model's updates LiveData.
 */
package com.project.sticker.ui.fragment

import androidx.activity.OnBackPressedCallback
import com.project.sticker.ui.viewstate.StickersUpdateViewState

/**
 * Passing true enables the callback from creation.
 */
class StickerBackCallback(private val sticker: Sticker) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        sticker.stickerViewModel.apply {
            _stickersUpdatesLiveData.value = StickersUpdateViewState.Back
        }
    }
}
