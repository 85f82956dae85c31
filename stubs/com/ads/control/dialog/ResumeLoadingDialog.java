/* Stand-in for the ad library's "loading ad" dialog (not served): a plain dialog. */
package com.ads.control.dialog;

import android.app.Dialog;
import android.content.Context;

public class ResumeLoadingDialog extends Dialog {
    public ResumeLoadingDialog(Context context, int type) {
        super(context);
    }
}
