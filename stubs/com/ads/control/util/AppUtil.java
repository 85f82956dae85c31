/* Stand-in for the ad library's app utilities (not served): build flags (never the dev variant) and the ad revenue running total. */
package com.ads.control.util;

public class AppUtil {
    public static boolean VARIANT_DEV = false;

    /** Ad revenue (micros) not yet reported in a paid_ad_impression_value_001 event. */
    public static float currentTotalRevenue001Ad = 0f;

    /** The ad unit id as the ad logs print it. */
    public static String logAdUnit(String adUnitId) {
        return adUnitId;
    }
}
