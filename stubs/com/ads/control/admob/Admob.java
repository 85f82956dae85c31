/* Stand-in for the ad library's AdMob loader (not served): only the flag the first-open code sets. */
package com.ads.control.admob;

public class Admob {
    private static Admob instance;

    /** Obfuscated flag set while an interstitial waits for its activity to resume. */
    public boolean x;

    public static synchronized Admob getInstance() {
        if (instance == null) instance = new Admob();
        return instance;
    }
}
