/*
 * Requests a media scan of the file's absolute path with an empty completion callback, and logs
 * any thrown exception instead of rethrowing it.
 */
package com.project.blend_effect.utils

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import java.io.File

suspend fun scanMediaImageFile(context: Context, image: File) =
    try {
        MediaScannerConnection.scanFile(context, arrayOf(image.absolutePath), null) { _, _ -> }
    } catch (e: Exception) {
        Log.e("error", "saveMediaToStorage: ", e)
    }
