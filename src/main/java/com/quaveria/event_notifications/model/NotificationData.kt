package com.quaveria.event_notifications.model

/**
 * One notification's text and picture: [image] is a drawable resource id.
 */
data class NotificationData(val title: String, val description: String, val image: Int)
