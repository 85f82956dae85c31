/*
 * Sends ad request, click and paid-impression events to Firebase Analytics, the Facebook app-event
 * logger and Adjust, and keeps running revenue totals in the "elrino_ad_pref" preferences.
 * Requests are reported twice: trackAdRequest when one is sent, then trackAdMatchedRequest with
 * the source that filled it. Each logPaidAdImpression overload, one taking an AppLovin MaxAd and
 * one an AdMob AdValue, sends its own Adjust ad-revenue record. Both then pass into
 * logPaidAdImpressionEvents, which converts the value to USD, logs it under several event names
 * and adds it to the stored totals. Those totals trigger a one-cent threshold event and one-time
 * events three and seven days after the stored install time.
 */
package com.ads.control.event

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.ads.control.ads.AperoAd
import com.ads.control.funtion.AdType
import com.ads.control.util.AppUtil
import com.applovin.mediation.MaxAd
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The ad library's event and revenue logger: ad requests, matched requests, clicks and paid
 * impressions go to Firebase Analytics, the Facebook app-event logger and Adjust; running revenue
 * totals are kept in the "elrino_ad_pref" preferences.
 */
object ElrinoLogEventManager {
    /**
     * Sends the same platform, unit, network and format keys that trackAdMatchedRequest sends
     * later, so the two events can be compared key by key.
     */
    @JvmStatic fun trackAdRequest(context: Context, adUnitId: String?, adType: AdType) {
        Log.i(
            "ElrinoLogEventManager",
            String.format(
                "trackAdRequest adPlatform:%s  - adUnitId: %s  -  adType: %s",
                "Admob",
                AppUtil.logAdUnit(adUnitId),
                adType.toString()
            )
        )
        val bundle = Bundle()
        bundle.putString("ad_platform", "Admob")
        bundle.putString("adunitid", adUnitId)
        // A failure to get or cast the connectivity service gives null rather than an exception,
        // which is reported as network_status false.
        val activeNetworkInfo =
            kotlin.runCatching {
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            }.getOrNull()
        // True only when an active network exists and reports itself connected; without an active
        // network the value is false.
        bundle.putBoolean(
            "network_status",
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        )
        bundle.putString("ad_format", adType.toString())
        FirebaseAnalytics.getInstance(context).logEvent("track_ad_request", bundle)
    }

    @JvmStatic fun trackAdMatchedRequest(
        context: Context,
        adUnitId: String?,
        adType: AdType,
        responseInfo: ResponseInfo?
    ) {
        val bundle = Bundle()
        bundle.putString("ad_platform", "Admob")
        bundle.putString("adunitid", adUnitId)
        val activeNetworkInfo =
            kotlin.runCatching {
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            }.getOrNull()
        bundle.putBoolean(
            "network_status",
            activeNetworkInfo != null && activeNetworkInfo.isConnected
        )
        bundle.putString("ad_format", adType.toString())
        // When the response or its loaded adapter is missing, the ad_source keys are left out of
        // the bundle and the event is still logged.
        if (responseInfo != null && responseInfo.loadedAdapterResponseInfo != null) {
            Log.i(
                "ElrinoLogEventManager",
                String.format(
                    "trackAdMatchedRequest adPlatform:%s  - adUnitId: %s  -  adType: %s  -  adSourceUnitId:   -  adSource: %s",
                    "Admob",
                    AppUtil.logAdUnit(adUnitId),
                    adType.toString(),
                    responseInfo.loadedAdapterResponseInfo!!.adSourceName
                )
            )
            bundle.putString("ad_source", responseInfo.loadedAdapterResponseInfo!!.adSourceName)
            // The key is written with a null value, so it is present but empty.
            bundle.putString("ad_source_unit_id", null)
        } else {
            Log.i(
                "ElrinoLogEventManager",
                String.format(
                    "trackAdMatchedRequest adPlatform:%s  - adUnitId: %s  -  adType: %s  - responseInfo is null",
                    "Admob",
                    AppUtil.logAdUnit(adUnitId),
                    adType.toString()
                )
            )
        }
        FirebaseAnalytics.getInstance(context).logEvent("track_ad_matched_request", bundle)
    }
    /**
     * The same bundle, holding only the ad unit, goes to both Firebase and the Facebook logger
     * under one event name.
     */
    @JvmStatic fun logClickAdsEvent(context: Context, adUnitId: String?) {
        Log.d(
            "ElrinoLogEventManager",
            String.format("User click ad for ad unit %s.", AppUtil.logAdUnit(adUnitId))
        )
        val param = Bundle()
        param.putString("ad_unit_id", adUnitId)
        FirebaseAnalytics.getInstance(context).logEvent("event_user_click_ads", param)
        AppEventsLogger.newLogger(context).logEvent("event_user_click_ads", param)
    }

    @JvmStatic fun logPaidAdImpression(
        context: Context,
        impressionData: MaxAd,
        adType: AdType
    ) {
        // The revenue, in dollars and not micros, goes into the valueMicros parameter with
        // precision 0; the network name serves as both network and source, and the network
        // placement serves as the source unit id.
        logPaidAdImpressionEvents(
            context,
            impressionData.revenue.toFloat(),
            0,
            impressionData.adUnitId,
            impressionData.networkName,
            "AppLovin",
            impressionData.networkPlacement,
            adType,
            impressionData.networkName
        )
        // Adjust receives the MAX revenue unchanged in USD, together with the network, ad unit and
        // placement.
        val adRevenue = AdjustAdRevenue("applovin_max_sdk")
        adRevenue.setRevenue(impressionData.revenue, "USD")
        adRevenue.setAdRevenueNetwork(impressionData.networkName)
        adRevenue.setAdRevenueUnit(impressionData.adUnitId)
        adRevenue.setAdRevenuePlacement(impressionData.placement)
        Adjust.trackAdRevenue(adRevenue)
        // Appsflyer tracking is disabled, the revenue is only logged
        if (AperoAppsflyer.c == null) {
            AperoAppsflyer.c = AperoAppsflyer()
        }
        Log.i(
            "AperoAppsflyer",
            "pushTrackEventApplovin  enableAppsflyer:false --- value: " + impressionData.revenue
                    + " -- adType: " + adType.toString()
        )
    }

    @JvmStatic fun logPaidAdImpression(
        context: Context,
        adValue: AdValue,
        adUnitId: String?,
        responseInfo: ResponseInfo,
        adType: AdType
    ) {
        // The non-null assertion requires a loaded adapter; without one this throws before any
        // event is sent.
        logPaidAdImpressionEvents(
            context, adValue.valueMicros.toFloat(), adValue.precisionType, adUnitId, responseInfo.mediationAdapterClassName,
            "Admob", null, adType,
            responseInfo.loadedAdapterResponseInfo!!.adSourceName
        )
        val adRevenue = AdjustAdRevenue("admob_sdk")
        // Micros become currency units, so 25000 micros are reported as 0.025 in the ad's own
        // currency code.
        adRevenue.setRevenue(adValue.valueMicros / 1_000_000.0 , adValue.currencyCode)
        Adjust.trackAdRevenue(adRevenue)
        // Appsflyer tracking is disabled, the revenue is only logged
        if (AperoAppsflyer.c == null) {
            AperoAppsflyer.c = AperoAppsflyer()
        }
        Log.i(
            "AperoAppsflyer",
            "pushTrackEventAdmob  enableAppsflyer:false --- value: " + adValue.valueMicros / 1_000_000.0
                    + " -- adType: " + adType.toString()
        )
    }
    /**
     * The meaning of valueMicros depends on adPlatform: micros for "Admob", and a dollar amount
     * for any other platform, as logPaidAdImpression passes it for AppLovin.
     */
    @JvmStatic fun logPaidAdImpressionEvents(
        context: Context,
        valueMicros: Float,
        precision: Int,
        adUnitId: String?,
        adNetwork: String?,
        adPlatform: String?,
        adSourceUnitId: String?,
        adType: AdType,
        adSource: String
    ) {
        Log.i(
            "ElrinoLogEventManager",
            String.format(
                "Paid event of value %.0f microcents in currency USD of precision %s%n" + " occurred for ad unit %s from ad network %s."
                        + "mediation provider: %s" + " . adSource = %s . adSourceUnitId = %s",
                valueMicros,
                precision,
                AppUtil.logAdUnit(adUnitId),
                adNetwork,
                adPlatform,
                adSource,
                adSourceUnitId
            )
        )

        // For example, AdMob's 25000 becomes 0.025, while AppLovin's 0.025 is used as it is.
        val revenue =
            if (adPlatform == "Admob") valueMicros / 1000000.0 else valueMicros.toDouble()
        val logAdEvent = AdjustEvent(AperoAd.getInstance().a.f.b)
        logAdEvent.setRevenue(
            revenue, "USD"
        )
        Adjust.trackEvent(logAdEvent)

        // This bundle carries the USD value; the paid_ad_impression bundle below carries the raw
        // valueMicros instead.
        val paramsValue = Bundle()
        paramsValue.putDouble("value", revenue)
        paramsValue.putString("currency", "USD")
        paramsValue.putInt("precision", precision)
        paramsValue.putString("adunitid", adUnitId)
        paramsValue.putString("network", adNetwork)
        paramsValue.putString("ad_platform", adPlatform)
        paramsValue.putString("ad_source_unit_id", adSourceUnitId)
        paramsValue.putString("ad_format", adType.toString())
        paramsValue.putString("ad_source", adSource)
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression_value", paramsValue)
        AppEventsLogger.newLogger(context).logEvent("paid_ad_impression_value", paramsValue)

        val params = Bundle()
        params.putDouble("valuemicros", valueMicros.toDouble())
        params.putString("currency", "USD")
        params.putInt("precision", precision)
        params.putString("adunitid", adUnitId)
        params.putString("network", adNetwork)
        params.putString("ad_platform", adPlatform)
        params.putString("ad_source_unit_id", adSourceUnitId)
        params.putString("ad_format", adType.toString())
        params.putString("ad_source", adSource)
        FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression", params)

        if (AperoAd.getInstance().j != null && AperoAd.getInstance().i) {
            // Each element is cast to String, and a non-string element throws; every element logs
            // one extra paid_ad_impression_<element> event with the same params.
            val it: Iterator<*> = (AperoAd.getInstance().j.b as List<*>).iterator()
            while (it.hasNext()) {
                FirebaseAnalytics.getInstance(context).logEvent(
                    "paid_ad_impression_" + it.next() as String,
                    params
                )
            }
        }

        AppEventsLogger.newLogger(context)
            .logEvent("paid_ad_impression", params)

        val preferences: SharedPreferences =
            context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
        // This read-add-write keeps a running total that this method only increases; apply updates
        // the in-memory preferences at once, so the read in logCurrentTotalRevenueAd just below
        // already sees the new sum.
        preferences.edit()
            .putFloat(
                "KEY_CURRENT_TOTAL_REVENUE_AD",
                (revenue + preferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f)).toFloat()
            ).apply()
        logCurrentTotalRevenueAd(context, "event_current_total_revenue_ad")

        // Accumulates the revenue in micros. It is converted only for the threshold check below.
        AppUtil.currentTotalRevenue001Ad +=
            if (adPlatform == "Admob") valueMicros else (valueMicros * 1000000.0).toFloat()

        // Stores the micros accumulator after every impression, even when the threshold below is
        // not reached.
        context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .edit()
            .putFloat(
                "KEY_CURRENT_TOTAL_REVENUE_001_AD",
                AppUtil.currentTotalRevenue001Ad
            )
            .apply()
        // Converts micros to dollars for the check; for example, three AdMob impressions of 4000
        // micros accumulate 12000, which gives 0.012, and the third impression fires the event.
        val currentTotalRevenue001Ad = AppUtil.currentTotalRevenue001Ad / 1000000
        if (currentTotalRevenue001Ad >= 0.01) {
            // The in-memory value and the stored one are both cleared before the event is sent,
            // and the event carries the amount captured just above.
            AppUtil.currentTotalRevenue001Ad = 0.0f
            context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
                .edit()
                .putFloat("KEY_CURRENT_TOTAL_REVENUE_001_AD", 0.0f)
                .apply()
            val bundle1 = Bundle()
            bundle1.putFloat("value", currentTotalRevenue001Ad)
            FirebaseAnalytics.getInstance(context).logEvent("paid_ad_impression_value_001", bundle1)
            AppEventsLogger.newLogger(context)
                .logEvent("paid_ad_impression_value_001", bundle1)
        }

        //log 3 days
        val installTime: Long = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).getLong("KEY_INSTALL_TIME", 0)
        // Fires at most once, because the flag is set afterwards; when KEY_INSTALL_TIME was never
        // stored, the default 0 makes the elapsed time the whole epoch time, so the condition
        // holds on the first impression.
        if (!context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
                .getBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", false)
            && System.currentTimeMillis() - installTime >= 3 * 24 * 60 * 60 * 1000L
        ) {
            Log.d("ElrinoLogEventManager", "logTotalRevenueAdAt3DaysIfNeed: ")
            logCurrentTotalRevenueAd(context, "event_total_revenue_ad_in_3_days")
            context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_PUSH_EVENT_REVENUE_3_DAY", true).apply()
        }

        //log 7 days
        val installTime7: Long = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).getLong("KEY_INSTALL_TIME", 0)
        // This repeats the three-day logic with its own flag and a seven-day span; both events can
        // fire on the same impression.
        if (!context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
                .getBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", false)
            && System.currentTimeMillis() - installTime7 >= 7 * 24 * 60 * 60 * 1000L
        ) {
            Log.d("ElrinoLogEventManager", "logTotalRevenueAdAt7DaysIfNeed: ")
            logCurrentTotalRevenueAd(context, "event_total_revenue_ad_in_7_days")
            context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit()
                .putBoolean("KEY_PUSH_EVENT_REVENUE_7_DAY", true).apply()
        }

    }

    /**
     * Reports the stored cumulative USD total under the given event name to both Firebase and
     * Facebook; when nothing has been stored yet, the value is 0.
     */
    @JvmStatic
    fun logCurrentTotalRevenueAd(context: Context, event: String) {
        val currentRevenue = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f)
        val paramsTotal = Bundle()
        paramsTotal.putFloat("value", currentRevenue)
        FirebaseAnalytics.getInstance(context).logEvent(event, paramsTotal)
        AppEventsLogger.newLogger(context).logEvent(event, paramsTotal)
    }
}
