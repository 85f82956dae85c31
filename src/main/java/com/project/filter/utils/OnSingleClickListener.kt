/*
 * The same 300 ms click throttle as the common listener, but this class has its own companion
 * timestamp, so the two classes throttle independently. Here the ad-resume flag is reset before
 * the reward flag.
 */
package com.project.filter.utils

import android.os.SystemClock
import android.view.View
import com.ads.control.admob.AppOpenManager
import com.example.ads.Constants

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        // Example: a tap at 1,250 ms after one accepted at 1,000 ms is dropped, because 250 is
        // less than 300.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
        else lastClickTime = SystemClock.elapsedRealtime()
        runCatching {
            AppOpenManager.getInstance().disableAdResumeByClickAction = false
        }
        Constants.rewardShown = false
        block()
    }

    companion object {
        private const val interval: Long = 300
        private var lastClickTime: Long = 0
    }

}
