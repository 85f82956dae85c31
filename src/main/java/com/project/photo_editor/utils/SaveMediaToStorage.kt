/*
 * Hands the given name to the callback unchanged, then media-scans it as a path on the IO
 * dispatcher.
 */
package com.project.photo_editor.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.saveMediaToStorage(
    onUriCreated: (String) -> Unit, imageFileName: String
): Any {
    onUriCreated.invoke(imageFileName)
    return withContext(Dispatchers.IO) {
        scanMedia(imageFileName)
    }
}
