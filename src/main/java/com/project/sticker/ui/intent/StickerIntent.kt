/*
 * What the sticker panel asks of StickerViewModel: the sticker packs.
 */
package com.project.sticker.ui.intent

sealed class StickerIntent {
    class GetStickers : StickerIntent()
}
