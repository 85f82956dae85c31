package com.valrotro.photonotification.presentation

import android.app.Service
import android.util.Log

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
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls. Main
     * dispatcher runs the service calls on the main thread.
     */
    private val presenterScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var view: PhotoDetectionService? = null
    /**
     * Failures are logged only and never reach the caller.
     */
    fun startDetection() {
        presenterScope.launch {
            try {
                Log.d("PhotoDetectIssue", "startDetection: ")
                // The callback reads view at delivery time, so photos reported after view is set
                // to null are dropped.
                repository.startMonitoring { photoUri ->
                    view?.onPhotoDetected(photoUri)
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
                // Cancelled only after stopMonitoring returns, so the stop call runs first.
                repository.scope.cancel(CancellationException("Repository being cleaned up"))

                // If we have a view, handle UI updates
                view?.let { v ->
                    Log.i("PhotoDetectionService", "showServiceStopped() called - stopping self")
                    Log.d("PhotoDetectionService", "Stopping foreground service")
                    // Removes the foreground notification before stopSelf so the notification is
                    // not left behind.
                    v.stopForeground(Service.STOP_FOREGROUND_REMOVE)
                    v.stopSelf()
                }
            } catch (e: Exception) {
                // Show error notification if stopping fails
                view?.let { v ->
                    val errorMessage = "Failed to stop photo detection: ${e.message}"
                    Log.e("PhotoDetectionService", "Error reported: $errorMessage")
                    // A failure here is only logged, so it cannot escape the coroutine from inside
                    // the catch block.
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

}
