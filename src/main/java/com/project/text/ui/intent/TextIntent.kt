/*
 * What the text panel asks of StickerTextViewModel: start editing the sticker with a tag (a blank
 * tag starts a new one), or cancel the edit.
 */
package com.project.text.ui.intent

sealed class TextIntent {
    class SetTextStickerData(val tag: String, val text: String) : TextIntent()
    object UpdateCancel : TextIntent()
}
