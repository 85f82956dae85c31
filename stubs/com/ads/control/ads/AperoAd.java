/* Stand-in for the ad library's entry point (not served): logging and the tester flag are off. */
package com.ads.control.ads;

public class AperoAd {
    private static AperoAd instance;

    /** Tester mode (shows the ad unit of each shown ad): off. */
    public boolean i = false;

    public static synchronized AperoAd getInstance() {
        if (instance == null) instance = new AperoAd();
        return instance;
    }

    public boolean isLoggable() {
        return false;
    }
}
