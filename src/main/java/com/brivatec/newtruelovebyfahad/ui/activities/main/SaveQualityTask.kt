/*
 * Writes the save quality "MEDIUM" through MyApp's billing data store and returns a Result instead
 * of throwing.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.app.Application
import com.brivatec.newtruelovebyfahad.MyApp

class SaveQualityTask(private val myApp: Application) {

    suspend fun execute() = kotlin.runCatching {
        (myApp as MyApp).billingDataStore.writeSaveQuality("MEDIUM")
    }
}
