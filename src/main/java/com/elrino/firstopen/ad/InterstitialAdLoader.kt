/*
 * Loads interstitial ads by turning AperoAd's callback-based loader into a suspending call that
 * returns a Result instead of throwing. loadInterstitialAd does that bridging. The per-unit
 * loadAdWithTimeout runs it through TimeoutManager's runWithTimeoutOrStore, turns thrown
 * exceptions into failures and logs the outcome for testers. The AdUnitId overload checks
 * connectivity first, then tries one unit and moves to a fallback unit only when the first load
 * fails. Every failure carries an InterstitialAdException, or the timeout singleton when the limit
 * is hit.
 */
package com.elrino.firstopen.ad

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.activity.ComponentActivity
import com.ads.control.ads.AdUnit
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.network.NetworkUtil
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.safeResume
import com.elrino.firstopen.exception.NoInternetException
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config
import com.elrino.firstopen.timeout.TimeoutManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

object InterstitialAdLoader : TimeoutManager<Result<ApInterstitialAd>>() {
    override val tagDebug = "InterstitialAdLoader"

    /**
     * Suspends until one of the two AperoAd callbacks resumes the continuation. The ad request is
     * forwarded only for IdWithAdRequest units, and every other unit passes null. A failed load
     * comes back as Result.failure and is never thrown.
     */
    suspend fun loadInterstitialAd(
        context: Context,
        unit: AdUnit
    ): Result<ApInterstitialAd> = suspendCancellableCoroutine { cont ->
        AperoAd.getInstance().getInterstitialAds(
            context,
            unit.adUnitId,
            when (unit) {
                is AdUnit.IdWithAdRequest -> unit.adRequest
                else -> null
            },
            object : AperoAdCallback() {
                override fun onAdFailedToLoad(adError: ApAdError?) {
                    super.onAdFailedToLoad(adError)
                    Log.d("loadInterstitial", "$unit onAdFailedToLoad")
                    // When adError or its message is null, the generic text "onAdFailedToLoad" is
                    // used, so the exception message is never null.
                    cont.safeResume(
                        Result.failure(InterstitialAdException(adError?.message ?: "onAdFailedToLoad"))
                    )
                }

                override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
                    super.onInterstitialLoad(interstitialAd)
                    Log.d("loadInterstitial", "$unit inters inters loaded")
                    // A load callback with a null wrapper, or a wrapper whose inner ad is null,
                    // counts as a failure, so a success result always holds a non-null inner ad.
                    if (interstitialAd?.interstitialAd != null) {
                        cont.safeResume(Result.success(interstitialAd))
                    } else {
                        cont.safeResume(
                            Result.failure(InterstitialAdException("InterstitialAd is null or not ready"))
                        )
                    }
                }
            }

        )
    }

    suspend fun loadAd(activity: Activity, unit: AdUnit): Result<ApInterstitialAd> {
        return loadInterstitialAd(activity, unit)
    }

    suspend fun loadAdWithTimeout(
        activity: ComponentActivity,
        id: AdUnitId
    ): Result<ApInterstitialAd> {
        // When offline, returns at once without starting any load or timeout.
        if (!NetworkUtil.isOnline(activity)) {
            return Result.failure(NoInternetException)
        }

        return when (id) {
            is AdUnitId.AdUnitIdSingle -> loadAdWithTimeout(
                activity,
                id.adUnit,
                remoteFOTemplate1Config.timeoutAdFullscreen2ID
            )

            is AdUnitId.AdUnitIdDouble -> {
                // The first unit gets timeoutAdFullscreen2ID and the fallback gets
                // timeoutAdFullscreenNormal. When both fail, the caller waits at most roughly the
                // sum of the two timeouts.
                val r1 = loadAdWithTimeout(
                    activity,
                    id.adUnit1,
                    remoteFOTemplate1Config.timeoutAdFullscreen2ID
                )
                // A successful first result is returned as is, and the second unit is never
                // requested.
                if (r1.isFailure) {
                    loadAdWithTimeout(
                        activity,
                        id.adUnit2,
                        remoteFOTemplate1Config.timeoutAdFullscreenNormal
                    )
                } else r1
            }

            is AdUnitId.AdUnitIdTriple -> {
                val r1 = loadAdWithTimeout(
                    activity,
                    id.adUnit1,
                    remoteFOTemplate1Config.timeoutAdFullscreen2ID
                )
                if (r1.isFailure) {
                    val r2 = loadAdWithTimeout(
                        activity,
                        id.adUnit2,
                        remoteFOTemplate1Config.timeoutAdFullscreenNormal
                    )
                    if (r2.isFailure) {
                        loadAdWithTimeout(
                            activity,
                            id.adUnit3,
                            remoteFOTemplate1Config.timeoutAdFullscreenNormal
                        )
                    } else r2
                } else r1
            }
        }
    }

    suspend fun loadAdWithTimeout(
        context: Context,
        unit: AdUnit,
        timeoutMillis: Long
    ): Result<ApInterstitialAd> {
        // A TimeoutCancellationException from the timed run becomes
        // InterstitialAdTimeoutException, and any other Exception is wrapped unchanged as a
        // failure. This keeps both outcomes inside the Result.
        val result = try {
            runWithTimeoutOrStore(unit.adUnitId, timeoutMillis) {
                loadInterstitialAd(context, unit)
            }
        } catch (e: Exception) {
            if (e is TimeoutCancellationException) {
                Result.failure(InterstitialAdTimeoutException)
            } else if (e is CancellationException) {
                throw e
            } else {
                Result.failure(e)
            }
        }
        // Logged on both success and failure. The success text reports the loaded ad's adUnitId,
        // and the failure text reports the exception message.
        FirstOpenSDK.logForTester(
            "[${unit.adUnitId}] InterstitialAd load result: " + if (result.isSuccess) "InterstitialAd loaded successfully with ad: ${result.getOrNull()?.adUnitId}" else "InterstitialAd load failed: ${result.exceptionOrNull()?.message}"
        )
        return result
    }

    /**
     * Open so that the timeout object can extend it. Callers can tell a timeout apart from other
     * load failures by comparing against InterstitialAdTimeoutException.
     */
    open class InterstitialAdException(error: String) : Exception(error)

    data object InterstitialAdTimeoutException :
        InterstitialAdException("InterstitialAdTimeoutException timeout to load ad")
}
