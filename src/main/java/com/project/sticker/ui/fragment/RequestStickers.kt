/*
 * Cancels any running stickerJob, then sends a GetStickers intent through stickerIntent to request
 * sticker data.
 */
package com.project.sticker.ui.fragment

import com.project.sticker.ui.intent.StickerIntent

internal suspend fun Sticker.requestStickers() {
    stickerViewModel.apply {
        stickerJob?.cancel()
        context
        stickerIntent.send(StickerIntent.GetStickers())
    }
}
