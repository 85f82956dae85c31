package com.facebook.internal

import _COROUTINE._BOUNDARY

import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.util.TypedValue
import android.view.View

import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.DataPointAtTime
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.`ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`
import androidx.core.app.NavUtils
import androidx.core.view.allViews
import androidx.customview.poolingcontainer.PoolingContainerListenerHolder

import com.adcolony.sdk.p
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.ads.control.ads.AperoAd
import com.ads.control.event.AperoAppsflyer
import com.ads.control.funtion.AdType
import com.ads.control.util.AppUtil
import com.applovin.mediation.MaxAd
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.ResponseInfo
import com.google.firebase.analytics.FirebaseAnalytics

import kotlinx.serialization.KSerializer

import okio._SegmentedByteString

object CustomTabUtils {
    @JvmField
    var uiModeManager: UiModeManager? = null
    @JvmField
    val CHROME_PACKAGES = arrayOf(
        "com.android.chrome",
        "com.chrome.beta",
        "com.chrome.dev",
    )
    @JvmField
    val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = emptyArray()

    @JvmStatic
    fun dot(a: FloatArray, b: FloatArray): Float {
        var r = 0f
        // b must have at least as many entries as a. Example: [1, 2] · [3, 4] = 11.
        for (idx in a.indices) {
            r += a[idx] * b[idx]
        }
        return r
    }

    /*
    * Returns the first Chrome package that provides a Custom Tabs service, or null if none.
    * */
    @JvmStatic
    fun getChromePackage(): String? {
        // While CrashShieldHandler marks this class as crashing, every guarded method returns null
        // without running.
        if (CrashShieldHandler.isObjectCrashing(CustomTabUtils::class.java)) {
            return null
        }
        return try {
            val context: Context = FacebookSdk.getApplicationContext()
            val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
            val resolveInfos =
                context.packageManager.queryIntentServices(serviceIntent, 0)
            // A fresh set is built on every call, so changes to CHROME_PACKAGES take effect
            // immediately.
            val chromePkgSet =
                CHROME_PACKAGES.toHashSet()
            // The first match in the order the package manager returns wins, not the order of
            // CHROME_PACKAGES. Entries without serviceInfo are skipped.
            for (resolveInfo in resolveInfos) {
                val serviceInfo = resolveInfo.serviceInfo ?: continue
                if (chromePkgSet.contains(serviceInfo.packageName)) {
                    return serviceInfo.packageName
                }
            }
            null
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(CustomTabUtils::class.java, t)
            null
        }
    }

    @JvmStatic
    fun getValidRedirectURI(
        developerDefinedRedirectURI: String
    ): String? {
        if (CrashShieldHandler.isObjectCrashing(CustomTabUtils::class.java)) {
            return null
        }
        return try {
            // The caller's URI is preferred. The default is used only when it has its own redirect
            // activity, and "" means neither has one, unlike null, which means the crash shield
            // intervened.
            if (NavUtils.hasCustomTabRedirectActivity(
                    FacebookSdk.getApplicationContext(),
                    developerDefinedRedirectURI
                )
            ) {
                return developerDefinedRedirectURI
            }
            if (NavUtils.hasCustomTabRedirectActivity(FacebookSdk.getApplicationContext(), getDefaultRedirectURI())) {
                getDefaultRedirectURI()
            } else ""
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(CustomTabUtils::class.java, t)
            null
        }
    }

    @JvmStatic
    fun getDefaultRedirectURI(): String? {
        if (CrashShieldHandler.isObjectCrashing(CustomTabUtils::class.java)) {
            return null
        }
        return try {
            "fbconnect://cct." + FacebookSdk.getApplicationContext().getPackageName()
        } catch (t: Throwable) {
            CrashShieldHandler.handleThrowable(CustomTabUtils::class.java, t)
            null
        }
    }

    @JvmStatic
    fun addPointerInputChange(tracker: VelocityTracker, change: PointerInputChange) {
        // A new down event starts a fresh gesture, so the old samples are dropped
        if (_BOUNDARY.changedToDownIgnoreConsumed(change)) {
            val xVelocityTracker = tracker.xVelocityTracker
            xVelocityTracker.samples.fill(null)
            xVelocityTracker.index = 0
            val yVelocityTracker = tracker.yVelocityTracker
            yVelocityTracker.samples.fill(null)
            yVelocityTracker.index = 0
            tracker.lastMoveEventTimeStamp = 0L
        }
        val changedToUpIgnoreConsumed = _BOUNDARY.changedToUpIgnoreConsumed(change)
        val uptimeMillis = change.uptimeMillis
        // An up event adds no sample, so the last recorded position stays the last move.
        if (!changedToUpIgnoreConsumed) {
            val historical = change._historical ?: emptyList()
            // Historical samples go in before the current position, which keeps the ring in time
            // order.
            for (i in 0 until historical.size) {
                val historicalChange: HistoricalChange = historical[i]
                val historicalUptimeMillis = historicalChange.uptimeMillis
                val historicalPosition = historicalChange.originalEventPosition
                val historicalX = historicalPosition.x
                val xVelocityTracker = tracker.xVelocityTracker
                // Each axis keeps a ring of 20 samples. The index is advanced before writing, so
                // after a reset the first sample lands in slot 1, and the 21st overwrites the
                // oldest.
                val xIndex = (xVelocityTracker.index + 1) % 20
                xVelocityTracker.index = xIndex
                val xSamples = xVelocityTracker.samples
                val xSample = xSamples[xIndex]
                // An existing DataPointAtTime is reused in place, so a full ring allocates nothing
                // more.
                if (xSample == null) {
                    xSamples[xIndex] = DataPointAtTime(historicalUptimeMillis, historicalX)
                } else {
                    xSample.time = historicalUptimeMillis
                    xSample.dataPoint = historicalX
                }
                val historicalY = historicalPosition.y
                val yVelocityTracker = tracker.yVelocityTracker
                val yIndex = (yVelocityTracker.index + 1) % 20
                yVelocityTracker.index = yIndex
                val ySamples = yVelocityTracker.samples
                val ySample = ySamples[yIndex]
                if (ySample == null) {
                    ySamples[yIndex] = DataPointAtTime(historicalUptimeMillis, historicalY)
                } else {
                    ySample.time = historicalUptimeMillis
                    ySample.dataPoint = historicalY
                }
            }
            val position = change.originalEventPosition
            val x = position.x
            val xVelocityTracker = tracker.xVelocityTracker
            val xIndex = (xVelocityTracker.index + 1) % 20
            xVelocityTracker.index = xIndex
            val xSamples = xVelocityTracker.samples
            val xSample = xSamples[xIndex]
            if (xSample == null) {
                xSamples[xIndex] = DataPointAtTime(uptimeMillis, x)
            } else {
                xSample.time = uptimeMillis
                xSample.dataPoint = x
            }
            val y = position.y
            val yVelocityTracker = tracker.yVelocityTracker
            val yIndex = (yVelocityTracker.index + 1) % 20
            yVelocityTracker.index = yIndex
            val ySamples = yVelocityTracker.samples
            val ySample = ySamples[yIndex]
            if (ySample == null) {
                ySamples[yIndex] = DataPointAtTime(uptimeMillis, y)
            } else {
                ySample.time = uptimeMillis
                ySample.dataPoint = y
            }
        }
        // An up event long after the last move means the pointer was resting, so the samples are dropped
        if (_BOUNDARY.changedToUpIgnoreConsumed(change) && uptimeMillis - tracker.lastMoveEventTimeStamp > 40L) {
            val xVelocityTracker = tracker.xVelocityTracker
            xVelocityTracker.samples.fill(null)
            xVelocityTracker.index = 0
            val yVelocityTracker = tracker.yVelocityTracker
            yVelocityTracker.samples.fill(null)
            yVelocityTracker.index = 0
            tracker.lastMoveEventTimeStamp = 0L
        }
        // Set after the up check, so that check compares against the previous event's time.
        // Example: a move at 1000 ms and an up at 1050 ms gives 50 > 40, and the samples are
        // dropped.
        tracker.lastMoveEventTimeStamp = uptimeMillis
    }

    @JvmStatic
    fun callPoolingContainerOnRelease(view: View) {
        for (child in view.allViews) {
            val listeners = getPoolingContainerListenerHolder(child).listeners
            // Walks from the last listener to the first. Every listener must be the
            // DisposeOnDetachedFromWindowOrReleasedFromPool lambda, or the cast throws.
            for (lastIndex in listeners.lastIndex downTo 0) {
                (listeners[lastIndex] as `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`)
                    .`f$0`
                    .disposeComposition()
            }
        }
    }

    @JvmStatic
    fun getPoolingContainerListenerHolder(view: View): PoolingContainerListenerHolder {
        // Created on first access and kept in the view's tag, so later calls return the same
        // holder.
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
        if (holder == null) {
            holder = PoolingContainerListenerHolder()
            view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder
    }

    @JvmStatic fun trackAdRequest(context: Context, adUnitId: String?, adType: AdType) {
        Log.i(
            "ElrinoLogEventManager",
            String.format(
                "trackAdRequest adPlatform:%s  - adUnitId: %s  -  adType: %s",
                "Admob",
                p.logAdUnit(adUnitId),
                adType.toString()
            )
        )
        val bundle = Bundle()
        bundle.putString("ad_platform", "Admob")
        bundle.putString("adunitid", adUnitId)
        // If the lookup throws, for example without the network-state permission, the status is
        // recorded as false instead of failing the event.
        val activeNetworkInfo =
            kotlin.runCatching {
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            }.getOrNull()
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
        // ad_source is added only when an adapter actually served the ad.
        if (responseInfo != null && responseInfo.loadedAdapterResponseInfo != null) {
            Log.i(
                "ElrinoLogEventManager",
                String.format(
                    "trackAdMatchedRequest adPlatform:%s  - adUnitId: %s  -  adType: %s  -  adSourceUnitId:   -  adSource: %s",
                    "Admob",
                    p.logAdUnit(adUnitId),
                    adType.toString(),
                    responseInfo.loadedAdapterResponseInfo!!.adSourceName
                )
            )
            bundle.putString("ad_source", responseInfo.loadedAdapterResponseInfo!!.adSourceName)
            bundle.putString("ad_source_unit_id", null)
        } else {
            Log.i(
                "ElrinoLogEventManager",
                String.format(
                    "trackAdMatchedRequest adPlatform:%s  - adUnitId: %s  -  adType: %s  - responseInfo is null",
                    "Admob",
                    p.logAdUnit(adUnitId),
                    adType.toString()
                )
            )
        }
        FirebaseAnalytics.getInstance(context).logEvent("track_ad_matched_request", bundle)
    }
    @JvmStatic fun logClickAdsEvent(context: Context, adUnitId: String?) {
        Log.d(
            "ElrinoLogEventManager",
            String.format("User click ad for ad unit %s.", p.logAdUnit(adUnitId))
        )
        val param = Bundle()
        param.putString("ad_unit_id", adUnitId)
        FirebaseAnalytics.getInstance(context).logEvent("event_user_click_ads", param)
        // The same event name and bundle go to both Firebase and the Facebook logger.
        AppEventsLogger.newLogger(context).logEvent("event_user_click_ads", param)
    }

    @JvmStatic fun logPaidAdImpression(
        context: Context,
        impressionData: MaxAd,
        adType: AdType
    ) {
        // MaxAd.revenue is passed as valueMicros with precision 0. Passing "AppLovin" as the
        // platform keeps logPaidAdImpressionEvents from dividing it by a million.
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
        // Requires a loaded adapter response, because the !! throws if responseInfo has none.
        logPaidAdImpressionEvents(
            context, adValue.valueMicros.toFloat(), adValue.precisionType, adUnitId, responseInfo.mediationAdapterClassName,
            "Admob", null, adType,
            responseInfo.loadedAdapterResponseInfo!!.adSourceName
        )
        val adRevenue = AdjustAdRevenue("admob_sdk")
        // AdValue is in micros of its own currency. Example: 12500 micros is 0.0125.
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
     * Sends two families of events: "paid_ad_impression_value" with the converted revenue, and
     * "paid_ad_impression" with the raw valueMicros.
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
                p.logAdUnit(adUnitId),
                adNetwork,
                adPlatform,
                adSource,
                adSourceUnitId
            )
        )

        // Only an exact "Admob" platform value is treated as micros. Example: 12500 becomes
        // 0.0125, while an "AppLovin" value passes through unchanged.
        val revenue =
            if (adPlatform == "Admob") valueMicros / 1000000.0 else valueMicros.toDouble()
        val logAdEvent = AdjustEvent(AperoAd.getInstance().a.f.b)
        logAdEvent.setRevenue(
            revenue, "USD"
        )
        Adjust.trackEvent(logAdEvent)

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

        // One extra event per suffix, sent only when j is set and i is true. Every element of j.b
        // must be a String, or the cast throws.
        if (AperoAd.getInstance().j != null && AperoAd.getInstance().i) {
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
        // apply() updates the in-memory preferences at once, so the read in
        // logCurrentTotalRevenueAd below already sees the new total even before it is written to
        // disk.
        preferences.edit()
            .putFloat(
                "KEY_CURRENT_TOTAL_REVENUE_AD",
                (valueMicros / 1000000.0 + preferences.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f)).toFloat()
            ).apply()
        logCurrentTotalRevenueAd(context, "event_current_total_revenue_ad")

        // Accumulates raw valueMicros. It is converted only for the threshold check below.
        AppUtil.currentTotalRevenue001Ad += valueMicros

        context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .edit()
            .putFloat(
                "KEY_CURRENT_TOTAL_REVENUE_001_AD",
                AppUtil.currentTotalRevenue001Ad
            )
            .apply()
        val currentTotalRevenue001Ad = AppUtil.currentTotalRevenue001Ad / 1000000
        // Fires once the pending total reaches 10000 micros. Example: 6000 + 6000 = 12000 logs
        // 0.012 and resets to 0, so any amount above the threshold is not carried over.
        if (currentTotalRevenue001Ad >= 0.01) {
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
        // installTime defaults to 0 when it was never stored, which makes the elapsed time huge,
        // so this fires on the first impression. The flag is set after logging, so each milestone
        // is reported once. 3 days is 259200000 ms.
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
        // 7 days is 604800000 ms, and this uses the same default and once-only flag as the 3-day
        // check.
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

    @JvmStatic
    fun logCurrentTotalRevenueAd(context: Context, event: String) {
        val currentRevenue = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
            .getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", 0.0f)
        val paramsTotal = Bundle()
        paramsTotal.putFloat("value", currentRevenue)
        FirebaseAnalytics.getInstance(context).logEvent(event, paramsTotal)
        AppEventsLogger.newLogger(context).logEvent(event, paramsTotal)
    }

    @JvmStatic
    fun polyFitLeastSquares(x: FloatArray, y: FloatArray, count: Int, coeffs: FloatArray) {
        // count 0 is passed to NavUtils.throwIllegalArgumentException; were that to return, rank
        // would be 0 and coeffs would stay untouched.
        if (count == 0) {
            NavUtils.throwIllegalArgumentException("At least one point must be provided")
        }
        // Caps the degree at 2 and below the number of points: count 1 gives rank 1 (a constant),
        // count 2 gives rank 2 (a line), count 3 or more gives rank 3 (a quadratic).
        val rank = 2.coerceAtMost(count - 1) + 1
        val b = Array(rank) { FloatArray(0) }
        for (rowIdx in 0 until rank) {
            b[rowIdx] = FloatArray(count)
        }
        // Row k of b holds x to the power k for every point, so b is the transposed Vandermonde
        // matrix.
        for (colIdx in 0 until count) {
            b[0][colIdx] = 1.0f
            for (rowIdx in 1 until rank) {
                b[rowIdx][colIdx] = b[rowIdx - 1][colIdx] * x[colIdx]
            }
        }
        val q = Array(rank) { FloatArray(0) }
        for (rowIdx in 0 until rank) {
            q[rowIdx] = FloatArray(count)
        }
        val r = Array(rank) { FloatArray(0) }
        for (rowIdx in 0 until rank) {
            r[rowIdx] = FloatArray(rank)
        }

        // Gram-Schmidt process to orthogonalize B into Q,R
        for (rowIdx in 0 until rank) {
            val qi = q[rowIdx]

            // Copy the incoming row from B to in-progress Q
            System.arraycopy(b[rowIdx], 0, qi, 0, 0 + count)

            // Remove component of previous vectors
            for (ri in 0 until rowIdx) {
                val qj = q[ri]
                val d = dot(qi, qj)
                for (ci in 0 until count) {
                    qi[ci] -= qj[ci] * d
                }
            }

            // Normalize the row; a small epsilon keeps the norm away from zero
            val normQ = Math.sqrt(dot(qi, qi).toDouble()).toFloat().coerceAtLeast(.000001f)
            val inverseNormQ = 1.0f / normQ
            for (ci in 0 until count) {
                qi[ci] *= inverseNormQ
            }

            val ri = r[rowIdx]
            for (ci in 0 until rank) {
                // Everything below our pivot is left zeroed
                ri[ci] = if (ci < rowIdx) 0f else dot(qi, b[ci])
            }
        }
        val rhsB = q

        // B = Q * R with Q orthonormal, so R * coeffs = Q^T * y
        val rhsY = rhsB

        // Back-substitution: solve R * coeffs = Q^T * y from the last row upwards
        for (rowIdx in rank - 1 downTo 0) {
            var result = dot(rhsY[rowIdx], y)
            val ri = r[rowIdx]
            for (i in rank - 1 downTo rowIdx + 1) {
                result -= ri[i] * coeffs[i]
            }

            // The diagonal entry is dot(qi, b[rowIdx]) taken after qi was normalized, so it is the
            // clamped norm of that row.
            coeffs[rowIdx] = result / ri[rowIdx]
        }
    }

    @JvmStatic
    fun convertDipToPixel(context: Context, dip: Float): Int {
        val resource = context.resources ?: return 0
        val metrics = resource.displayMetrics
        val pixels =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f + dip, metrics)
        return pixels.toInt()
    }

    @JvmStatic
    fun validateMintegralAdLoadParams(
        adUnitId: String?,
        placementId: String?
    ): AdError? {
        // TextUtils.isEmpty treats null and "" alike. The ad unit is checked before the placement,
        // so only the first missing one is reported.
        if (TextUtils.isEmpty(adUnitId)) {
            val error =
                _SegmentedByteString.createAdapterError(
                    101, "Missing or invalid ad Unit ID configured for this ad source"
                            + " instance in the AdMob or Ad Manager UI."
                )
            Log.e("MintegralUtils", error.toString())
            return error
        }
        if (TextUtils.isEmpty(placementId)) {
            val error =
                _SegmentedByteString.createAdapterError(
                    101, "Missing or invalid Placement ID configured for this ad source"
                            + " instance in the AdMob or Ad Manager UI."
                )
            Log.e("MintegralUtils", error.toString())
            return error
        }
        return null
    }

    @JvmStatic
    fun validateMintegralAdLoadParams(
        adUnitId: String?,
        placementId: String?,
        bidResponse: String?
    ): AdError? {
        // Missing IDs take precedence over a missing bid response. The bid error uses code 103 and
        // is logged as a warning rather than an error.
        val error = validateMintegralAdLoadParams(adUnitId, placementId)
        if (error != null) {
            return error
        }
        if (TextUtils.isEmpty(bidResponse)) {
            val error =
                _SegmentedByteString.createAdapterError(
                    103, "Missing or invalid Mintegral bidding signal in this ad request."
                )
            Log.w("MintegralUtils", error.toString())
            return error
        }
        return null
    }
}
