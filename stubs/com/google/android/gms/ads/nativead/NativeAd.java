/* Stand-in for Google Mobile Ads' native ad (not served here): no instance ever exists, as no ad fills. */
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract Image getIcon();
    public abstract String getPrice();
    public abstract Double getStarRating();
    public abstract String getAdvertiser();
    public abstract ResponseInfo getResponseInfo();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
