/*
 * Runs the wrapped action only when at least 300 ms have passed since the last accepted click,
 * after clearing Constants.rewardShown and re-enabling resume ads on AppOpenManager.
 */
package com.project.text.utils

import android.os.SystemClock
import android.view.View
import com.ads.control.admob.AppOpenManager
import com.example.ads.Constants

class OnSingleClickListener(private val block: () -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 300) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        Constants.rewardShown = false
        try {
            try {
                AppOpenManager.getInstance().disableAdResumeByClickAction = false
            } catch (ignored: Throwable) {
            }
        } catch (ignored: Throwable) {
        }
        block()
    }

    companion object {
        /**
         * Kept in the companion, so one accepted tap blocks taps on every listener for 300 ms.
         */
        private var lastClickTime = 0L
    }
}
