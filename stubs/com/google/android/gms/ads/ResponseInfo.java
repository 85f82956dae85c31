/* Stand-in for Google Mobile Ads' load response details (not served here). */
package com.google.android.gms.ads;

public abstract class ResponseInfo {
    public abstract String getMediationAdapterClassName();

    public abstract AdapterResponseInfo getLoadedAdapterResponseInfo();
}
