/*
 * Watches the device's external image collection in MediaStore and passes the file path of each
 * changed image to a caller-supplied callback. A ContentObserver bound to a dedicated handler
 * thread receives change notifications. Each notification that carries a URI launches an IO
 * coroutine, which waits briefly and then queries that URI repeatedly until it yields a path or a
 * time budget runs out. On Android 10 and later, rows flagged pending or trashed yield no path on
 * that attempt, so polling continues. stopMonitoring unregisters the observer that startMonitoring
 * stored.
 */
package com.valrotro.photonotification.data

import android.annotation.SuppressLint
import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore
import android.util.Log

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PhotoDetectionRepositoryImpl(private val context: Context) {
    /**
     * Only the most recent observer is kept, so stopMonitoring can unregister only that one.
     */
    private var contentObserver: ContentObserver? = null
    private val backgroundHandler: Handler
    /**
     * Coroutines launched here are not cancelled by stopMonitoring, so lookups already in flight
     * may still invoke the callback after monitoring stops.
     */
    val scope = CoroutineScope(Dispatchers.IO + CoroutineName("PhotoDetectionScope"))

    /**
     * The thread must be started before its looper is read. Observer callbacks therefore run on
     * this thread rather than the main thread.
     */
    init {
        val handlerThread = HandlerThread("PhotoObserverThread")
        handlerThread.start()
        backgroundHandler = Handler(handlerThread.looper)
    }

    @SuppressLint("NewApi")
    fun startMonitoring(onPhotoDetected: (String) -> Unit) {
        Log.d("PhotoDetectionRepo", "Starting photo monitoring")
        try {
            val observer = object : ContentObserver(backgroundHandler) {
                // Each notification with a URI launches its own coroutine, so a burst of changes
                // to one image can produce several independent lookups and several callbacks.
                override fun onChange(selfChange: Boolean, uri: Uri?) {
                    super.onChange(selfChange, uri)
                    Log.v("PhotoDetectionRepo", "ContentObserver onChange triggered. selfChange: $selfChange, uri: $uri")

                    uri?.let { mediaUri ->
                        scope.launch {
                            // Every coroutine waits its own 500 ms. Earlier coroutines are not
                            // cancelled, so this only gives the provider time to finish writing
                            // the row.
                            delay(500L) // Small debounce delay
                            Log.d("PhotoDetectionRepo", "New media detected, processing URI: $mediaUri")
                            try {
                                // With a 3000 ms budget and 300 ms spacing there are at most about
                                // ten attempts. Query time also counts against the budget, so slow
                                // queries mean fewer attempts.
                                val photoPath = retryWithTimeout(3_000L, 300L) {
                                    var path: String? = null
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        // is_trashed exists from Android 11 on; before, its index
                                        // below is -1.
                                        val projection = listOfNotNull(
                                            MediaStore.Images.Media._ID,
                                            MediaStore.Images.Media.DISPLAY_NAME,
                                            MediaStore.Images.Media.DATA,
                                            MediaStore.Images.Media.IS_PENDING,
                                            MediaStore.Images.Media.IS_TRASHED.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.R }
                                        ).toTypedArray()
                                        // If the notification carries the collection URI rather
                                        // than an item URI, this queries the whole collection and
                                        // the first row's path is used.
                                        val queryCursor = context.contentResolver.query(mediaUri, projection, null, null, null)
                                        if (queryCursor == null) {
                                            // A null cursor leaves path null, so this attempt
                                            // fails and the loop retries.
                                            Log.w("PhotoDetection", "Failed to resolve: $mediaUri")
                                        } else {
                                            queryCursor.use { cursor ->
                                                if (cursor.moveToFirst()) {
                                                    val displayNameIndex = cursor.getColumnIndex(MediaStore.Images.Media.DISPLAY_NAME)
                                                    val dataIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
                                                    val isPendingIndex = cursor.getColumnIndex(MediaStore.Images.Media.IS_PENDING)
                                                    val isTrashedIndex = cursor.getColumnIndex(MediaStore.Images.Media.IS_TRASHED)

                                                    // A column that is absent from the cursor counts as
                                                    // not pending (or, below, as not trashed).
                                                    val isPending = isPendingIndex != -1 && cursor.getInt(isPendingIndex) != 0
                                                    val isTrashed = isTrashedIndex != -1 && cursor.getInt(isTrashedIndex) != 0

                                                    if (isPending || isTrashed) {
                                                        Log.w("PhotoDetection", "Skipped pending/trashed URI: $mediaUri")
                                                        // path is still null at this point, so the retry
                                                        // loop waits and queries again. A pending file can
                                                        // then finish being written before its path is
                                                        // reported.
                                                        return@retryWithTimeout path
                                                    }

                                                    val displayName = if (displayNameIndex != -1) cursor.getString(displayNameIndex) else null
                                                    // A null DATA value also makes this attempt fail and
                                                    // be retried.
                                                    val filePath = if (dataIndex != -1) cursor.getString(dataIndex) else null

                                                    Log.d("PhotoDetection", "Resolved: name=$displayName path=$filePath")
                                                    path = filePath
                                                } else {
                                                    Log.w("PhotoDetection", "Failed to resolve: $mediaUri")
                                                }
                                            }
                                        }
                                    } else {
                                        val projection = arrayOf(MediaStore.Images.Media.DATA)
                                        try {
                                            Log.d("PhotoDetectionRepo", "Querying for legacy photo path with URI: $mediaUri")
                                            val cursor = context.contentResolver.query(
                                                mediaUri,
                                                projection,
                                                null,
                                                null,
                                                null
                                            )
                                            path = cursor?.use {
                                                if (it.moveToFirst()) {
                                                    // getColumnIndexOrThrow throws if the column is
                                                    // missing. The catch below turns that into a null
                                                    // result for this attempt.
                                                    val value = it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                                                    Log.d("PhotoDetectionRepo", "Legacy photo path found: $value for URI: $mediaUri")
                                                    value
                                                } else null
                                            }
                                        } catch (e: Exception) {
                                            Log.e("PhotoDetectionRepo", "Error reading legacy photo path", e)
                                        }
                                    }
                                    path
                                }

                                // A null result here means the whole budget ran out. This is
                                // logged but not reported to the caller.
                                if (photoPath != null) {
                                    Log.i("PhotoDetectionRepo", "New photo detected at path: $photoPath")
                                    // The callback runs on an IO dispatcher thread, not the main
                                    // thread. Any exception it throws is caught and logged below.
                                    onPhotoDetected(photoPath)
                                } else {
                                    Log.w("PhotoDetectionRepo", "Could not resolve path for URI: $mediaUri")
                                }
                            } catch (e: Exception) {
                                Log.e("PhotoDetectionRepo", "Error processing media URI: $mediaUri", e)
                            }
                        }
                    } ?: Log.w("PhotoDetectionRepo", "ContentObserver onChange received null URI")

                }
            }
            contentObserver = observer
            // With descendant notifications enabled, changes to individual image rows under the
            // collection also trigger onChange.
            context.contentResolver.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                true,
                observer
            )
            Log.i("PhotoDetectionRepo", "Successfully registered content observer")
        } catch (e: Exception) {
            Log.e("PhotoDetectionRepo", "Error starting photo monitoring", e)
            // The exception is rethrown so the caller sees the failure. contentObserver has
            // already been assigned by then, even if registration failed.
            throw e
        }
    }

    fun stopMonitoring() {
        Log.d("PhotoDetectionRepo", "Stopping photo monitoring")
        contentObserver?.also {
            try {
                context.contentResolver.unregisterContentObserver(it)
                // The reference is cleared only after a successful unregister. Calling this with
                // no observer stored does nothing.
                contentObserver = null
                Log.i("PhotoDetectionRepo", "Successfully unregistered content observer")
            } catch (e: Exception) {
                Log.e("PhotoDetectionRepo", "Error stopping photo monitoring", e)
                throw e
            }
        }
    }

    /**
     * The budget is measured by wall clock from the first call. With timeoutMs of zero or less,
     * block never runs and null is returned. Otherwise block runs at least once. The last delay
     * can push the total past timeoutMs by up to intervalMs before the loop condition ends it.
     */
    suspend fun retryWithTimeout(
        timeoutMs: Long,
        intervalMs: Long,
        block: suspend () -> String?
    ): String? {
        val startTime = System.currentTimeMillis()
        while (System.currentTimeMillis() - startTime < timeoutMs) {
            val result = block()
            if (result != null) return result
            delay(intervalMs)
        }
        return null
    }
}
