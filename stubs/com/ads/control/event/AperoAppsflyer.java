/* Stand-in for the ad library's AppsFlyer bridge (not served; AppsFlyer tracking is off in this app). */
package com.ads.control.event;

public class AperoAppsflyer {
    /** The shared instance, made on first use. */
    public static AperoAppsflyer c;
}
