/* Stand-in for the ad library's interstitial wrapper (not served): no interstitial ever loads into it. */
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public class ApInterstitialAd {
    public InterstitialAd mInterstitialAd;
    private String adUnitId;

    public InterstitialAd getInterstitialAd() {
        return mInterstitialAd;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
