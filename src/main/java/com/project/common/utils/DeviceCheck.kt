/*
 * Shared helpers of the modules. Java and the decompiled callers reach them as DeviceCheck.x.
 */
@file:JvmName("DeviceCheck")

package com.project.common.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs a screen or click event under the given name. */
fun eventForScreenDisplay(event: String) {
    com.example.analytics.Constants.firebaseAnalytics.eventForScreenDisplay(event)
}

fun FirebaseAnalytics?.eventForScreenDisplay(event: String) {
    this?.logEvent(event, Bundle())
}
