/*
 * Drives the app's first screen: a splash activity on a first-open SDK base class, supplying
 * splash, resume, language and onboarding ad and UI settings through overridden hooks that the
 * base class calls. While the splash config is built, it registers a token observer, and that
 * observer triggers a one-time content preload in initData. It also registers observers that size
 * list ads from the loaded frame, category and tab data. handleRemoteConfig copies Firebase Remote
 * Config values into the shared Constants, ConstantsCommon and RandomVal objects, and the routing
 * and ad choices here read those objects. nextScreenClick then picks one next activity from those
 * flags and finishes the splash.
 */
package com.brivatec.newtruelovebyfahad.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.AppOpenManager
import com.ads.control.ads.AperoAd
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeAdConfig
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.resume.FOResumeAdConfig
import com.elrino.firstopen.core.ads.resume.FOResumeAdType
import com.elrino.firstopen.core.config.SplashConfiguration
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.FOLanguage
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.LanguageAdConfig
import com.elrino.firstopen.template1.LanguageResult
import com.elrino.firstopen.template1.LanguageUiConfig
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.OnboardingUiConfig
import com.elrino.firstopen.template1.SplashAdConfig
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.example.ads.Constants
import com.example.ads.ad.AdConfigManager
import com.example.ads.admobs.utils.AperoAdManager
import com.example.ads.admobs.utils.aperoNativeSurvey
import com.example.ads.admobs.utils.loadAppOpenBlendGuide
import com.example.ads.admobs.utils.resetAdCounter
import com.example.analytics.AnalyticsConstants
import com.example.inapp.repo.datastore.BillingDataStore
import com.example.questions_intro.ui.activity.BlendOnBoardingActivity
import com.example.questions_intro.ui.activity.IntroActivity
import com.example.questions_intro.ui.activity.QuestionsActivity
import com.example.questions_intro.ui.activity.SurveyActivity
import com.brivatec.newtruelovebyfahad.MyApp
import com.frameme.photoeditor.collagemaker.effects.R
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.viewModels.FrameListElrinoViewModel
import com.brivatec.newtruelovebyfahad.utils.ShortcutsManager
import com.brivatec.newtruelovebyfahad.utils.isNetworkAvailable
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.get
import com.project.common.repo.api.apollo.helper.ApiConstants
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.eventForScreenDisplay
import com.project.common.utils.hideNavigation
import com.project.common.utils.runCatchingWithLog
import com.project.common.utils.setLocale
import com.project.common.viewmodels.ApiViewModel
import com.project.common.viewmodels.DataStoreViewModel
import com.project.common.viewmodels.HomeAndTemplateViewModel
import com.quaveria.event_notifications.NotificationHelper
import com.quaveria.event_notifications.RandomVal
import com.quaveria.event_notifications.model.ReminderItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Hosts the splash and first-open flow, and implements LanguageResult so the language picker can
 * report the chosen language through onResultLanguageSelected once initTemplateUiConfig has
 * registered this activity as the listener.
 */
@AndroidEntryPoint
@SuppressLint("CustomSplashScreen")
class SplashActivity : Hilt_SplashActivity(), LanguageResult {

    /**
     * Activity-scoped view models; the observers registered in initSplashAdConfig and the calls
     * made from initObserver and initData share these instances.
     */
    private val apiViewModel: ApiViewModel by viewModels()
    private val frameListElrinoViewModel: FrameListElrinoViewModel by viewModels()
    private val homeAndTemplateViewModel: HomeAndTemplateViewModel by viewModels()

    /**
     * Set the first time the token observer reaches Success with data or Error, so initData runs
     * at most once even when the token LiveData emits again.
     */
    private var initDataInit = false
    private var imageUri: Uri? = null
    /**
     * Hold the callbacks given to checkAndRequestNotificationPermission, because the system
     * delivers the answer later in onRequestPermissionsResult, which has no other way to reach
     * them.
     */
    private var onNotificationPermissionGranted: (() -> Unit)? = null
    private var onNotificationPermissionDenied: (() -> Unit)? = null
    /**
     * Becomes true in the branches that launch MainActivity or the pro screen; nextScreen checks
     * it so a repeated call doesn't route again after one of those branches has started.
     */
    private var alreadyLaunch = false
    /**
     * Taps on the app icon counted by the listener set in updateUI; the action runs only when the
     * count equals clickThreshold, so on the fifth tap exactly and not on later ones.
     */
    private var clickCount = 0
    private val clickThreshold = 5
    private val dataStoreViewModel: DataStoreViewModel by viewModels()

    /**
     * Hilt injects these during super.onCreate of the generated base class, so they must not be
     * read before that call.
     */
    @Inject
    lateinit var billingDataStore: BillingDataStore

    @Inject
    lateinit var shortcutHelper: ShortcutsManager

    override fun getLayoutRes(): Int {
        return R.layout.activity_splash
    }

    /**
     * The full-screen splash ad is both an interstitial and a native: the interstitial pair lists
     * the floor unit first and the normal unit second, and the native uses the free-size custom
     * layout with reloading on.
     */
    override fun getSplashFullScreenType(): SplashConfiguration.SplashAdFullScreenType {
        return SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen(
            AdUnitId.AdUnitIdDouble(
                getString(com.example.ads.R.string.inter_elrino_splash_floor),
                getString(com.example.ads.R.string.inter_elrino_splash)
            ), NativeAdConfig(
                isShowAdNative = true,
                isNativeReload = true,
                id = getString(com.example.ads.R.string.native_full_splash_2floor),
                layoutCustomNative = com.example.ads.R.layout.custom_native_admob_free_size
            )
        )
    }


    /**
     * Resume ads are app-open ads on a single unit id.
     */
    override fun initAdResumeAppConfig(): FOResumeAdConfig {
        return FOResumeAdConfig(
            type = FOResumeAdType.AppOpenAdResume(
                getString(com.example.ads.R.string.elrino_app_open)
            ),
        )
    }

    /**
     * Always reports enabled; the remote-config switch is applied separately on AppOpenManager in
     * handleRemoteConfig.
     */
    override fun isAppResumeAdEnabled(): Boolean {
        return true
    }

    /**
     * Besides returning the splash ad units, this hook does the splash's start-up work: it
     * preloads optional ads, reads the shared image extra, may ask for notification permission,
     * wires list-ad observers, starts token retrieval and logs the screen view.
     */
    override fun initSplashAdConfig(): SplashAdConfig {

        // The guide flag can only be lowered here: when it is true it takes the remote tutorialScr
        // value, so true with tutorialScr false gives false, while a false flag stays false.
        if (ConstantsCommon.showBlendGuideScreen) {
            ConstantsCommon.showBlendGuideScreen = Constants.tutorialScr
        }

        // The blend-guide app-open ad is preloaded on the main dispatcher only when the guide will
        // be shown and the remote open_tutorial flag is also on.
        if (ConstantsCommon.showBlendGuideScreen && Constants.openTutorial) {
            lifecycleScope.launch(Dispatchers.Main) {
                loadAppOpenBlendGuide(this@SplashActivity)
            }
        }

        // API 33 added the typed getParcelableExtra overload; older releases need the deprecated
        // untyped form, hence the version split.
        imageUri = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("IMAGE_URI", Uri::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Uri>("IMAGE_URI")
        }
        Log.d("SplashActivity", "initSplashAdConfig: imageUri ${imageUri}")

        Log.i("SplashActivity", "initSplashAdConfig: ${Constants.flowNotiPermssion}")
        // The permission prompt is shown from the splash only when the remote flow_noti_permission
        // value is exactly "splash"; both callbacks here only log.
        if (Constants.flowNotiPermssion == "splash") {
            checkAndRequestNotificationPermission(
                onNotificationPermissionGranted = {
                    Log.i("PREMGINFO", "initSplashAdConfig:Granted ")
                },
                onNotificationPermissionDenied = {
                    Log.i("PREMGINFO", "initSplashAdConfig:denied ")
                    Log.d("Notification", "Notification permission denied")
                }
            )
        }

        try {
            // The list-ad setup runs only when the application object is MyApp.
            application?.let { app ->
                if (app is MyApp) {
                    lifecycleScope.launch(Dispatchers.Main) {
                        AperoAdManager.apply {
                            // Frames
                            homeAndTemplateViewModel.frames.observe(this@SplashActivity) { list ->
                                val availableCategoryCount = list?.size ?: 0

                                // Frame library ads scale with half the category count, clamped to
                                // 1..3: zero or null categories still ask for 1, 5 give 2, and 10
                                // give 5, which clamps to 3.
                                addFrameLibraryAd(
                                    listFrameCategory = list ?: emptyList(),
                                    adRequired = (availableCategoryCount / 2).coerceIn(1, 3),

                                    )
                            }

                            // Library Frames
                            homeAndTemplateViewModel.categories.observe(this@SplashActivity) { list ->
                                val availableCategoryCount = list?.size ?: 0

                                // Library categories use the same half-count rule clamped to 1..3,
                                // so 7 categories give 3 and 2 give 1.
                                addLibraryAd(
                                    listCategory = list ?: emptyList(),
                                    adRequired = (availableCategoryCount / 2).coerceIn(
                                        1, 3
                                    )
                                )
                            }

                            // Editor tabs allow up to 6 ads with minCategories 2; 14 tabs give 7,
                            // which clamps to 6, and 3 tabs give 1.
                            homeAndTemplateViewModel.duplicatedTabs.observe(this@SplashActivity) { tabs ->
                                val availableCategoryCount = tabs?.size ?: 0
                                addEditorListAd(
                                    listEditorTab = tabs ?: emptyList(),
                                    adRequired = (availableCategoryCount / 2).coerceIn(1, 6),
                                    minCategories = 2,
                                )
                            }
                            // The editor ad count is fixed at 3 and, unlike the lists above,
                            // doesn't wait for any loaded data.
                            addEditorAd(
                                adRequired = 3
                            )
                        }
                    }
                }
            }
        } catch (e: Throwable) {

        }

        // The token observer is registered before getAuthToken is called below; when offline,
        // initObserver registers no observer and runs initData at once.
        initObserver()
        dataStoreViewModel.readLanguage()

        initGetValue()

        // Passes the current connectivity to the view model; the result arrives through the token
        // observer set up in initObserver.
        apiViewModel.getAuthToken(isNetworkAvailable(this))

        // Excludes this activity from AppOpenManager's app-resume handling.
        AppOpenManager.getInstance().disableAppResumeWithActivity(SplashActivity::class.java)

        hideNavigation()

        resetAdCounter()
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                // The survey native ad is preloaded only when the survey isn't completed and both
                // survey_screen and native_survey are on, the same survey condition that makes
                // nextScreenClick open SurveyActivity.
                if (!ConstantsCommon.surveyCompleted && Constants.surveyScreenEnable && Constants.surveyScreenNative) {
                    aperoNativeSurvey(this@SplashActivity)
                }
            }
        } catch (_: Throwable) {
        }

        // The screen event is logged only once analytics has an instance; before that it is
        // skipped, not queued.
        if (com.example.analytics.Constants.firebaseAnalytics != null) {
            eventForScreenDisplay(AnalyticsConstants.EventName.SPLASH)
        }

        // The banner uses the same unit id for both tiers, while the full ad takes the floor
        // interstitial as high and the normal interstitial as standard.
        return SplashAdConfig(
            splashBanner = AdUnitId.AdUnitIdDouble(
                high = getString(com.example.ads.R.string.banner_elrino_splash),
                standard = getString(com.example.ads.R.string.banner_elrino_splash)
            ),
            splashFullAd = AdUnitId.AdUnitIdDouble(
                high = getString(com.example.ads.R.string.inter_elrino_splash_floor),
                standard = getString(com.example.ads.R.string.inter_elrino_splash)
            ),
        )
    }

    /**
     * Moves the device's language to the second slot and keeps the rest in order. With the list
     * from initTemplateUiConfig and device language "de" (index 3) it becomes in, de, en, bn, pt…;
     * with "in" (index 0) the item is removed and reinserted at 1, giving en, in, bn…; an
     * unmatched code leaves the list as it was. A match needs at least two items, because add(1)
     * on a list shrunk to size 0 throws.
     */
    private fun prioritizeDeviceLanguage(languageList: List<FOLanguageModel>): List<FOLanguageModel> {
        val deviceLang = getDeviceLanguage()

        val mutableList = languageList.toMutableList()

        val index = mutableList.indexOfFirst { it.languageCode == deviceLang }
        if (index > -1) {
            val deviceLanguageItem = mutableList.removeAt(index)
            mutableList.add(1, deviceLanguageItem)
        }

        return mutableList.toList()
    }

    /**
     * Only the language part of the default locale is returned, so a region variant such as pt-BR
     * matches the "pt" entry.
     */
    private fun getDeviceLanguage(): String {
        return Locale.getDefault().language
    }

    /**
     * Ad settings for the first-open templates: two native language slots with the third left
     * null, three onboarding natives and two full-screen onboarding slots that share one
     * AdConfigManager.onboardingFullScreen config; each native passes
     * AdOptionVisibility.INVISIBLE.
     */
    override fun initTemplateAdConfig(): FOTemplateAdConfig {
        return FOTemplateAdConfig(
            languageAdConfig = LanguageAdConfig(
                language1 = FOLanguage.Native.NativeLanguage1(
                    AdConfigManager.LFO1(this@SplashActivity),
                    null,
                    AdOptionVisibility.INVISIBLE
                ),
                language2 = FOLanguage.Native.NativeLanguage2(
                    AdConfigManager.LFO2(this@SplashActivity),
                    null,
                    AdOptionVisibility.INVISIBLE
                ),
                language3 = null,
            ),
            onBoardingAdConfig = OnboardingAdConfig(
                onboarding1 = FOOnboarding.Native.Onboarding1(
                    AdConfigManager.onboarding1(this@SplashActivity),
                    null,
                    AdOptionVisibility.INVISIBLE
                ),
                onboarding2 = FOOnboarding.Native.Onboarding2(
                    AdConfigManager.onboarding2(this@SplashActivity),
                    null,
                    AdOptionVisibility.INVISIBLE
                ),
                onboarding3 = FOOnboarding.Native.Onboarding3(
                    AdConfigManager.onboarding3(this@SplashActivity),
                    null,
                    AdOptionVisibility.INVISIBLE
                ),
                onboardingFullScreen1 = FOOnboarding.Native.OnboardingFullScreen1(
                    AdConfigManager.onboardingFullScreen(this@SplashActivity)
                ),
                onboardingFullScreen2 = FOOnboarding.Native.OnboardingFullScreen2(
                    AdConfigManager.onboardingFullScreen(this@SplashActivity)
                ),
            )
        )
    }

    /**
     * Builds the language and onboarding UI: it registers this activity as the language listener,
     * lists the offered languages with the device language moved up, and picks layouts from
     * remote-config strings. Constants.languageSelection and positionNextButton are read as they
     * stand when this runs.
     */
    override fun initTemplateUiConfig(): FOTemplateUiConfig {

        val coroutineScope = FirstOpenSDK.firstOpenCoroutineScope
        // This registration is what routes the picker's choice into onResultLanguageSelected.
        FirstOpenSDK.languageResultListener = this
        val deviceLanguageCode = Locale.getDefault().language
        // Each entry is a display name, a flag drawable and a two-letter code; the code is what
        // prioritizeDeviceLanguage and the lookup below compare with the device language.
        val languageList = listOf(
            FOLanguageModel(
                getString(com.frameme.photoeditor.collagemaker.effects.R.string.language_indo),// Language Name
                com.frameme.photoeditor.collagemaker.effects.R.drawable.ic_language_indo, // Flag Icon
                "in" // Language Code
            ),
            FOLanguageModel(
                getString(com.frameme.photoeditor.collagemaker.effects.R.string.language_english), // Language Name
                com.frameme.photoeditor.collagemaker.effects.R.drawable.ic_language_en,  // Flag Icon
                "en" // Language Code
            ),
            FOLanguageModel(
                "Bengali", // Language Name
                R.drawable.bengali, // Flag Icon
                "bn" // Language Code
            ),
            FOLanguageModel(
                "German", // Language Name
                R.drawable.german, // Flag Icon
                "de" // Language Code
            ),
            FOLanguageModel(
                "Portuguese", // Language Name
                R.drawable.portuguese, // Flag Icon
                "pt" // Language Code
            ),
            FOLanguageModel(
                "Arabic", // Language Name
                R.drawable.arabic, // Flag Icon
                "ar" // Language Code
            ),
            FOLanguageModel(
                getString(com.frameme.photoeditor.collagemaker.effects.R.string.language_spanish), // Language Name
                com.frameme.photoeditor.collagemaker.effects.R.drawable.ic_language_es, // Flag Icon
                "es" // Language Code
            ),
            FOLanguageModel(
                "Mandarin", // Language Name
                R.drawable.mandarin, // Flag Icon
                "zh" // Language Code
            ),
            FOLanguageModel(
                "Russian", // Language Name
                R.drawable.russian, // Flag Icon
                "ru" // Language Code
            ),
            FOLanguageModel(
                "Urdu", // Language Name
                R.drawable.urdu, // Flag Icon
                "ur" // Language Code
            ),
            FOLanguageModel(
                getString(com.frameme.photoeditor.collagemaker.effects.R.string.language_french), // Language Name
                com.frameme.photoeditor.collagemaker.effects.R.drawable.ic_language_fr, // Flag Icon
                "fr" // Language Code
            ),
            FOLanguageModel(
                getString(com.frameme.photoeditor.collagemaker.effects.R.string.language_hindi), // Language Name
                com.frameme.photoeditor.collagemaker.effects.R.drawable.ic_language_hi, // Flag Icon
                "hi" // Language Code
            ),
            FOLanguageModel(
                getString(com.frameme.photoeditor.collagemaker.effects.R.string.language_japan), // Language Name
                com.frameme.photoeditor.collagemaker.effects.R.drawable.ic_language_ja, // Flag Icon
                "ja" // Language Code
            ),
        )

        // Falls back to an English entry when the device language isn't offered, so a Korean
        // device gives "en".
        val currentLanguage = languageList.find { it.languageCode == deviceLanguageCode }
            ?: FOLanguageModel(
                getString(com.frameme.photoeditor.collagemaker.effects.R.string.language_english),
                com.frameme.photoeditor.collagemaker.effects.R.drawable.ic_language_en,
                "en"
            )

        val ordered = prioritizeDeviceLanguage(languageList)
        // Exactly one native layout slot receives the current language: nativeAdLayout1 when
        // languageSelection is "select_language", nativeAdLayout2 for any other value. Onboarding
        // pages use the *_old layouts only when positionNextButton is exactly "old".
        return FOTemplateUiConfig(
            languageUiConfig = LanguageUiConfig(
                layout = R.layout.activity_language,
                itemLayout = R.layout.item_language,
                languageList = ordered,
                nativeAdLayout1 = if (Constants.languageSelection == "select_language") currentLanguage else null,
                nativeAdLayout2 = if (Constants.languageSelection != "select_language") currentLanguage else null
            ),
            onBoardingUiConfig = OnboardingUiConfig(
                layout = R.layout.activity_onboarding,
                enableTransitionAnim = true,
                onboarding1 = FOOnboarding.Ui.Content.Onboarding1(
                    layout = if (Constants.positionNextButton == "old") R.layout.fragment_onboarding_one_old else R.layout.fragment_onboarding_one
                ),
                onboarding2 = FOOnboarding.Ui.Content.Onboarding2(
                    layout = if (Constants.positionNextButton == "old") R.layout.fragment_onboarding_two_old else R.layout.fragment_onboarding_two
                ),
                onboarding3 = FOOnboarding.Ui.Content.Onboarding3(
                    layout = if (Constants.positionNextButton == "old") R.layout.fragment_onboarding_three_old else R.layout.fragment_onboarding_three
                ),
                onboardingFullScreen1 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen1(
                    layout = R.layout.fragment_onboarding_ad_full_screen
                ),
                onboardingFullScreen2 = FOOnboarding.Ui.FullScreen.OnboardingFullScreen2(
                    layout = R.layout.fragment_onboarding_ad_full_screen
                ),
            )
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window draw behind the system bars, which together with hideNavigation gives
        // the splash a full-screen look.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Schedules one status-bar reminder at the remote hour today, with minute and second set to
     * zero and the millisecond field left at its current value. A value of 20 gives today at
     * 20:00:00; Calendar is lenient by default, so 25 rolls over to 01:00 tomorrow. A null value
     * schedules nothing, and any error is swallowed.
     */
    private fun scheduleStatusBarNotification() {
        val notificationHelper = NotificationHelper(this)
        RandomVal.timePushNotificationStatusBar?.let { time ->
            Log.d("NotificationStatusBarHelper", "Splash timePushNotificationStatusBar: $time")
            try {
                // Remote value is the hour of day at which the notification is shown
                val hour = time.toInt()
                Log.d("NotificationStatusBarHelper", "getTimeInMillisForNotification timePushNotification $hour")
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                notificationHelper.schedule(ReminderItem(1, calendar.timeInMillis))
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Runs the copy into the shared objects first, because the notification scheduling and
     * resume-ad switch below read values it sets, such as RandomVal.timePushNotificationStatusBar
     * and Constants.openResume.
     */
    override fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig) {
        remoteConfig(remoteConfig)
        shortcutHelper.setupDynamicShortcuts()

        Log.d(
            "SplashActivity",
            "before scheduleStatusBarNotification: appIsForeground ${Constants.appIsForeground}"
        )
        Log.d(
            "SplashActivity",
            "before scheduleStatusBarNotification: languageCode ${ConstantsCommon.languageCode}"
        )
        Log.d(
            "SplashActivity",
            "handleRemoteConfig: Clicked From Splash Or Not ${intent.getBooleanExtra("clicked_from_notification", false)}"
        )

        // Status-bar reminders are scheduled only while Constants.appIsForeground is true.
        if (Constants.appIsForeground) {
            scheduleStatusBarNotification()
        }
        try {
            // Resume ads are turned on only when open_resume is on and the user isn't on the pro
            // version; otherwise they are turned off.
            if (Constants.openResume && !com.example.inapp.helpers.Constants.isProVersion()) {
                AppOpenManager.getInstance().isAppResumeEnabled = true
            } else {
                AppOpenManager.getInstance().isAppResumeEnabled = false
            }
        } catch (t: Throwable) {
        }
    }

    override fun afterFetchRemote() {
        super.afterFetchRemote()
    }

    /**
     * Stores the chosen code in ConstantsCommon for the rest of the app and passes it to setLocale
     * for this activity right away.
     */
    override fun onResultLanguageSelected(languageResult: FOLanguageItem) {
        ConstantsCommon.languageCode = languageResult.languageCode

        setLocale(this@SplashActivity, languageResult.languageCode)

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Navigation is hidden again each time the window regains focus.
        if (hasFocus) {
            hideNavigation()
        }
    }


    /**
     * Base-class hook for leaving the splash: disableAdResumeByClickAction is set before
     * navigating, and alreadyLaunch stops routing again once a launching branch has run.
     */
    override fun nextScreen(activity: ComponentActivity, data: Intent) {
        try {
            AppOpenManager.getInstance().disableAdResumeByClickAction = true
            if (!alreadyLaunch) {
                nextScreenClick()
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Sets up a hidden tap counter on the app icon; if the view isn't found, the safe call leaves
     * it without a listener.
     */
    override fun updateUI(savedInstanceState: Bundle?) {
        Log.d("SplashActivity", "LanguageResult: ")
        try {
            findViewById<View>(R.id.app_icon)?.setOnClickListener {
                clickCount++
                if (clickCount == clickThreshold) {
                    AperoAd.getInstance().i = true
                    Toast.makeText(this, "Show ad unit id", Toast.LENGTH_SHORT).show()
                }
            }
        } catch (t: Throwable) {
        }
    }


    /**
     * Routes to one next screen in priority order: survey, question screen, introduction
     * (MainActivity with shortcut data, otherwise IntroActivity), blend guide, then MainActivity
     * for pro users or the pro screen for everyone else. The first matching branch starts its
     * activity, finishes the splash and returns, so later checks don't run. Only the MainActivity
     * routes call completeFOFlow.
     */
    private fun nextScreenClick() {
        // Lowered again so the blend-guide check below uses the tutorialScr value current at
        // navigation time.
        if (ConstantsCommon.showBlendGuideScreen) {
            ConstantsCommon.showBlendGuideScreen = Constants.tutorialScr
        }

        Log.d("SplashActivity", "nextScreenClick: imageUri ${imageUri}")

        Log.d("SplashActivity", "nextScreenClick: imageUri ElseField")
        // The survey comes before every other screen until ConstantsCommon.surveyCompleted is set,
        // as long as survey_screen is on.
        if (!ConstantsCommon.surveyCompleted && Constants.surveyScreenEnable) {
            runCatchingWithLog {
                startActivity(
                    Intent(
                        applicationContext,
                        SurveyActivity::class.java
                    )
                )
                overridePendingTransition(0, 0)
                finish()
            }
            return
        }
        // The question screen needs all three: intro onboarding completed, the open-screen flag in
        // ConstantsCommon and the remote open_screen_question flag.
        if (ConstantsCommon.introOnBoardingCompleted &&
            ConstantsCommon.showOpenScreen &&
            Constants.openScreenQuestion
        ) {
            runCatchingWithLog {
                startActivity(
                    Intent(
                        applicationContext,
                        QuestionsActivity::class.java
                    )
                )
                overridePendingTransition(0, 0)
                finish()
            }
            return
        }
        // When open_screen_introduction is on, this branch returns whatever the shortcut data is,
        // so the blend guide and pro checks below are never reached.
        if (Constants.openScreenIntroduction) {
            runCatchingWithLog {
                val newPhotoScreenIntent: Intent
                // Shortcut data skips the intro and goes straight to MainActivity with the data
                // under shortcut_extra_key, marking the first-open flow complete.
                if (ConstantsCommon.receivedData != null) {
                    alreadyLaunch = true
                    Intent(
                        applicationContext,
                        MainActivity::class.java
                    ).also {
                        newPhotoScreenIntent = it
                        newPhotoScreenIntent.putExtra(
                            "shortcut_extra_key",
                            ConstantsCommon.receivedData
                        )
                    }
                    startActivity(newPhotoScreenIntent)
                    overridePendingTransition(0, 0)
                    completeFOFlow()
                    finish()
                } else {
                    Intent(
                        applicationContext,
                        IntroActivity::class.java
                    ).also {
                        newPhotoScreenIntent = it

                        newPhotoScreenIntent.putExtra(
                            "shortcut_extra_key",
                            ConstantsCommon.receivedData
                        )
                        // IntroActivity gets the current introScreenCounter under the "screen"
                        // extra.
                        newPhotoScreenIntent.putExtra(
                            "screen", ConstantsCommon.introScreenCounter
                        )
                    }
                    startActivity(newPhotoScreenIntent)
                    overridePendingTransition(0, 0)
                    finish()

                }
            }
            return
        }

        // Reached only when the introduction flow is off; an error while starting the activity is
        // swallowed and the method still returns.
        if (ConstantsCommon.showBlendGuideScreen) {
            try {
                startActivity(
                    Intent(
                        this,
                        BlendOnBoardingActivity::class.java
                    )
                )
                overridePendingTransition(0, 0)

                finish()
            } catch (_: Throwable) {
            }
            return
        }
        // Pro users go to MainActivity carrying any shortcut data; everyone else sees the pro
        // screen first.
        if (com.example.inapp.helpers.Constants.isProVersion()) {
            try {
                alreadyLaunch = true
                val newPhotoScreenIntent: Intent = Intent(
                    applicationContext,
                    MainActivity::class.java
                )
                newPhotoScreenIntent.putExtra(
                    "shortcut_extra_key",
                    ConstantsCommon.receivedData
                )
                startActivity(newPhotoScreenIntent)
                overridePendingTransition(0, 0)
                completeFOFlow()

                finish()
            } catch (_: Throwable) {

            }
        } else {
            openPro()
        }

    }

    /**
     * Starts the pro screen by its class-name string rather than a class reference, so renaming
     * that activity won't be caught at compile time; show_ad is passed as true.
     */
    private fun openPro() {
        try {
            alreadyLaunch = true
            val newPhotoScreenIntent: Intent = Intent()
            newPhotoScreenIntent.setClassName(
                applicationContext,
                "com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity"
            )
            newPhotoScreenIntent.putExtra(
                "show_ad",
                true
            )
            startActivity(newPhotoScreenIntent)
            overridePendingTransition(0, 0)
            finish()
        } catch (_: Throwable) {

        }
    }

    /**
     * Records fo_completed=true in the private app_prefs file; apply() updates memory at once and
     * writes to disk in the background.
     */
    private fun completeFOFlow() {
        val sharedPreferences = getSharedPreferences("app_prefs", MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("fo_completed", true).apply()
    }

    /**
     * Handles only request code 1241, the code checkAndRequestNotificationPermission uses; any
     * other code does nothing after the superclass call.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1241 -> {
                // An empty result, which the system can return when the request is interrupted,
                // counts as a denial, as does a first entry that isn't granted; only the first
                // entry is checked because only one permission was requested.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    onNotificationPermissionDenied?.invoke()
                    if (Constants.firebaseAnalytics != null) {
                        eventForScreenDisplay(AnalyticsConstants.EventName.POPUP_PERMISSION_NOTI_DENY)

                    }
                } else {
                    onNotificationPermissionGranted?.invoke()
                    if (Constants.firebaseAnalytics != null) {
                        eventForScreenDisplay(AnalyticsConstants.EventName.POPUP_PERMISSION_NOTI_ACCEPT)

                    }
                }
            }
        }
    }


    private companion object

    /**
     * Stores both callbacks first, then asks for POST_NOTIFICATIONS only on Android 13 (API 33) or
     * later when it isn't already granted. On older releases, or when it is already granted, the
     * granted callback runs at once without a prompt, so callers get the same callback either way.
     */
    private fun checkAndRequestNotificationPermission(
        onNotificationPermissionGranted: () -> Unit,
        onNotificationPermissionDenied: () -> Unit,
    ) {
        this.onNotificationPermissionGranted = onNotificationPermissionGranted
        this.onNotificationPermissionDenied = onNotificationPermissionDenied
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            // The view event is logged only when the prompt is actually requested.
            if (Constants.firebaseAnalytics != null) {
                eventForScreenDisplay(AnalyticsConstants.EventName.POPUP_PERMISSION_NOTI_VIEW)
            }
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                1241
            )

        } else {
            this.onNotificationPermissionGranted?.invoke()
        }
    }

    /**
     * Starts the first content load for the current connectivity and publishes that status to the
     * feature and frames screens. Online, the categories home calls the combined home/template
     * endpoint; otherwise the feature screen is fetched only when no tags are loaded yet, so data
     * already present isn't requested again. Offline, the offline feature data is requested under
     * the same empty check.
     */
    private fun initData() {
        if (isNetworkAvailable(this@SplashActivity)) {
            if (Constants.showHomeScreen) {
                homeAndTemplateViewModel.onlyCallToEndPointHomeAndTemplateScreen()
            } else {
                val listTags =
                    apiViewModel.featureScreen.value?.data?.allTags
                if (listTags.isNullOrEmpty()) {
                    apiViewModel.getFeatureScreen(true)
                }
            }
            // postValue can be called from any thread; observers receive the value on the main
            // thread.
            ConstantsCommon.updateInternetStatusFeature.postValue(true)
            ConstantsCommon.updateInternetStatusFrames.postValue(true)
        } else {
            val listTags =
                apiViewModel.offlineFeatureScreen.value?.data?.allTags
            if (listTags.isNullOrEmpty()) {
                apiViewModel.getFeatureScreen(false)
            }
            ConstantsCommon.updateInternetStatusFeature.postValue(false)
            ConstantsCommon.updateInternetStatusFrames.postValue(false)
        }
    }

    /**
     * Only logs whether shortcut data is present; nextScreenClick reads the data itself later.
     */
    private fun initGetValue() {
        ConstantsCommon.receivedData?.let {
            Log.d("SplashActivity", "Received from shortcut: $it")
        } ?: run {
            Log.d("SplashActivity", "initGetValue: receivedData is null")
        }
    }


    /**
     * Online, initData waits for the token so its requests can carry it; Error still runs initData
     * so content loads without a token, while Loading, slow-internet and other states do nothing.
     * Offline, no observer is registered and initData runs right away.
     */
    private fun initObserver() {
        if (isNetworkAvailable(this@SplashActivity)) {
            apiViewModel.token.observe(this) { token ->
                when (token) {
                    is Response.Loading -> {}

                    is Response.Success -> {
                        Log.d("TAG", "initData: success")
                        token.data?.let {
                            // The key is stored as "JWT " followed by the token before initData
                            // starts; a Success with null data neither stores a key nor runs
                            // initData, leaving the guard unset for a later emission.
                            ApiConstants.KEY = "JWT $it"
                            if (!initDataInit) {
                                initDataInit = true
                                initData()
                            }
                        }
                    }

                    is Response.Error -> {
                        Log.d("TAG", "initData: error")
                        if (!initDataInit) {
                            initDataInit = true
                            initData()
                        }
                    }

                    is Response.ShowSlowInternet -> {}

                    else -> {}
                }
            }
        } else {
            initData()
        }
    }

    /**
     * Copies Remote Config into the shared objects, then starts a fetch. Reads happen after the
     * defaults are set and before fetchAndActivate, so they see the defaults or values an earlier
     * fetch already activated; newly fetched values reach these objects only when this method runs
     * again. All reads share one try block, so one failing read stops the rest of the copy, but
     * the fetch still starts.
     */
    private fun remoteConfig(remoteConfig: FirebaseRemoteConfig) {
        try {
            try {
                    // The defaults are written on Firebase's own thread; the copy waits for them,
                    // so that a process's first start reads them too.
                    val defaultsIn = CountDownLatch(1)
                    // The listener runs on an inline executor, on whichever thread completes the
                    // task, so counting down doesn't depend on the thread blocked in await below.
                    remoteConfig.setDefaultsAsync(R.xml.remote_config_default)
                        .addOnCompleteListener(Executor(Runnable::run)) { defaultsIn.countDown() }
                    // Blocks the calling thread until the defaults task completes, with no
                    // timeout.
                    defaultsIn.await()
                    try {
                        // Each read converts the stored string; a key missing from both defaults
                        // and fetched data gives the library's static default of false, 0 or an
                        // empty string.
                        Constants.logicReloadBanner = remoteConfig["logic_reload_banner"].asBoolean()
                        Constants.resultScreenNative = remoteConfig["native_result"].asBoolean()
                        Constants.ctaNativeResult = remoteConfig["cta_native_result"].asString()
                        Constants.flowSelectPhotoScr = remoteConfig["flow_select_photo_scr"].asString()
                        Constants.adStartingValueForBackClick = remoteConfig["inter_back_start"].asLong()
                        Constants.adStepForBackClick = remoteConfig["inter_back_step"].asLong()
                        Constants.backClickInterAd = remoteConfig["inter_back"].asBoolean()
                        Constants.adSelectPhoto = remoteConfig["ad_select_photo"].asString()
                        Constants.introScreenAdUi = remoteConfig["native_open_resist_meta"].asString()
                        Constants.introScreenUiButton = remoteConfig["ui_button_introduction"].asString()
                        // Decides in nextScreenClick whether the introduction branch runs.
                        Constants.openScreenIntroduction = remoteConfig["open_screen_introduction"].asBoolean()
                        Constants.surveyNativeFloor = remoteConfig["native_survey_2fl"].asBoolean()
                        Constants.enableTimeFix = remoteConfig["logic_load_banner_delay"].asBoolean()
                        // Used by initSplashAdConfig and nextScreenClick to lower
                        // ConstantsCommon.showBlendGuideScreen.
                        Constants.tutorialScr = remoteConfig["tutorial_scr"].asBoolean()
                        Constants.openTutorial =
                            remoteConfig["open_tutorial"].asBoolean()
                        Constants.bannerTutorial =
                            remoteConfig["banner_tutorial"].asBoolean()
                        Constants.introScreenAdButtonPosition = remoteConfig["position_cta_native_open_introduction"].asString()
                        Constants.nativeFullScreenGallery =
                            remoteConfig["native_select_photo"].asBoolean()

                        // initSplashAdConfig compares this value with "splash" to decide whether
                        // to show the permission prompt.
                        Constants.flowNotiPermssion =
                            remoteConfig["flow_noti_permission"].asString()
                        Log.i("SplashActivity", "initSplashAdConfigRemote: ${Constants.flowNotiPermssion}")
                        Constants.editorBackInterAd =
                            remoteConfig["inter_popup_discard"].asBoolean()
                        // The library flag is also passed to the application object when it is
                        // MyApp; its own try block keeps a failure there from stopping the
                        // remaining reads.
                        Constants.isLibraryOn = remoteConfig["is_library_on"].asBoolean()
                        try {
                            application?.let {
                                if (it is MyApp) {
                                    it.addBoolean(Constants.isLibraryOn)
                                }
                            }
                        } catch (t: Throwable) {
                        }
                        Constants.uninstallInterAd = remoteConfig["inter_uninstall"].asBoolean()
                        Constants.flowUninstall = remoteConfig["flow_uninstall"].asBoolean()

                        Constants.adStartingValue = remoteConfig["inter_popup_discard_start"].asLong()
                        Constants.adStep = remoteConfig["inter_popup_discard_step"].asLong()
                        Constants.splashBanner = remoteConfig["fo_banner_splash"].asBoolean()
                        Constants.surveyScreenNative = remoteConfig["native_survey"].asBoolean()
                        Constants.surveyScreenEnable = remoteConfig["survey_screen"].asBoolean()
                        Constants.generalNotificationHideAppEnable =
                            remoteConfig["notification_hide_scr"].asBoolean()
                        (application as? MyApp)?.initNotificationHelper()

                        Constants.interCategories =
                            remoteConfig["inter_categories"].asBoolean()
                        Constants.openScreenQuestion = remoteConfig["open_screen_question"].asBoolean()
                        Constants.bannerFloorEnable = remoteConfig["banner_all_2fl"].asBoolean()
                        Constants.openScreenNative = remoteConfig["native_open_screen"].asBoolean()
                        Constants.adBannerProgressingSize =
                            remoteConfig["ad_progressing_size"].asString()
                        Constants.openScreenNativeFloor =
                            remoteConfig["native_2fl_open_screen"].asBoolean()
                        Constants.interSplash = remoteConfig["fo_inter_splash"].asBoolean()
                        Constants.openResume = remoteConfig["open_resume"].asBoolean()
                        Constants.positionCtrButton = remoteConfig["ad_native_cta"].asString()
                        Constants.positionNextButton = remoteConfig["position_next_bar_onboard"].asString()
                        Constants.homeScreen = remoteConfig["home_screen"].asString()

                        // A home_screen value of "categories" makes initData call the
                        // home/template endpoint; any other value makes it load the feature
                        // screen.
                        if (Constants.homeScreen == "categories") {
                            Constants.showHomeScreen = true
                        } else Constants.showHomeScreen = false
                        Constants.foFillAd = remoteConfig["fo_fill_ad"].asString()
                        Constants.interSplashFloor =
                            remoteConfig["fo_hf_inter_splash"].asBoolean()

                        Constants.nativeLfOneFloor =
                            remoteConfig["fo_hf_native_language_1"].asBoolean()
                        Constants.nativeLfTwoFloor =
                            remoteConfig["fo_hf_native_language_2"].asBoolean()
                        Constants.onBoardingOneFloor =
                            remoteConfig["fo_hf_native_onboarding1"].asBoolean()
                        Constants.nativeFullScreenOneFloor =
                            remoteConfig["fo_hf_native_full_scr1"].asBoolean()
                        Constants.nativeFullScreenTwoFloor =
                            remoteConfig["fo_hf_native_full_scr2"].asBoolean()
                        Constants.nativeLanguage =
                            remoteConfig["fo_native_language_1"].asBoolean()
                        Constants.nativeLanguageAlt =
                            remoteConfig["fo_native_language_2"].asBoolean()

                        Constants.nativeLayout = remoteConfig["native_lfo_resist_meta"].asString()
                        Constants.nativeLayoutOnBoarding = remoteConfig["native_onb_resist_meta"].asString()
                        Constants.nativeCallActionPosition = remoteConfig["position_cta_ad_onboard"].asString()
                        Constants.nativeLayoutOnBoardingFull = remoteConfig["native_fullscr_resist_meta"].asString()

                        Constants.nativeFullScr1 = remoteConfig["fo_native_full_scr1"].asBoolean()
                        Constants.nativeFullScr2 = remoteConfig["fo_native_full_scr2"].asBoolean()
                        Constants.autoScrollNativeFScr = remoteConfig["fo_enable_auto_next_full_scr"].asBoolean()
                        Constants.autoScrollTimeNative = remoteConfig["fo_time_auto_next_full_scr"].asLong()
                        Constants.adStartingValue = remoteConfig["inter_popup_discard_start"].asLong()
                        Constants.adStep = remoteConfig["inter_popup_discard_step"].asLong()

                        Constants.nativeOnboard_1 = remoteConfig["fo_native_onboarding1"].asBoolean()
                        Constants.nativeOnboard_2 = remoteConfig["fo_native_onboarding2"].asBoolean()
                        Constants.nativeOnboard_3 = remoteConfig["fo_native_onboarding3"].asBoolean()
                        Constants.bannerAll = remoteConfig["banner_all"].asBoolean()
                        Constants.interUnlockFrame = remoteConfig["inter_unlock_frame"].asBoolean()
                        Constants.interSavePhoto = remoteConfig["inter_save_photo"].asBoolean()
                        Constants.interMyWork = remoteConfig["inter_my_work"].asBoolean()
                        Constants.nativePopupProgress =
                            remoteConfig["native_popup_progressing"].asBoolean()
                        // initTemplateUiConfig reads this to choose which native layout slot
                        // receives the current language.
                        Constants.languageSelection = remoteConfig["logic_select_lfo1"].asString()

                        RandomVal.notiLockScreen = remoteConfig["noti_lockcreen"].asBoolean()
                        Constants.reward_unlock_frame_2hf = remoteConfig["reward_unlock_frame_2hf"].asBoolean()

                        RandomVal.timePushNotificationStatusBarCountry =
                            remoteConfig["noti_status_bar_country"].asLong()

                        RandomVal.timePushNotiLockscreen1 = remoteConfig["time_push_noti_lockscreen_1"].asLong()
                        // scheduleStatusBarNotification reads this as the hour of day for the
                        // status-bar reminder.
                        RandomVal.timePushNotificationStatusBar = remoteConfig["noti_status_bar"].asLong()
                        RandomVal.timePushNotiLockscreen2 = remoteConfig["time_push_noti_lockscreen_2"].asLong()
                        RandomVal.notiLockscreenCountry = remoteConfig["noti_lockcreen_country"].asString()

                        Constants.rewardTime = remoteConfig["reward_time"].asLong()

                        Constants.proScreenVariant = remoteConfig["pro_screen_variant"].asLong()

                        ConstantsCommon.lottieRenderModeAutomatic = remoteConfig["animation_auto_mode"].asBoolean()

                        Constants.suggestion_frame_scr = remoteConfig["suggestion_frame_scr"].asBoolean()

                        Constants.nativeReasonUninstall = remoteConfig["native_reason_uninstall"].asBoolean()

                        Constants.native_tutorial_2hf = remoteConfig["native_tutorial_2hf"].asBoolean()

                        Constants.rateExitApp = remoteConfig["rate_exit_app"].asBoolean()
                        Constants.rate_function =
                            remoteConfig["rate_function"].asBoolean()
                        Constants.rateResult =
                            remoteConfig["rate_result"].asBoolean()
                        Constants.native_frame =
                            remoteConfig["native_frame"].asBoolean()
                        Constants.native_full_function =
                            remoteConfig["native_full_function"].asBoolean()
                        Constants.noti_photo_new =
                            remoteConfig["noti_photo_new"].asBoolean()
                        Constants.star_vote_on_store =
                            remoteConfig["star_vote_on_store"].asLong()
                        Constants.native_full_function_step =
                            remoteConfig["native_full_function_step"].asLong()
                        Constants.time_auto_scroll_banner_loading =
                            remoteConfig["time_auto_scroll_banner_loading"].asLong()
                        Constants.position_button_use =
                            remoteConfig["position_button_use"].asString()
                        Constants.cta_ad_native_frame =
                            remoteConfig["cta_ad_native_frame"].asString()

                        // Set to true only after every read above has succeeded, since a failure
                        // jumps to the catch first.
                        Constants.showAllReward = true
                    } catch (t: Throwable) {

                        Log.e("SplashActivity", "remoteConfig: error ${t}", )
                    }
            } catch (t: Throwable) {
                Log.e("SplashActivity", "remoteConfig1: error ${t}", )
            }
            // Fetches and activates new values asynchronously; the listeners only log the outcome,
            // and the copy above is not repeated when it completes.
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        Log.d("SplashActivity", "remoteConfig:it.result "+it.result)
                    }else{
                        Log.d("SplashActivity", "remoteConfig:it.exception "+it.exception)
                    }


                }.addOnFailureListener {
                    Log.d("SplashActivity", "remoteConfig:it.exception "+it.message)

                }
        } catch (t: Throwable) {
        }
    }
}
