/*
 * Writes "HIGH" as the saved quality; the cast throws if the application is not MyApp.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.app.Application
import com.brivatec.newtruelovebyfahad.MyApp

internal suspend fun saveHighQuality(myApp: Application) {
    (myApp as MyApp).billingDataStore.writeSaveQuality("HIGH")
}
