package com.brivatec.newtruelovebyfahad.ui.fragments.mywork

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * My Work's shared state (activity scope): the tab to show, which the main screen sets through
 * _myWorkArgs, and the pictures the editors saved (the media store's images in the editors' Pictures folders).
 */
@HiltViewModel
class MyWorkViewModel @Inject constructor(@ApplicationContext private val context: Context) : ViewModel() {

    /** The pager page to select: 0 recently used, 1 drafts, 2 saved. The last one stays for a new view. */
    val _myWorkArgs = MutableSharedFlow<Int>(replay = 1)
    val myWorkArgs: SharedFlow<Int> = _myWorkArgs

    private val _savedImages = MutableLiveData<List<Uri>>()
    val savedImages: LiveData<List<Uri>> = _savedImages

    /** Reads the saved pictures, newest first. */
    fun loadSavedImages() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = ArrayList<Uri>()
            runCatching {
                context.contentResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    arrayOf(MediaStore.Images.Media._ID),
                    SAVED_FOLDERS.joinToString(" OR ") { "${MediaStore.Images.Media.DATA} LIKE ?" },
                    SAVED_FOLDERS.map { "%/$it/%" }.toTypedArray(),
                    "${MediaStore.Images.Media.DATE_ADDED} DESC"
                )?.use { cursor ->
                    val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    while (cursor.moveToNext()) {
                        list.add(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(idColumn)))
                    }
                }
            }
            _savedImages.postValue(list)
        }
    }

    /** Deletes a saved picture from the media store, then reads the list again. */
    fun deleteSavedImage(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching { context.contentResolver.delete(uri, null, null) }
            loadSavedImages()
        }
    }

    companion object {
        /** The Pictures folders the editors save into (photo editor, frame placer). */
        val SAVED_FOLDERS = listOf("FrameMe", "PhotoEditor")
    }
}
