/*
 * The Background tool of the text panel: none or a colour behind the text, and its opacity.
 */
package com.project.text.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.text.ui.viewmodel.StickerTextViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FontBg : Hilt_Fonts(28) {

    /**
     * This is the activity's instance, the same one TextBase observes, so a change made here
     * reaches the preview.
     */
    private val stickerTextViewModel: StickerTextViewModel by activityViewModels()

    /**
     * colorTool gets the colour list, the background list and seek bar ids, and the background
     * setters. The starting opacity is the edited sticker's, or 1 when no sticker is being edited.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        colorTool(requireContext(), stickerTextViewModel::getColorsList, true, R.id.bgColorList, R.id.bgOpacitySeek,
            stickerTextViewModel.currentTextStickerModel?.textBgColorOpacity ?: 1f,
            stickerTextViewModel::updateBgColor, stickerTextViewModel::updateBgColorOpacity)
}
