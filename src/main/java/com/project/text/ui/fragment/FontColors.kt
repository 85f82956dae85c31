/*
 * The Color tool of the text panel: the text colour and its opacity.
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
class FontColors : Hilt_Fonts(29) {

    /**
     * This is the activity's instance, the same one TextBase observes, so a change made here
     * reaches the preview.
     */
    private val stickerTextViewModel: StickerTextViewModel by activityViewModels()

    /**
     * Same tool as FontBg, but wired to the text colour: the font list and seek bar ids, the font
     * opacity (1 with no sticker), and the font setters.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        colorTool(requireContext(), stickerTextViewModel::getColorsList, false, R.id.fontColorList, R.id.fontOpacitySeek,
            stickerTextViewModel.currentTextStickerModel?.fontColorOpacity ?: 1f,
            stickerTextViewModel::updateFontColor, stickerTextViewModel::updateFontColorOpacity)
}
