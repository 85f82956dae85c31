package com.quaveria.event_notifications.model

/**
 * A reminder alarm: [timePushNotiLockscreen] is the notification id handed to the alarm receiver,
 * [time] the wall-clock time in milliseconds at which it fires.
 */
data class ReminderItem(val timePushNotiLockscreen: Int, val time: Long)
