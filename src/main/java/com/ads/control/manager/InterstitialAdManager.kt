/*
 * Shows an already loaded interstitial ad from a ComponentActivity and reports its events to
 * caller-supplied lambdas. Each call builds an AperoAdCallback that adapts the ad SDK's
 * FullScreenContentCallback to those lambdas, then shows a loading dialog and calls show 500 ms
 * later. The ad is skipped when it holds no loaded ad or when AppPurchase reports isShowAllAd. The
 * shared retriedAds set marks ads that have failed once, so a failed show is retried one time
 * before the flow moves on through onNextAction.
 */
package com.ads.control.manager

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.showWhenResume
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.billing.AppPurchase
import com.ads.control.dialog.ResumeLoadingDialog
import com.ads.control.funtion.AdType
import com.ads.control.helper.extension.ForTester
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.WeakHashMap

object InterstitialAdManager {
    /**
     * Records ads that have already failed to show once; the WeakHashMap holds its keys weakly, so
     * an entry does not by itself keep an ad from being garbage-collected.
     */
    private val retriedAds: MutableSet<ApInterstitialAd> =
        Collections.newSetFromMap(WeakHashMap())

    /**
     * Shows a loaded interstitial behind a loading dialog. A missing ad or a set isShowAllAd flag
     * goes straight to onNextAction; a failed show schedules one more attempt, then goes to onNextAction.
     */
    @JvmStatic
    fun showInterstitialAd(
        activity: ComponentActivity,
        ad: ApInterstitialAd,
        onAdClicked: () -> Unit,
        onAdImpression: () -> Unit,
        onNextAction: () -> Unit,
        onAdClose: () -> Unit,
    ) {
        // Every way out of the flow ends in onNextAction, which also clears this ad's retry mark.
        val callback = object : AperoAdCallback() {
            override fun onAdClicked() {
                super.onAdClicked()
                onAdClicked.invoke()
                Log.d("showInterstitialAd", "onAdClicked()")
            }

            override fun onAdClosed() {
                super.onAdClosed()
                onAdClose.invoke()
            }

            override fun onAdFailedToShow(e: ApAdError?) {
                super.onAdFailedToShow(e)
                // add returns false when the ad is already in the set, meaning the retry has
                // failed too. For example, the first failure adds the ad and schedules a retry,
                // and a second failure finds it present, removes it and moves on.
                if (!retriedAds.add(ad)) {
                    retriedAds.remove(ad)
                    // This runs the override below, which removes the ad again (a no-op by then)
                    // and calls the caller's onNextAction.
                    this.onNextAction()
                    return
                }
                // Try showing the ad again once the activity is resumed, without a close callback
                with(activity) {
                    lifecycleScope.launch {
                        showWhenResume {
                            // The first failure launches a fresh call with the same ad and a new
                            // callback; a second failure continues with onNextAction.
                            showInterstitialAd(
                                activity,
                                ad,
                                onAdClicked,
                                onAdImpression,
                                onNextAction
                            ) {

                            }

                        }
                    }
                }

            }

            override fun onAdImpression() {
                super.onAdImpression()
                onAdImpression.invoke()
                // A null adUnitId is passed as an empty string.
                ForTester.showAdUnit(activity, AdType.INTERSTITIAL, ad.adUnitId ?: "")
                Log.d("showInterstitialAd", "onAdImpression()")
            }

            override fun onNextAction() {
                super.onNextAction()
                // Clearing the mark here lets a later show of the same ad object get its own
                // single retry.
                retriedAds.remove(ad)
                onNextAction.invoke()
                Log.d("showInterstitialAd", "onNextAction()")

            }
        }

        with(activity) {
            lifecycleScope.launch {
                showWhenResume {
                    // A null inner ad means nothing is loaded, so the else branch continues
                    // without showing anything.
                    val mInterstitialAd = ad.mInterstitialAd
                    if (mInterstitialAd != null) {
                        if (AppPurchase.getInstance().isShowAllAd) {
                            callback.onNextAction()
                        } else {
                            // The dialog is dismissed on dismissal and on failure, but not on
                            // impression.
                            val dialog = ResumeLoadingDialog(activity, 1)
                            dialog.show()
                            // The callback is set before show is posted, so the first event from
                            // the ad already reaches it.
                            mInterstitialAd.fullScreenContentCallback = object :
                                FullScreenContentCallback() {
                                override fun onAdDismissedFullScreenContent() {
                                    // Closing the ad continues through onNextAction, not through
                                    // the onAdClosed override.
                                    callback.onNextAction()
                                    dialog.dismiss()
                                }

                                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                                    // The SDK error is wrapped in ApAdError and sent into the
                                    // retry logic above. This dialog is then dismissed, and a
                                    // retry opens its own dialog.
                                    callback.onAdFailedToShow(ApAdError(adError))
                                    dialog.dismiss()
                                }

                                override fun onAdImpression() {
                                    callback.onAdImpression()
                                }

                                override fun onAdShowedFullScreenContent() {
                                }
                            }
                            // Show the ad after a short delay while the loading dialog is visible
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    // Posted to the main looper, so show runs on the UI thread 500
                                    // ms after the dialog appears.
                                    mInterstitialAd.show(activity)
                                }, 500
                            )

                        }
                    } else {
                        callback.onNextAction()
                    }
                }
            }
        }
    }

}
