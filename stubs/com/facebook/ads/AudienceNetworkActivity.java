/* Stand-in for Meta Audience Network's ad activity (not served here); it shows nothing. */
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
