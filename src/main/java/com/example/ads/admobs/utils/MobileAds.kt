/*
 * Starts the ad SDK once for the process and marks it initialized; onInit runs when it is ready.
 */
package com.example.ads.admobs.utils

import android.content.Context
import com.example.ads.Constants

class MobileAds {
    fun initElrino(context: Context, onInit: () -> Unit) {
        com.google.android.gms.ads.MobileAds.initialize(context) {
            Constants.ADS_SDK_INITIALIZE.set(true)
            onInit()
        }
    }
}
