/* Stand-in for the ad library's AppLovin app-open manager (not served): it only keeps the flag set. */
package com.ads.control.applovin;

public class AppOpenMax {
    private static AppOpenMax instance;
    private boolean interstitialShowing;

    public static synchronized AppOpenMax getInstance() {
        if (instance == null) instance = new AppOpenMax();
        return instance;
    }

    public boolean isInterstitialShowing() {
        return interstitialShowing;
    }

    public void setInterstitialShowing(boolean showing) {
        interstitialShowing = showing;
    }
}
