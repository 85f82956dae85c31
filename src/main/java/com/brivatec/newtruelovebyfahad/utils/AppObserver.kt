/*
 * Follows the process lifecycle (and is registered for the activities'): the app-hidden notification is shown when the last
 * activity leaves the foreground and removed when one comes back. The app counts as in the foreground
 * (Constants.appIsForeground, which the splash reads before it schedules the reminder) while one of its activities is started.
 */
package com.brivatec.newtruelovebyfahad.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.ads.Constants
import com.project.common.utils.NotificationHelper

class AppObserver : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {

    private var notificationHelper: NotificationHelper? = null
    private var startedActivities = 0

    fun setNotificationHelper(helper: NotificationHelper) {
        notificationHelper = helper
    }

    override fun onStart(owner: LifecycleOwner) {
        notificationHelper?.cancelHideAppNotification()
    }

    override fun onStop(owner: LifecycleOwner) {
        notificationHelper?.showHideAppNotification()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        Constants.appIsForeground = true
    }
    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) Constants.appIsForeground = false
    }
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
