// Stand-in for the ad library's banner helper (not served): the banner of [adUnitId] never fills, so its container is hidden.
package com.ads.control.helper.banner

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner

class BannerAdHelper(activity: Activity, owner: LifecycleOwner, adUnitId: String, container: FrameLayout?) {
    init {
        Log.d("BannerAdHelper", "no banner for $adUnitId")
        container?.visibility = View.GONE
    }

    /** Stops the helper; as it never loads, there is nothing to stop. */
    fun cancel() {
    }
}
