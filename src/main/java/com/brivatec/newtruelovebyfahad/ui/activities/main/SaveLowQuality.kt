/*
 * Writes "LOW" as the saved quality, doing nothing for non-MyApp applications and swallowing any
 * write exception.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.brivatec.newtruelovebyfahad.MyApp

internal suspend fun saveLowQuality(activity: MainActivity) {
    val myApp = activity.application
    runCatching { if (myApp is MyApp) myApp.billingDataStore.writeSaveQuality("LOW") }
}
