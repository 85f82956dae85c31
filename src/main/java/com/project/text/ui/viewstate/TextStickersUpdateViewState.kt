/*
 * Changes the editor applies to the text sticker on the photo while it is edited. Opacities are
 * alpha values 0..255. Tick carries the sticker's tag; Back(true) ends an edit of a stored sticker
 * after its values were restored, Back(false) drops a new one.
 */
package com.project.text.ui.viewstate

sealed class TextStickersUpdateViewState {
    object Idle : TextStickersUpdateViewState()
    class UpdateFont(val fontName: String, val fontResource: Int) : TextStickersUpdateViewState()
    class UpdateText(val text: String) : TextStickersUpdateViewState()
    class UpdateFontColor(val color: Int) : TextStickersUpdateViewState()
    class UpdateFontColorOpacity(val opacity: Float) : TextStickersUpdateViewState()
    class UpdateBgColor(val color: Int) : TextStickersUpdateViewState()
    class UpdateBgColorOpacity(val opacity: Float) : TextStickersUpdateViewState()
    class Back(val edited: Boolean) : TextStickersUpdateViewState()
    class Tick : TextStickersUpdateViewState() {
        var tag: String = ""
    }
}
