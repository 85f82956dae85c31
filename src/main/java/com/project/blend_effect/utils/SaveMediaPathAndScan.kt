/*
 * Hands the path to onUriCreated unchanged, then scans it on the IO dispatcher and returns the
 * scan result.
 */
package com.project.blend_effect.utils

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun saveMediaPathAndScan(
    context: Context, path: String, onUriCreated: (String) -> Unit
): Any {
    onUriCreated(path)
    return withContext(Dispatchers.IO) {
        scanMediaFile(context, path)
    }
}
