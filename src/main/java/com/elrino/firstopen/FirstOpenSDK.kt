package com.elrino.firstopen

import android.content.Intent
import android.util.Log
import androidx.activity.ComponentActivity
import com.ads.control.helper.extension.ForTester
import com.elrino.firstopen.template1.FODirection
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.LanguageResult
import com.elrino.firstopen.template1.splash.FOSplashActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The first-open flow: splash, language, onboarding, then the app's next screen. The splash
 * sets the configs here; the language and onboarding screens read them.
 */
object FirstOpenSDK {
    val firstOpenCoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    var languageResultListener: LanguageResult? = null

    val foDirection = FODirection

    internal var templateUiConfig: FOTemplateUiConfig? = null
    internal var templateAdConfig: FOTemplateAdConfig? = null

    /** The splash stays under the first-open screens until its nextScreen hands over. */
    internal var splash: WeakReference<FOSplashActivity>? = null

    fun log(message: String) {
        Log.d("FirstOpenSDK", message)
    }

    fun logForTester(message: String) {
        ForTester.logD(message)
    }

    /**
     * Ends the first-open flow: the splash's nextScreen picks the app's screen. When the splash is
     * gone (the process was restarted), the app starts again from its launcher.
     */
    fun startMain(activity: ComponentActivity, data: Intent) {
        val splashActivity = splash?.get()
        if (splashActivity != null) {
            splashActivity.nextScreen(activity, data)
        } else {
            activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let(activity::startActivity)
        }
        if (activity !== splashActivity) activity.finish()
    }
}
