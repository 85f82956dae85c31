package com.quaveria.event_notifications

import com.quaveria.event_notifications.data.NotificationStatusBarHelper

/**
 * The splash screen's name for the status-bar notification helper: schedule() sets the reminder
 * alarm, whose receiver shows the notification.
 */
typealias NotificationHelper = NotificationStatusBarHelper
