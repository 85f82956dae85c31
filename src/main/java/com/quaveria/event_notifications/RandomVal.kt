package com.quaveria.event_notifications

/**
 * Notification settings copied from remote config by the splash screen. The status-bar time is the
 * hour of day of the daily reminder; null means none is scheduled.
 */
object RandomVal {
    @JvmField
    var notiLockScreen: Boolean = false
    @JvmField
    var notiLockscreenCountry: String? = null
    var timePushNotificationStatusBar: Long? = null
    var timePushNotificationStatusBarCountry: Long? = null
    var timePushNotiLockscreen1: Long? = null
    var timePushNotiLockscreen2: Long? = null
}
