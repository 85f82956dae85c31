// Stand-in for the ad library's AdMob keyword manager (not served): no keywords are added to a request.
package com.ads.control.admob

import com.google.android.gms.ads.AdRequest

object AdmobKeyWordManager {
    @JvmStatic
    fun applyWithRequestParam(builder: AdRequest.Builder, adRequestParam: AdRequest?, adUnitId: String) {
    }
}
