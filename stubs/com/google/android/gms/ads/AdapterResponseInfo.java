/* Stand-in for Google Mobile Ads' details of the ad source that served an ad (not served here). */
package com.google.android.gms.ads;

public abstract class AdapterResponseInfo {
    public abstract String getAdSourceName();
}
