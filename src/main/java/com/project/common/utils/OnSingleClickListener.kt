/*
 * Wraps a click action so that taps within 300 ms of the last accepted click are dropped. The
 * timestamp lives in the companion, so one throttle is shared by every listener of this class.
 * Each accepted click resets the reward and ad-resume flags before running the action.
 */
package com.project.common.utils

import android.os.SystemClock
import android.view.View
import com.ads.control.admob.AppOpenManager
import com.example.ads.Constants

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {

    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) return
        else lastClickTime = SystemClock.elapsedRealtime()
        Constants.rewardShown = false
        // runCatching swallows any exception from the ad manager, so block still runs.
        runCatching {
            AppOpenManager.getInstance().disableAdResumeByClickAction = false
        }
        block()
    }

    companion object {
        private const val interval: Long = 300
        private var lastClickTime: Long = 0
    }

}

/** Sets an OnSingleClickListener running action. */
fun View.setOnSingleClickListener(action: () -> Unit) {
    setOnClickListener(OnSingleClickListener(action))
}
