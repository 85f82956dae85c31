/*
 * Writes ad-loading messages to Logcat and, when an ad is shown, a short toast naming the ad unit.
 * Each method does this only when AperoAd.getInstance().i is true. The interstitial and reward
 * helpers add a prefix and pass the text to logD.
 */
package com.ads.control.helper.extension

import android.content.Context
import android.util.Log
import android.widget.Toast

import com.ads.control.ads.AperoAd
import com.ads.control.funtion.AdType

import java.util.Locale

object ForTester {
    @JvmStatic
    fun logD(message: String) {
        if (!AperoAd.getInstance().i) {
            return
        }
        Log.d("FOR_TESTER_LOAD_AD".uppercase(Locale.ROOT), message)
    }

    @JvmStatic
    fun logLoadInterstitial(message: String) {
        logD("Interstitial ad:$message")
    }

    @JvmStatic
    fun logLoadReward(message: String) {
        logD("Reward ad:$message")
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        if (!AperoAd.getInstance().i) {
            return
        }
        // Locale.ROOT keeps the uppercased tag the same on every device; under a Turkish locale,
        // for example, "i" would become a dotted capital İ.
        Log.i(tag.uppercase(Locale.ROOT), message)
    }

    @JvmStatic
    fun showAdUnit(context: Context, adType: AdType, adUnit: String) {
        if (!AperoAd.getInstance().i) {
            return
        }
        Toast.makeText(context, "Showing ad unit: $adUnit for $adType", Toast.LENGTH_SHORT).show()
        Log.e("FOR_TESTER_SHOW_AD", "$adType - $adUnit")
    }
}
