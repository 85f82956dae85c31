/* Stand-in for the ad library's rewarded ad wrapper (not served): no rewarded ad ever loads. */
package com.ads.control.ads.wrapper;

public class ApRewardAd {
}
