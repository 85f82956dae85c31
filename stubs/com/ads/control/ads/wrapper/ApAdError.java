/* Stand-in for the ad library's ad error wrapper (not served). */
package com.ads.control.ads.wrapper;

import com.google.android.gms.ads.AdError;

public class ApAdError {
    private final String message;

    public ApAdError(AdError adError) {
        this.message = adError.getMessage();
    }

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
