/* Stand-in for Google Mobile Ads' app-open ad (not served here): no instance ever exists, as no ad fills. */
package com.google.android.gms.ads.appopen;

public abstract class AppOpenAd {
}
