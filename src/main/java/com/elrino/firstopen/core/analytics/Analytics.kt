package com.elrino.firstopen.core.analytics

import com.google.firebase.ktx.Firebase
import com.google.firebase.analytics.ktx.analytics

object Analytics {
    /** Logs a first-open event; nothing is sent while Firebase is not set up. */
    fun track(event: String) {
        runCatching { Firebase.analytics.logEvent(event, null) }
    }
}
