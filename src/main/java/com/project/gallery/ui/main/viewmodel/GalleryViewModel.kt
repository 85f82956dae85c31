/*
 * Reads every image path from the media store on an IO coroutine, newest first. It builds one All
 * folder followed by one folder per bucket name in the order the buckets are first met, and
 * publishes that list through folders. tickIcon is a separate counter that callers increase to
 * signal a redraw.
 */
package com.project.gallery.ui.main.viewmodel

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The device's photos from the media store, newest first, grouped by folder; the first folder
 * holds all of them.
 */
class GalleryViewModel(application: Application) : AndroidViewModel(application) {

    class ImageFolder(val name: String, val images: List<String>)

    val folders = MutableLiveData<List<ImageFolder>>(emptyList())

    /** Counts each time a pick asks the picker to redraw its tick. */
    val tickIcon = MutableLiveData(0)

    fun getUnfilteredImageFolders() {
        viewModelScope.launch(Dispatchers.IO) {
            // A linked map keeps buckets in the order they first appear in the date-sorted cursor,
            // so the folder holding the newest photo comes first after All.
            val byFolder = linkedMapOf<String, MutableList<String>>()
            val all = mutableListOf<String>()
            getApplication<Application>().contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME),
                null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC"
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Rows without a file path are left out of every folder, and rows without a
                    // bucket name share one unnamed folder.
                    val path = cursor.getString(0) ?: continue
                    all += path
                    byFolder.getOrPut(cursor.getString(1) ?: "") { mutableListOf() } += path
                }
            }
            // postValue is used because this runs off the main thread. A null cursor still posts
            // an All folder with no images.
            folders.postValue(listOf(ImageFolder("All", all)) + byFolder.map { ImageFolder(it.key, it.value) })
        }
    }

    fun updateTickIcon() {
        // Uses setValue, so it must be called on the main thread.
        tickIcon.value = (tickIcon.value ?: 0) + 1
    }
}
