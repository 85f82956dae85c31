/*
 * Watches the external MediaStore images collection and passes the file path of each changed image
 * to a callback supplied by the caller. startMonitoring registers a ContentObserver whose
 * callbacks run on the main looper. Each non-null change URI is handed to a coroutine on the IO
 * dispatcher, which queries the DATA column and calls the callback if a path is found. The
 * observer is kept in a field shared with stopMonitoring, which unregisters and clears it, so
 * stopMonitoring removes only the observer stored most recently. Errors while registering or
 * unregistering are logged and rethrown, while an error resolving one URI is only logged.
 */
package com.valrotro.photonotification.repos

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PhotoDetectionRepositoryImpl(private val context: Context) {

    /**
     * IO dispatcher scope for resolving URIs, so the database query runs off the main looper that
     * delivers observer callbacks.
     */
    private val scope = CoroutineScope(Dispatchers.IO + CoroutineName("PhotoDetectionScope"))
    /**
     * Set by startMonitoring and cleared by stopMonitoring; null means this instance has no
     * observer registered.
     */
    private var contentObserver: ContentObserver? = null

    fun startMonitoring(onPhotoDetected: (String) -> Unit) {
        Log.d("PhotoDetectionRepo", "Starting photo monitoring")

        try {
            val handler = Handler(Looper.getMainLooper())

            contentObserver =
                object : ContentObserver(handler) {
                    override fun onChange(selfChange: Boolean, uri: Uri?) {
                        super.onChange(selfChange, uri)
                        Log.v(
                            "PhotoDetectionRepo",
                            "ContentObserver onChange triggered. selfChange: $selfChange, uri: $uri",
                        )

                        // A null URI is logged and ignored; change kinds are not told apart, so a
                        // deletion also reaches the query and ends with an empty cursor.
                        if (uri != null) {
                            scope.launch {
                                Log.d(
                                    "PhotoDetectionRepo",
                                    "New media detected, processing URI: $uri",
                                )
                                try {
                                    val path = getPhotoPathFromUri(uri)
                                    if (path != null) {
                                        Log.i(
                                            "PhotoDetectionRepo",
                                            "New photo detected at path: $path",
                                        )
                                        // Runs on an IO dispatcher thread, not the main thread, so
                                        // a callback that touches UI must switch threads itself.
                                        onPhotoDetected(path)
                                    } else {
                                        Log.w(
                                            "PhotoDetectionRepo",
                                            "Could not resolve path for URI: $uri",
                                        )
                                    }
                                } catch (e: Exception) {
                                    Log.e(
                                        "PhotoDetectionRepo",
                                        "Error processing media URI: $uri",
                                        e,
                                    )
                                }
                            }
                        } else {
                            Log.w("PhotoDetectionRepo", "ContentObserver onChange received null URI")
                        }
                    }
                }

            // notifyForDescendants is true, so changes to individual item URIs under the images
            // collection also trigger onChange; the !! holds because the field was assigned just
            // above.
            context.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                contentObserver!!,
            )
            Log.i("PhotoDetectionRepo", "Successfully registered content observer")
        } catch (e: Exception) {
            Log.e("PhotoDetectionRepo", "Error starting photo monitoring", e)
            throw e
        }
    }

    fun stopMonitoring() {
        Log.d("PhotoDetectionRepo", "Stopping photo monitoring")
        try {
            // Unregisters only the observer currently stored; a second call finds null and only
            // logs a warning.
            contentObserver?.let {
                context.contentResolver.unregisterContentObserver(it)
                contentObserver = null
                Log.i("PhotoDetectionRepo", "Successfully unregistered content observer")
            }
                ?: Log.w(
                    "PhotoDetectionRepo",
                    "stopMonitoring called but no content observer was registered",
                )
        } catch (e: Exception) {
            Log.e("PhotoDetectionRepo", "Error stopping photo monitoring", e)
            throw e
        }
    }

    /**
     * Returns null when the query gives no cursor, when the cursor has no rows or when any
     * exception is thrown; a row whose DATA value is null also yields null.
     */
    private fun getPhotoPathFromUri(uri: Uri): String? {
        Log.d("PhotoDetectionRepo", "Resolving path for URI: $uri")
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        return try {
            // use closes the cursor on every path, and only the first row is read.
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    val path = cursor.getString(columnIndex)
                    Log.v("PhotoDetectionRepo", "Resolved URI $uri to path: $path")
                    path
                } else {
                    Log.w("PhotoDetectionRepo", "Cursor empty for URI: $uri")
                    null
                }
            }
                ?: run {
                    // Also reached when the cursor was empty, because use then returned null, so
                    // that case logs both warnings.
                    Log.w("PhotoDetectionRepo", "Query returned null cursor for URI: $uri")
                    null
                }
        } catch (e: Exception) {
            Log.e("PhotoDetectionRepo", "Error resolving path for URI: $uri", e)
            null
        }
    }
}
