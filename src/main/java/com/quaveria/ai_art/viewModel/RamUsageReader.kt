/*
 * Reads the system's available memory through ActivityManager on the IO dispatcher and returns it
 * in whole megabytes.
 */
package com.quaveria.ai_art.viewModel

import android.app.ActivityManager
import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Available system memory in megabytes
internal suspend fun AIArtViewModel.getCurrentRamUsageMb(context: Context): Long =
    withContext(Dispatchers.IO) {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // Integer division drops any fraction, so 3,221,225,472 bytes becomes 3072.
        memoryInfo.availMem / 1024 / 1024
    }
