/*
 * Gives callers one process-wide entry point to the photo detection feature. initialize loads the
 * combined Koin module and cleanup unloads it. Both check isInitialized under the instance lock,
 * so repeated calls do nothing. startSafely launches the detection service in the foreground.
 * stopSafely stops the service on the main dispatcher and then calls cleanup, so initialize must
 * run again to reload the module after a stop.
 */
package com.valrotro.photonotification.publicApi

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat

import com.valrotro.photonotification.di.photoDetectionModule
import com.valrotro.photonotification.service.PhotoDetectionService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class PhotoDetectionManager private constructor() {
    private var isInitialized = false

    companion object {
        /**
         * Volatile makes a write to INSTANCE visible to other threads, which the unlocked first
         * read in getInstance relies on.
         */
        @Volatile
        private var INSTANCE: PhotoDetectionManager? = null



        /**
         * The outer read skips the lock once an instance exists. The inner read stops two threads
         * that both saw null from creating two instances.
         */
        fun getInstance(): PhotoDetectionManager = INSTANCE ?: synchronized(this) {
            Log.d("PhotoDetectionManager", "getInstance() called")
            INSTANCE ?: PhotoDetectionManager().also { 
                INSTANCE = it 
                Log.d("PhotoDetectionManager", "New instance created")
            }
        }
    }

    fun initialize() {
        Log.d("PhotoDetectionManager", "initialize() called. Current initialized state: $isInitialized")
        synchronized(this) {
            if (!isInitialized) {
                Log.i("PhotoDetectionManager", "Initializing...")
                try {
                    // If loading throws, isInitialized stays false and the exception is rethrown,
                    // so a later call retries.
                    loadKoinModules(photoDetectionModule)
                    isInitialized = true
                    Log.i("PhotoDetectionManager", "Initialization completed successfully")
                } catch (e: Exception) {
                    Log.e("PhotoDetectionManager", "Initialization failed", e)
                    throw e
                }
            } else {
                Log.d("PhotoDetectionManager", "Already initialized (double-checked)")
            }
        }
    }

    fun cleanup() {
        Log.d("PhotoDetectionManager", "cleanup() called. Initialized: $isInitialized")
        synchronized(this) {
            if (isInitialized) {
                Log.i("PhotoDetectionManager", "Performing cleanup...")
                try {
                    // If unloading throws, isInitialized remains true, so cleanup can be called
                    // again.
                    unloadKoinModules(photoDetectionModule)
                    isInitialized = false
                    Log.i("PhotoDetectionManager", "Cleanup completed successfully")
                } catch (e: Exception) {
                    Log.e("PhotoDetectionManager", "Cleanup failed", e)
                    throw e
                }
            } else {
                Log.d("PhotoDetectionManager", "Not initialized, nothing to clean up")
            }
        }
    }

    /** Starts the detection service in the foreground; like stopSafely, an error is only logged. */
    fun startSafely(context: Context) {
        try {
            // On newer Android versions a service started this way must call startForeground
            // shortly after it starts.
            ContextCompat.startForegroundService(context, Intent(context, PhotoDetectionService::class.java))
        } catch (e: Exception) {
            Log.e("PhotoDetectionManager", "Error starting photo detection service", e)
        }
    }

    suspend fun stopSafely(context: Context) = withContext(Dispatchers.Main) {
        try {
            Log.i("PhotoDetectionService", "Attempting to stop service")

            val intent = Intent(context, PhotoDetectionService::class.java)
            try {
                // The inner rethrow sends a failure to the outer catch, which skips cleanup and
                // only logs.
                context.stopService(intent)
                Log.i("PhotoDetectionService", "Service stop command sent successfully")
            } catch (e: Exception) {
                Log.e("PhotoDetectionService", "Failed to stop service", e)
                throw e
            }

            // Clean up the module
            cleanup()
        } catch (e: Exception) {
            Log.e("PhotoDetectionManager", "Error stopping photo detection service", e)
        }
    }
}
