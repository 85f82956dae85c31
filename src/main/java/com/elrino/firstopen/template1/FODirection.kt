package com.elrino.firstopen.template1

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.ads.PreloadSameTimeScreen
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.language.FOLanguageActivity
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.elrino.firstopen.template1.splash.FOSplashActivity

/**
 * Which first-open screen comes next. The language choice is kept in AppPrefsLanguage and the end
 * of the flow in app_prefs (fo_completed), so a later start skips what is done.
 */
object FODirection {
    private const val PREFS_LANGUAGE = "AppPrefsLanguage"
    private const val KEY_LANGUAGE = "language_code"
    private const val PREFS_APP = "app_prefs"
    private const val KEY_FO_COMPLETED = "fo_completed"

    /** A stored language is applied again on each start. */
    fun nextScreenFromSplash(activity: FOSplashActivity) {
        val languageCode = activity.getSharedPreferences(PREFS_LANGUAGE, Context.MODE_PRIVATE)
            .getString(KEY_LANGUAGE, null)
        FirstOpenSDK.templateUiConfig?.languageUiConfig?.languageList
            ?.firstOrNull { it.languageCode == languageCode }
            ?.let { FirstOpenSDK.languageResultListener?.onResultLanguageSelected(it) }
        val completed = activity.getSharedPreferences(PREFS_APP, Context.MODE_PRIVATE)
            .getBoolean(KEY_FO_COMPLETED, false)
        val adConfig = FirstOpenSDK.templateAdConfig
        when {
            completed || FirstOpenSDK.templateUiConfig == null || adConfig == null ->
                FirstOpenSDK.startMain(activity, activity.intent)

            languageCode == null -> {
                PreloadSameTimeScreen.preloadLFO(activity, adConfig)
                start(activity, FOLanguageActivity::class.java)
            }

            else -> {
                PreloadSameTimeScreen.preloadOnboarding(activity, adConfig, defaultFromSplash = true)
                start(activity, FOOnboardingActivity::class.java)
            }
        }
    }

    /** Stores the picked language and tells the app, which applies it. */
    fun saveLanguage(activity: Activity, language: FOLanguageItem) {
        activity.getSharedPreferences(PREFS_LANGUAGE, Context.MODE_PRIVATE).edit()
            .putString(KEY_LANGUAGE, language.languageCode).apply()
        FirstOpenSDK.languageResultListener?.onResultLanguageSelected(language)
    }

    fun nextScreenFromLanguage(activity: Activity) {
        start(activity, FOOnboardingActivity::class.java)
        activity.finish()
    }

    fun nextScreenFromOnboarding(activity: ComponentActivity) {
        activity.getSharedPreferences(PREFS_APP, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_FO_COMPLETED, true).apply()
        FirstOpenSDK.startMain(activity, activity.intent)
    }

    /** The extras the app was started with travel along to the app's next screen. */
    private fun start(activity: Activity, screen: Class<out Activity>) {
        activity.startActivity(Intent(activity, screen).putExtras(activity.intent))
    }
}
