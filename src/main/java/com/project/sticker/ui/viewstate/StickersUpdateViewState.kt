/*
 * Sticker panel events: the packs arrived (UpdateStickers), a sticker was picked (AddSticker with
 * its image address, for the editor to put on the photo), or the panel was left (Back).
 */
package com.project.sticker.ui.viewstate

sealed class StickersUpdateViewState {
    object Idle : StickersUpdateViewState()
    object UpdateStickers : StickersUpdateViewState()
    class AddSticker(val path: String) : StickersUpdateViewState()
    object Back : StickersUpdateViewState()
}
