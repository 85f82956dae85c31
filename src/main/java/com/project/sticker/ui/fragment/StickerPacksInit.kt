/*
 * What a tap on a sticker of a pack page does: a "pro" pack that is neither bought (pro) nor
 * unlocked by a reward is gated (a notice, nothing added); otherwise the sticker's image address
 * goes to the editor as AddSticker.
 */
package com.project.sticker.ui.fragment

import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.example.inapp.helpers.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.sticker.ui.viewmodel.StickerViewModel
import com.project.sticker.ui.viewstate.StickersUpdateViewState

class StickerPacksInit(private val packs: StickerPacks) : (Int) -> Unit {
    override fun invoke(position: Int) {
        val viewModel = ViewModelProvider(packs.requireActivity())[StickerViewModel::class.java]
        val category = viewModel.stickersCategoriesAndData.getOrNull(packs.arguments?.getInt("position") ?: 0) ?: return
        val sticker = category.packList.getOrNull(position) ?: return
        val unlocked = (packs.parentFragment as? Sticker)?.unlockedIds?.contains(category.id) == true
        if (category.tag == "pro" && !Constants.isProVersion_2 && !unlocked) {
            Toast.makeText(packs.requireContext(), R.string.pro_pack, Toast.LENGTH_SHORT).show()
            return
        }
        viewModel._stickersUpdatesLiveData.value = StickersUpdateViewState.AddSticker((sticker.baseUrl ?: "") + sticker.file)
    }
}
