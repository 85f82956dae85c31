/*
 * Stand-in for the ad library's app-open ad manager (not served). It keeps the settings the app
 * gives it; no app-open ad is ever loaded or shown.
 */
package com.ads.control.admob;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.HashSet;
import java.util.Set;

public class AppOpenManager {
    private static AppOpenManager instance;

    private final Set<Class<?>> disabledActivities = new HashSet<>();
    private boolean appResumeEnabled = true;
    private boolean fullScreenAdShowing;
    public boolean enableScreenContentCallback;
    public FullScreenContentCallback fullScreenContentCallback;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) instance = new AppOpenManager();
        return instance;
    }

    /** Set when a tap leaves a screen, so that leaving is not taken for a return to the app. */
    public boolean disableAdResumeByClickAction;
    private String appResumeAdId;

    public void setAppResumeAdId(String appResumeAdId) {
        this.appResumeAdId = appResumeAdId;
    }

    public void disableAppResumeWithActivity(Class<?> activityClass) {
        disabledActivities.add(activityClass);
    }

    public boolean isAppResumeEnabled() {
        return appResumeEnabled;
    }

    public void setAppResumeEnabled(boolean enabled) {
        appResumeEnabled = enabled;
    }

    public boolean isFullScreenAdShowing() {
        return fullScreenAdShowing;
    }

    public void setFullScreenAdShowing(boolean showing) {
        fullScreenAdShowing = showing;
    }
}
