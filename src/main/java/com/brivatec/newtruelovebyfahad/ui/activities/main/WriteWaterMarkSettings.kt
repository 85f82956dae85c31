package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.brivatec.newtruelovebyfahad.MyApp

/**
 * Stores HIGH save quality and the current time as resolutions; any failure is ignored.
 */
internal suspend fun MainActivity.writeWaterMarkSettings() {
    (application as? MyApp)?.let {
        // Nothing runs unless the application is MyApp. A failing quality write skips the
        // timestamp write.
        try {
            it.billingDataStore.writeSaveQuality("HIGH")
            it.billingDataStore.writeResolutions(System.currentTimeMillis())
        } catch (e: Throwable) {
        }
    }
}
