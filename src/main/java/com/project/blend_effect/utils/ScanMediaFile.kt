/*
 * Asks the media scanner to index one path, and logs any thrown exception instead of rethrowing
 * it.
 */
package com.project.blend_effect.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log

suspend fun scanMediaFile(context: Context, path: String) =
    try {
        MediaScannerConnection.scanFile(context, arrayOf(path), null) { _, _ -> }
    } catch (e: Exception) {
        // In this case the function returns Log.e's Int rather than Unit.
        Log.e("error", "saveMediaToStorage: ", e)
    }
