/*
 * Asks the media scanner to index one path, logging any thrown exception.
 */
package com.project.photo_editor.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import com.project.blend_effect.utils.MediaScanCompletedListener

internal fun Context.scanMedia(path: String): Any =
    try {
        MediaScannerConnection.scanFile(
            this,
            arrayOf(path),
            null,
            MediaScanCompletedListener()
        )
    } catch (e: Exception) {
        // On failure the result is Log.e's int instead of Unit, hence the Any type.
        Log.e("error", "saveMediaToStorage: ", e)
    }
