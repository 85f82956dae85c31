/*
 * Stops host's photo manager through stopSafely, passing the second activity argument.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

private suspend fun stopPhotoManager(host: MainActivity, activity: MainActivity) {
    host.photoManager.stopSafely(activity)
}
