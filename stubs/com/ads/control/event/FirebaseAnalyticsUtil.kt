// Stand-in for the ad library's analytics helper (not served): logs the event name and parameters.
package com.ads.control.event

import android.os.Bundle
import android.util.Log

object FirebaseAnalyticsUtil {
    @JvmStatic
    fun logEventTracking(bundle: Bundle?, event: String) {
        Log.d("FirebaseAnalyticsUtil", "logEventTracking: $event $bundle")
    }
}
