/* Stand-in for the ad library's reward wrapper (not served): no reward is ever earned. */
package com.ads.control.ads.wrapper;

public class ApRewardItem {
}
