/*
 * Collects static helpers exposed to Java through @JvmStatic and @JvmField. They cover Custom Tabs
 * lookups against the package manager, a Compose velocity tracker feed that writes pointer
 * positions into twenty-slot ring buffers, composition disposal over a view tree, and a quadratic
 * least-squares fit built on dot and Gram-Schmidt. The rest are dip-to-pixel rounding and
 * Mintegral ad parameter checks. The three Facebook helpers consult CrashShieldHandler first and
 * turn any Throwable into null, so callers must treat null as failure. Most helpers keep no state,
 * but addPointerInputChange mutates the tracker it is given and relies on the timestamp the
 * previous call left there.
 */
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
    /**
     * Package names of the Chrome builds that getChromePackage accepts as Custom Tabs providers.
     */
    @JvmField
    val CHROME_PACKAGES = arrayOf(
        "com.android.chrome",
        "com.chrome.beta",
        "com.chrome.dev",
    )
    /**
     * One shared zero-length array, so callers needing no serializers can reuse it instead of
     * allocating.
     */
    @JvmField
    val EMPTY_SERIALIZER_ARRAY: Array<KSerializer<*>> = emptyArray()

    /**
     * Sums pairwise products over the indices of a, so b must be at least as long as a; two empty
     * arrays give 0.
     */
    @JvmStatic
    fun dot(a: FloatArray, b: FloatArray): Float {
        var r = 0f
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
        // When CrashShield has flagged this class, the lookup is skipped and null is returned
        // without touching the package manager.
        if (CrashShieldHandler.isObjectCrashing(CustomTabUtils::class.java)) {
            return null
        }
        return try {
            val context: Context = FacebookSdk.getApplicationContext()
            // Asks for every installed service that answers the Custom Tabs service action; flags
            // 0 adds no extra filtering.
            val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
            val resolveInfos =
                context.packageManager.queryIntentServices(serviceIntent, 0)
            // The result follows the order queryIntentServices returns, not the order of
            // CHROME_PACKAGES, so with stable and beta both installed either may win.
            val chromePkgSet =
                CHROME_PACKAGES.toHashSet()
            for (resolveInfo in resolveInfos) {
                // Entries without serviceInfo are skipped rather than failing the loop.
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
            // The developer's URI wins when some activity is registered to handle it as a Custom
            // Tab redirect.
            if (NavUtils.hasCustomTabRedirectActivity(
                    FacebookSdk.getApplicationContext(),
                    developerDefinedRedirectURI
                )
            ) {
                return developerDefinedRedirectURI
            }
            // Otherwise falls back to the default URI if that one has a handler; an empty string
            // means neither is handled, while null means the shield tripped or a call threw.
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

    /**
     * Feeds one pointer change into the per-axis sample buffers of the tracker, which later
     * velocity estimates read.
     */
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
        // Up events add no sample; only down and move positions are recorded, taken from the
        // original event position.
        val changedToUpIgnoreConsumed = _BOUNDARY.changedToUpIgnoreConsumed(change)
        val uptimeMillis = change.uptimeMillis
        if (!changedToUpIgnoreConsumed) {
            // Historical points batched into this change are written in list order before the
            // current position, so the current one lands newest.
            val historical = change._historical ?: emptyList()
            for (i in 0 until historical.size) {
                val historicalChange: HistoricalChange = historical[i]
                val historicalUptimeMillis = historicalChange.uptimeMillis
                val historicalPosition = historicalChange.originalEventPosition
                val historicalX = historicalPosition.x
                val xVelocityTracker = tracker.xVelocityTracker
                // The index is advanced before writing, so after a reset to 0 the first sample
                // goes into slot 1, and from slot 19 it wraps to slot 0 and overwrites the oldest
                // sample.
                val xIndex = (xVelocityTracker.index + 1) % 20
                xVelocityTracker.index = xIndex
                val xSamples = xVelocityTracker.samples
                val xSample = xSamples[xIndex]
                // An existing DataPointAtTime is updated in place, so once the buffer is full no
                // new objects are allocated.
                if (xSample == null) {
                    xSamples[xIndex] = DataPointAtTime(historicalUptimeMillis, historicalX)
                } else {
                    xSample.time = historicalUptimeMillis
                    xSample.dataPoint = historicalX
                }
                // The y axis repeats the same steps with its own index, keeping both axes in step
                // slot for slot.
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
            // The current position is stored last with the change's own uptime.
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
            // For example, a move at 1000 ms and an up at 1050 ms give a gap of 50, above 40, so
            // both buffers are cleared.
            val xVelocityTracker = tracker.xVelocityTracker
            xVelocityTracker.samples.fill(null)
            xVelocityTracker.index = 0
            val yVelocityTracker = tracker.yVelocityTracker
            yVelocityTracker.samples.fill(null)
            yVelocityTracker.index = 0
            tracker.lastMoveEventTimeStamp = 0L
        }
        // Recorded even after a clear, so the next up event measures its gap from this event.
        tracker.lastMoveEventTimeStamp = uptimeMillis
    }

    @JvmStatic
    fun callPoolingContainerOnRelease(view: View) {
        // Walks every view yielded by allViews and disposes the composition behind each listener
        // in its holder; views without a holder get an empty one.
        for (child in view.allViews) {
            val listeners = getPoolingContainerListenerHolder(child).listeners
            // Listeners are visited from the last index down to 0, and each one must be the
            // DisposeOnDetachedFromWindowOrReleasedFromPool lambda, since the cast throws
            // ClassCastException for any other type.
            for (lastIndex in listeners.lastIndex downTo 0) {
                (listeners[lastIndex] as `ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$$ExternalSyntheticLambda0`)
                    .`f$0`
                    .disposeComposition()
            }
        }
    }

    @JvmStatic
    fun getPoolingContainerListenerHolder(view: View): PoolingContainerListenerHolder {
        // The holder lives in the view's tag under a fixed id; the first call creates and stores
        // one, and later calls return that same instance.
        var holder = view.getTag(R.id.pooling_container_listener_holder_tag) as PoolingContainerListenerHolder?
        if (holder == null) {
            holder = PoolingContainerListenerHolder()
            view.setTag(R.id.pooling_container_listener_holder_tag, holder)
        }
        return holder
    }

    /**
     * Fits y against powers of x by least squares and writes the coefficients into coeffs, lowest
     * power first.
     */
    @JvmStatic
    fun polyFitLeastSquares(x: FloatArray, y: FloatArray, count: Int, coeffs: FloatArray) {
        // A count of 0 throws through NavUtils.throwIllegalArgumentException.
        if (count == 0) {
            NavUtils.throwIllegalArgumentException("At least one point must be provided")
        }
        // The degree is capped at two: count 1 gives rank 1 (a constant), count 2 gives rank 2 (a
        // line), count 5 gives rank 3 (a quadratic); coeffs needs at least rank entries, x and y
        // at least count.
        val rank = 2.coerceAtMost(count - 1) + 1
        val b = Array(rank) { FloatArray(0) }
        for (rowIdx in 0 until rank) {
            b[rowIdx] = FloatArray(count)
        }
        // Row i of b holds x to the power i for each point, so a point with x = 2 gets the column
        // 1, 2, 4.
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
                // d is the projection of the new row onto an earlier, already normalized row.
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

            // R comes out upper triangular, each kept entry being the dot of the normalized row
            // with a row of b.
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
            // The dot of this Q row with y gives the matching entry of Q^T * y.
            var result = dot(rhsY[rowIdx], y)
            val ri = r[rowIdx]
            for (i in rank - 1 downTo rowIdx + 1) {
                result -= ri[i] * coeffs[i]
            }

            // Worked case with one point and y = 5: rank is 1, the Q row and R are both 1, so
            // coeffs[0] becomes 5.
            coeffs[rowIdx] = result / ri[rowIdx]
        }
    }

    @JvmStatic
    fun convertDipToPixel(context: Context, dip: Float): Int {
        // A Context with no resources yields 0 pixels.
        val resource = context.resources ?: return 0
        val metrics = resource.displayMetrics
        // Adding 0.5 before truncation rounds to the nearest pixel: 3 dp at density 2.625 is
        // 7.875, plus 0.5 is 8.375, which gives 8.
        val pixels =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics) + 0.5f
        return pixels.toInt()
    }

    @JvmStatic
    fun validateMintegralAdLoadParams(
        adUnitId: String?,
        placementId: String?
    ): AdError? {
        // TextUtils.isEmpty treats null and "" alike, so either fails with code 101; the ad unit
        // ID is checked before the placement ID and only the first error is returned.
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
        // null signals that both IDs are present.
        return null
    }

    @JvmStatic
    fun validateMintegralAdLoadParams(
        adUnitId: String?,
        placementId: String?,
        bidResponse: String?
    ): AdError? {
        // The ID checks run first, so a request missing an ID reports 101 even when the bid
        // response is also missing.
        val error = validateMintegralAdLoadParams(adUnitId, placementId)
        if (error != null) {
            return error
        }
        // An empty bid response gives code 103 and is logged only as a warning, unlike the
        // error-level ID failures.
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
