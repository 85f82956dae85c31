// Stand-in for the ad library's app-open ad shower (not served): no app-open ad ever loads, so the flow goes on.
package com.ads.control.manager

import android.app.Activity
import com.ads.control.ads.appopenad.AppOpenResult

object AppOpenAdManager {
    fun showAppOpenAd(
        activity: Activity,
        appOpenResult: AppOpenResult,
        onAdClick: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClosed: () -> Unit,
    ) {
        onNextAction()
    }
}
