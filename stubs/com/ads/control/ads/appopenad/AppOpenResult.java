/* Stand-in for the ad library's app-open load result (not served): no app-open ad ever loads. */
package com.ads.control.ads.appopenad;

public class AppOpenResult {
}
