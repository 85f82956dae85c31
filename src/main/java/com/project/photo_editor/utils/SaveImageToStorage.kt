/*
 * Hands the file's absolute path to the callback, then media-scans that path on the IO dispatcher.
 */
package com.project.photo_editor.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun Context.saveImageToStorage(onUriCreated: (String) -> Unit, image: File): Any {
    onUriCreated.invoke(image.absolutePath)
    return withContext(Dispatchers.IO) {
        scanMedia(image.absolutePath)
    }
}
