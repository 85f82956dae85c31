/* Stand-in for the ad library's native ad wrapper (not served): the ad unit, the layout to show it in and the AdMob ad. */
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.nativead.NativeAd;

public class ApNativeAd {
    private String adUnitId;
    private int layoutId;
    private NativeAd admobNativeAd;

    public String getAdUnitId() { return adUnitId; }
    public int getLayoutId() { return layoutId; }
    public void setLayoutId(int layoutId) { this.layoutId = layoutId; }
    public NativeAd getAdmobNativeAd() { return admobNativeAd; }
}
