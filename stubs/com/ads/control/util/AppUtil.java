/* Stand-in for the ad library's build flags (not served): this is never the dev variant. */
package com.ads.control.util;

public class AppUtil {
    public static boolean VARIANT_DEV = false;
}
