/*
 * The text panel's data: Success once the sticker to edit (currentTextStickerModel) is ready.
 */
package com.project.text.ui.viewstate

sealed class TextStickersViewState {
    object Idle : TextStickersViewState()
    object Success : TextStickersViewState()
}
