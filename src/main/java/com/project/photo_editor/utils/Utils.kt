package com.project.photo_editor.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Environment
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream

object Utils {

    fun checkForSafety(index: Int, list: List<*>): Boolean = index >= 0 && index < list.size

    /** Loads path (a file path, URL or drawable id) at most size big into view; callback says if it worked. */
    fun loadImageUpdate(view: ImageView, path: Any, size: Pair<Int, Int>, callback: (Boolean) -> Unit) {
        Glide.with(view).asBitmap().load(path).override(size.first, size.second).downsample(DownsampleStrategy.CENTER_INSIDE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    view.setImageBitmap(resource)
                    callback(true)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback(false)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Writes bitmap as a JPEG into the public Pictures folder and has the media store scan it;
     * onSaved gets the new file's path, or null when it could not be written.
     */
    suspend fun saveMediaToStorage(bitmap: Bitmap, context: Context, onSaved: (String?) -> Unit) {
        withContext(Dispatchers.IO) {
            try {
                val dir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FrameMe")
                dir.mkdirs()
                val image = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
                FileOutputStream(image).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
                context.saveImageToStorage({ onSaved(it) }, image)
            } catch (e: Exception) {
                Log.e("error", "saveMediaToStorage: ", e)
                onSaved(null)
            }
        }
    }
}
