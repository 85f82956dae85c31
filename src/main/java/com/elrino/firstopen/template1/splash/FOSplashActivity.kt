package com.elrino.firstopen.template1.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.ads.control.admob.AppOpenManager
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.FOAdFullScreenFactory
import com.elrino.firstopen.core.ads.LogicLoadInterstitialMixNative
import com.elrino.firstopen.core.ads.intersnative.SplashInterstitialNativeAdActivity
import com.elrino.firstopen.core.ads.resume.FOResumeAdConfig
import com.elrino.firstopen.core.ads.resume.FOResumeAdType
import com.elrino.firstopen.core.config.SplashConfiguration
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.SplashAdConfig
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The splash of the first-open flow. Once started it lets the app set up ([initSplashAdConfig]),
 * fetches the remote config ([handleRemoteConfig], [afterFetchRemote]), takes the app's configs of
 * the language and onboarding screens, shows the splash's full-screen ad if one loads, then opens
 * the first-open screens still to do. It stays under them until [nextScreen] hands over to the app.
 */
abstract class FOSplashActivity : CoreFirstOpenActivity() {
    private var movedOn = false

    abstract fun getSplashFullScreenType(): SplashConfiguration.SplashAdFullScreenType

    abstract fun initAdResumeAppConfig(): FOResumeAdConfig

    open fun isAppResumeAdEnabled(): Boolean = false

    abstract fun initSplashAdConfig(): SplashAdConfig

    abstract fun initTemplateAdConfig(): FOTemplateAdConfig

    abstract fun initTemplateUiConfig(): FOTemplateUiConfig

    abstract fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig)

    open fun afterFetchRemote() {}

    /** Opens the app's screen after the first-open flow; [activity] is the screen that ends it. */
    abstract fun nextScreen(activity: ComponentActivity, data: Intent)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirstOpenSDK.splash = WeakReference(this)
        if (isAppResumeAdEnabled()) {
            when (val type = initAdResumeAppConfig().type) {
                is FOResumeAdType.AppOpenAdResume -> AppOpenManager.getInstance().setAppResumeAdId(type.adUnitId)
            }
        }
        lifecycleScope.launch {
            // Waits for onCreate to finish, the app's own and its Hilt base's included.
            withStarted {}
            initSplashAdConfig()
            fetchRemoteConfig()
            afterFetchRemote()
            FirstOpenSDK.templateUiConfig = initTemplateUiConfig()
            FirstOpenSDK.templateAdConfig = initTemplateAdConfig()
            val ad = when (val type = getSplashFullScreenType()) {
                SplashConfiguration.SplashAdFullScreenType.NoAd -> null
                is SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen ->
                    FOAdFullScreenFactory.loadInterstitialMixNative(
                        this@FOSplashActivity,
                        type.adUnitInterstitial,
                        type.nativeAdConfig,
                        LogicLoadInterstitialMixNative.valueOf(remoteFOTemplate1Config.logicAdSplash.name),
                        SplashInterstitialNativeAdActivity::class.java,
                    )
            }
            // Without an ad the flow goes on at once.
            FOAdFullScreenFactory.showAdFullScreen(
                this@FOSplashActivity, ad, true,
                onAdClick = {}, onAdImpression = {}, onNextAction = ::moveOn, onAdClose = {},
            )
        }
    }

    private fun moveOn() {
        if (movedOn) return
        movedOn = true
        FirstOpenSDK.foDirection.nextScreenFromSplash(this)
    }

    /**
     * Offline, or when Firebase is not set up, the fetch fails and the values in force stay: the
     * last fetched ones or the app's defaults.
     */
    private suspend fun fetchRemoteConfig() {
        remoteFOTemplate1Config.application = application
        val remoteConfig = runCatching { FirebaseRemoteConfig.getInstance() }
            .getOrElse { return FirstOpenSDK.log("Remote config unavailable: $it") }
        withContext(Dispatchers.IO) {
            runCatching { Tasks.await(remoteConfig.fetchAndActivate(), 10, TimeUnit.SECONDS) }
                .onFailure { FirstOpenSDK.log("Remote config fetch failed: $it") }
        }
        remoteFOTemplate1Config.saveAll(remoteConfig)
        handleRemoteConfig(remoteConfig)
    }
}
