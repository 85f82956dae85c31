/* Stand-in for the ad library's ad event callback (not served): each event does nothing unless overridden. */
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardItem;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class AperoAdCallback {
    public void onNextAction() {}
    public void onAdClosed() {}
    public void onAdFailedToLoad(ApAdError adError) {}
    public void onAdFailedToShow(ApAdError adError) {}
    public void onAdLeftApplication() {}
    public void onAdLoaded() {}
    public void onAdSplashReady() {}
    public void onAdSplashPriorityReady() {}
    public void onAdSplashPriorityMediumReady() {}
    public void onAdPriorityFailedToLoad(ApAdError adError) {}
    public void onAdPriorityFailedToShow(ApAdError adError) {}
    public void onAdPriorityMediumFailedToLoad(ApAdError adError) {}
    public void onAdPriorityMediumFailedToShow(ApAdError adError) {}
    public void onAppOpenAdHighLoad(AppOpenAd appOpenAd) {}
    public void onAppOpenAdMediumLoad(AppOpenAd appOpenAd) {}
    public void onInterstitialLoad(ApInterstitialAd interstitialAd) {}
    public void onInterPriorityLoaded(ApInterstitialAd interstitialAd) {}
    public void onInterPriorityMediumLoaded(ApInterstitialAd interstitialAd) {}
    public void onNormalInterSplashLoaded() {}
    public void onInterstitialShow() {}
    public void onAdClicked() {}
    public void onAdImpression() {}
    public void onNativeAdLoaded(ApNativeAd nativeAd) {}
    public void onUserEarnedReward(ApRewardItem rewardItem) {}
}
