package com.example.analytics

/** Screen names sent with the analytics events (Constants.parentScreen holds the last one). */
object Events {
    object Screens {
        const val HOME = "home"
        const val PREMIUM = "premium"
    }
}
