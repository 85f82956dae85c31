/* Stand-in for the ad library's entry point (not served): logging and the tester flag are off. */
package com.ads.control.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.google.android.gms.ads.AdRequest;

public class AperoAd {
    private static AperoAd instance;

    /** Tester mode (shows the ad unit of each shown ad): off. */
    public boolean i = false;

    public static synchronized AperoAd getInstance() {
        if (instance == null) instance = new AperoAd();
        return instance;
    }

    /** Obfuscated state the first-open code reads before it shows an interstitial. */
    public Object b;

    /** The ad settings the app gave at start (none here: AdMob is the only network). */
    public Object adConfig;

    /** The library's config: its Adjust settings hold the ad-revenue event token (none here). */
    public final Config a = new Config();

    /** Extra paid_ad_impression event suffixes, only used in tester mode: none. */
    public Suffixes j;

    public static class Config {
        public final AdjustConfig f = new AdjustConfig();
    }

    public static class AdjustConfig {
        public String b = "";
    }

    public static class Suffixes {
        public java.util.List<String> b = new java.util.ArrayList<>();
    }

    public boolean isLoggable() {
        return false;
    }

    /** No interstitial fills: the callback hears of the failure at once. */
    public void getInterstitialAds(Context context, String id, AdRequest adRequest, AperoAdCallback callback) {
        callback.onAdFailedToLoad(new ApAdError("No fill: " + id));
    }

    /** No rewarded interstitial fills: the failure is logged and the callback hears of it at once; the ad stays empty. */
    public ApRewardAd getRewardInterstitialAd(Activity activity, String id, AperoAdCallback callback) {
        Log.i("AperoAd", "getRewardInterstitialAd " + id + ": no fill");
        callback.onAdFailedToLoad(new ApAdError("No fill: " + id));
        return new ApRewardAd();
    }

    /** There is never a loaded rewarded ad to show: the callback hears that it failed to show, and no reward is earned. */
    public void forceShowRewardAd(Activity activity, ApRewardAd ad, AperoAdCallback callback) {
        callback.onAdFailedToShow(new ApAdError("No rewarded ad to show"));
    }

    /** There is never a loaded interstitial to show: the flow goes on. */
    public void forceShowInterstitial(Activity activity, AperoAdCallback callback, ApInterstitialAd ad) {
        callback.onNextAction();
    }
}
