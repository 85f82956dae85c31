/*
 * Fans one ad callback out to several receivers: an optional delegate and the listeners held by
 * ElrinoAdCallbackManager. Each override calls the AperoAdCallback base hook first, then the
 * delegate if it is non-null, then ElrinoAdCallbackManager.invokeAdListener, which runs the action
 * on each registered listener in list order. The wrapper has no mutable state of its own. It reads
 * the manager's listener list afresh at every event, so listeners added after the wrapper was
 * built still get events.
 */
package com.ads.control.listener

import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApNativeAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.google.android.gms.ads.appopen.AppOpenAd

// Forwards every event to the delegate and to all registered listeners;
// when quiet, load failures are not broadcast to the listeners.
internal class ListenerForwardingAdCallback(
    private val delegate: AperoAdCallback?,
    private val manager: ElrinoAdCallbackManager,
    private val quiet: Boolean,
) : AperoAdCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        // The delegate is null when this comes from
        // ElrinoAdCallbackManager.invokeListenerAdCallback, leaving only the base hook and the
        // listeners.
        delegate?.onAdClicked()
        // A function reference suits events with no arguments; events that carry an error, ad or
        // reward use a lambda that captures the value and passes it to each listener.
        manager.invokeAdListener(AperoAdCallback::onAdClicked)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        delegate?.onAdClosed()
        manager.invokeAdListener(AperoAdCallback::onAdClosed)
    }

    /**
     * With quiet set, the error reaches only the base hook and the delegate; from
     * invokeListenerAdCallback(quiet = true), where the delegate is null, it reaches no listener
     * at all.
     */
    override fun onAdFailedToLoad(error: ApAdError?) {
        super.onAdFailedToLoad(error)
        delegate?.onAdFailedToLoad(error)
        if (!quiet) {
            manager.invokeAdListener { listener -> listener.onAdFailedToLoad(error) }
        }
    }

    /**
     * Show failures are broadcast whatever the value of quiet.
     */
    override fun onAdFailedToShow(error: ApAdError?) {
        super.onAdFailedToShow(error)
        delegate?.onAdFailedToShow(error)
        manager.invokeAdListener { listener -> listener.onAdFailedToShow(error) }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        delegate?.onAdImpression()
        manager.invokeAdListener(AperoAdCallback::onAdImpression)
    }

    override fun onAdLeftApplication() {
        super.onAdLeftApplication()
        delegate?.onAdLeftApplication()
        manager.invokeAdListener(AperoAdCallback::onAdLeftApplication)
    }

    /**
     * Successful loads are broadcast in quiet mode as well, so a quiet wrapper hides load failures
     * but not loads.
     */
    override fun onAdLoaded() {
        super.onAdLoaded()
        delegate?.onAdLoaded()
        manager.invokeAdListener(AperoAdCallback::onAdLoaded)
    }

    /**
     * Priority and medium-priority load failures are not gated by quiet; only onAdFailedToLoad is,
     * so a quiet wrapper still broadcasts these.
     */
    override fun onAdPriorityFailedToLoad(error: ApAdError?) {
        super.onAdPriorityFailedToLoad(error)
        delegate?.onAdPriorityFailedToLoad(error)
        manager.invokeAdListener { listener -> listener.onAdPriorityFailedToLoad(error) }
    }

    override fun onAdPriorityFailedToShow(error: ApAdError?) {
        super.onAdPriorityFailedToShow(error)
        delegate?.onAdPriorityFailedToShow(error)
        manager.invokeAdListener { listener -> listener.onAdPriorityFailedToShow(error) }
    }

    override fun onAdPriorityMediumFailedToLoad(error: ApAdError?) {
        super.onAdPriorityMediumFailedToLoad(error)
        delegate?.onAdPriorityMediumFailedToLoad(error)
        manager.invokeAdListener { listener -> listener.onAdPriorityMediumFailedToLoad(error) }
    }

    override fun onAdPriorityMediumFailedToShow(error: ApAdError?) {
        super.onAdPriorityMediumFailedToShow(error)
        delegate?.onAdPriorityMediumFailedToShow(error)
        manager.invokeAdListener { listener -> listener.onAdPriorityMediumFailedToShow(error) }
    }

    override fun onAdSplashPriorityMediumReady() {
        super.onAdSplashPriorityMediumReady()
        delegate?.onAdSplashPriorityMediumReady()
        manager.invokeAdListener(AperoAdCallback::onAdSplashPriorityMediumReady)
    }

    override fun onAdSplashPriorityReady() {
        super.onAdSplashPriorityReady()
        delegate?.onAdSplashPriorityReady()
        manager.invokeAdListener(AperoAdCallback::onAdSplashPriorityReady)
    }

    /**
     * The three splash readiness events are relayed separately, so a listener must override each
     * one it needs.
     */
    override fun onAdSplashReady() {
        super.onAdSplashReady()
        delegate?.onAdSplashReady()
        manager.invokeAdListener(AperoAdCallback::onAdSplashReady)
    }

    /**
     * The possibly null AppOpenAd is passed on unchanged, so the delegate and each listener must
     * handle null themselves.
     */
    override fun onAppOpenAdHighLoad(ad: AppOpenAd?) {
        super.onAppOpenAdHighLoad(ad)
        delegate?.onAppOpenAdHighLoad(ad)
        manager.invokeAdListener { listener -> listener.onAppOpenAdHighLoad(ad) }
    }

    override fun onAppOpenAdMediumLoad(ad: AppOpenAd?) {
        super.onAppOpenAdMediumLoad(ad)
        delegate?.onAppOpenAdMediumLoad(ad)
        manager.invokeAdListener { listener -> listener.onAppOpenAdMediumLoad(ad) }
    }

    /**
     * The same ApInterstitialAd reference goes to the delegate and then to each listener in turn.
     */
    override fun onInterPriorityLoaded(ad: ApInterstitialAd?) {
        super.onInterPriorityLoaded(ad)
        delegate?.onInterPriorityLoaded(ad)
        manager.invokeAdListener { listener -> listener.onInterPriorityLoaded(ad) }
    }

    override fun onInterPriorityMediumLoaded(ad: ApInterstitialAd?) {
        super.onInterPriorityMediumLoaded(ad)
        delegate?.onInterPriorityMediumLoaded(ad)
        manager.invokeAdListener { listener -> listener.onInterPriorityMediumLoaded(ad) }
    }

    override fun onInterstitialLoad(interstitialAd: ApInterstitialAd?) {
        super.onInterstitialLoad(interstitialAd)
        delegate?.onInterstitialLoad(interstitialAd)
        manager.invokeAdListener { listener -> listener.onInterstitialLoad(interstitialAd) }
    }

    override fun onInterstitialShow() {
        super.onInterstitialShow()
        delegate?.onInterstitialShow()
        manager.invokeAdListener(AperoAdCallback::onInterstitialShow)
    }

    /**
     * nativeAd is a non-null parameter here, unlike the ad arguments of the interstitial and
     * app-open events.
     */
    override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
        super.onNativeAdLoaded(nativeAd)
        delegate?.onNativeAdLoaded(nativeAd)
        manager.invokeAdListener { listener -> listener.onNativeAdLoaded(nativeAd) }
    }

    override fun onNextAction() {
        super.onNextAction()
        delegate?.onNextAction()
        manager.invokeAdListener(AperoAdCallback::onNextAction)
    }

    override fun onNormalInterSplashLoaded() {
        super.onNormalInterSplashLoaded()
        delegate?.onNormalInterSplashLoaded()
        manager.invokeAdListener(AperoAdCallback::onNormalInterSplashLoaded)
    }

    /**
     * The delegate receives the reward before any listener, and listeners get it in registration
     * order.
     */
    override fun onUserEarnedReward(rewardItem: ApRewardItem) {
        super.onUserEarnedReward(rewardItem)
        delegate?.onUserEarnedReward(rewardItem)
        manager.invokeAdListener { listener -> listener.onUserEarnedReward(rewardItem) }
    }
}
