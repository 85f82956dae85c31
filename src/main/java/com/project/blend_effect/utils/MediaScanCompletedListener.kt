package com.project.blend_effect.utils

import android.media.MediaScannerConnection
import android.net.Uri
import android.util.Log

/** Logs where the media scanner put a saved image. */
class MediaScanCompletedListener : MediaScannerConnection.OnScanCompletedListener {
    override fun onScanCompleted(path: String?, uri: Uri?) {
        Log.i("TAG", "onScanCompleted: $path -> $uri")
    }
}
