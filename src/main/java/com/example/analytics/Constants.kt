/*
 * Analytics state shared by the modules: the Firebase Analytics instance MyApp sets at start, the
 * screen that opened the current one, the main screen's tab, and the AI-art background-removal flag.
 */
package com.example.analytics

import com.google.firebase.analytics.FirebaseAnalytics

object Constants {
    var firebaseAnalytics: FirebaseAnalytics? = null
    var parentScreen: String = ""
    var bgRemoveEnhancedArt = false

    /** The main screen's tab last shown ("categories", "my_work"...; "" off the tabs), named in its screen events. */
    var clickName: String = ""
}
