/*
 * Passes the image's absolute path to onUriCreated on the caller's dispatcher, then scans that
 * file on the IO dispatcher.
 */
package com.project.blend_effect.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun saveMediaImageFile(
    context: Context, image: File, onUriCreated: (String) -> Unit
): Any {
    onUriCreated(image.absolutePath)

    return withContext(Dispatchers.IO) {
        scanMediaImageFile(context, image)
    }
}
