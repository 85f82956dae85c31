/*
 * Drives photo monitoring for the detection service. startDetection asks the repository to begin
 * monitoring and sends each reported path to onPhotoDetected. stopDetection stops monitoring,
 * cancels the repository's scope and takes the service out of the foreground. Both run as
 * coroutines on presenterScope and catch their own errors. The service is reached through the
 * nullable view field; while it is null, detected photos are only logged and no notification is
 * posted. The shared preference last_notification_time limits new-photo notifications to one every
 * 30 minutes.
 */
package com.valrotro.photonotification.presentation

import android.app.Service
import android.util.Log
import com.example.ads.Constants
import java.io.File

import com.valrotro.photonotification.data.PhotoDetectionRepositoryImpl
import com.valrotro.photonotification.service.PhotoDetectionService

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PhotoDetectionPresenter(
    private val repository: PhotoDetectionRepositoryImpl
) {
    /**
     * SupervisorJob keeps a failure in one launched coroutine from cancelling the scope, so later
     * start or stop calls can still launch; Dispatchers.Main runs their bodies on the main thread.
     */
    val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var view: PhotoDetectionService? = null
    fun startDetection() {
        presenterScope.launch {
            try {
                Log.d("PhotoDetectIssue", "startDetection: ")
                // The callback receives a photo path string and passes it to onPhotoDetected; any
                // exception thrown by startMonitoring is caught below and only logged.
                repository.startMonitoring { photoUri ->
                    onPhotoDetected(photoUri)
                }
                // Service is already running in foreground mode
                if (view != null) {
                    Log.d("PhotoDetectionService", "showServiceStarted() called (already running in foreground)")
                    // No additional action needed as the service is already visible
                }
            } catch (e: Exception) {
                Log.e("PhotoDetectIssue", "Failed to start photo detection: ${e.message}")
            }
        }
    }

    fun stopDetection() {
        presenterScope.launch {
            try {
                // Stop monitoring for photos
                repository.stopMonitoring()

                // Clean up resources
                Log.d("PhotoDetectionRepo", "Cleaning up repository resources")
                // Runs only after stopMonitoring returns without throwing; if either call throws,
                // the catch below reports the error and the service is not stopped.
                repository.scope.cancel(CancellationException("Repository being cleaned up"))

                // If we have a view, handle UI updates
                view?.let { v ->
                    Log.i("PhotoDetectionService", "showServiceStopped() called - stopping self")
                    Log.d("PhotoDetectionService", "Stopping foreground service")
                    // STOP_FOREGROUND_REMOVE drops the foreground notification along with the
                    // foreground state, and stopSelf then ends the service.
                    v.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    v.stopSelf()
                }
            } catch (e: Exception) {
                // Show error notification if stopping fails
                view?.let { v ->
                    val errorMessage = "Failed to stop photo detection: ${e.message}"
                    Log.e("PhotoDetectionService", "Error reported: $errorMessage")
                    // The inner try keeps a failure while building or posting the error
                    // notification, posted under ID 1522 apart from the photo notice's 1529, from
                    // escaping the coroutine; it is logged instead.
                    try {
                        // Show error on the service view
                        v.createErrorNotification(errorMessage).let { notification ->
                            v.notificationManager.notify(1522, notification)
                            Log.d("PhotoDetectionService", "Error notification shown")
                        }
                    } catch (ex: Exception) {
                        Log.e("PhotoDetectionService", "Failed to show error notification", ex)
                    }
                }
            }
        }
    }

    /**
     * Shows the new-photo notification for the detected path, at most once every 30 minutes.
     */
    fun onPhotoDetected(str: String) {
        Log.d("PhotoDetectIssue", "onPhotoDetected: ")
        Log.d("PhotoDetectionRepo", "Extracting photo name from path: $str")
        val name: String
        try {
            // getName returns the text after the last separator, so /storage/DCIM/a.jpg gives
            // a.jpg; a rethrown failure leaves the method before any notification work.
            name = File(str).getName()
            Log.v("PhotoDetectionRepo", "Extracted photo name: $name")
        } catch (e: Exception) {
            Log.e("PhotoDetectionRepo", "Error extracting photo name from path: $str", e)
            throw e
        }
        // Reading view once into a local keeps the null check and every later use on the same
        // reference, even if the field changes meanwhile.
        val view = this.view
        if (view != null) {
            Log.i("PhotoDetectIssue", "Photo detected: $name at $str")
            runCatching {
                // Mode 0 is MODE_PRIVATE. A missing time defaults to 0, so the first detection
                // always passes the 30-minute gap check.
                val sharedPreferences = view.getSharedPreferences("notification_prefs", 0)
                val lastNotificationTime = sharedPreferences.getLong("last_notification_time", 0L)
                val currentTimeMillis = System.currentTimeMillis()
                Log.d("PhotoDetectIssue", "showPhotoDetected: noti_photo_new " + Constants.noti_photo_new)
                // When this flag is false, no notification is posted and the stored time is left
                // unchanged.
                if (Constants.noti_photo_new) {
                    // 1800000 ms is 30 minutes. With the last notice at 1,000,000 and now at
                    // 2,500,000, the gap is 1,500,000 ms (25 minutes), so the notice is skipped.
                    if (currentTimeMillis - lastNotificationTime >= 1800000) {
                        val notification = view.photoDetectNotification()
                        // Reusing ID 1529 makes each new photo notification replace the previous
                        // one rather than stack.
                        view.notificationManager.notify(1529, notification)
                        Log.d("PhotoDetectIssue", "Foreground service notification updated for photo detection")
                        val edit = sharedPreferences.edit()
                        // The time is saved only after notify succeeds, so a failure there lets
                        // the next detection try again.
                        edit.putLong("last_notification_time", currentTimeMillis)
                        edit.apply()
                    } else {
                        // Integer division floors the minutes, so a 29.9-minute gap is reported as
                        // 29.
                        Log.d("PhotoDetectIssue", "Not showing notification: only ${(currentTimeMillis - lastNotificationTime) / 60000} minutes passed.")
                    }
                }
            }.getOrElse {
                // runCatching catches any failure in the preference or notification steps, so it
                // is logged and does not reach the repository's callback.
                Log.e("PhotoDetectIssue", "Failed to update notification for photo detected error $it")
            }
        }
    }
}
