/*
 * Repeats requestStickers' steps: stops the current stickerJob before sending another GetStickers
 * intent on stickerIntent.
 */
package com.project.sticker.ui.fragment

import com.project.sticker.ui.intent.StickerIntent

internal suspend fun Sticker.requestStickersAgain() {
    stickerViewModel.apply {
        stickerJob?.cancel()
        context
        stickerIntent.send(StickerIntent.GetStickers())
    }
}
