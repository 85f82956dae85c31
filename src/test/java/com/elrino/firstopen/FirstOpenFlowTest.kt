/*
 * Drives the first-open SDK's splash, language and onboarding screens under a splash subclass
 * configured like the app's. TestSplashActivity supplies the ad and UI configuration and appends
 * the name of each callback it receives to the shared list calls. The tests check that list's
 * order afterwards. Robolectric only records started activities, so the tests pop each started
 * intent and build the next activity from it by hand. calls lives in the companion object, is
 * shared by all instances and tests, and is cleared before each run. Two further tests exercise
 * the ad helpers directly: the interstitial-native screen with no stored config, and an
 * interstitial whose shows always fail.
 */
package com.elrino.firstopen

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdHolder
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.manager.InterstitialAdManager
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.core.ads.intersnative.SplashInterstitialNativeAdActivity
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
import com.elrino.firstopen.template1.language.FOLanguageActivity
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.elrino.firstopen.template1.splash.FOSplashActivity
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first-open flow under a splash like the app's: splash, language, onboarding, then the app. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstOpenFlowTest {

    /**
     * Also implements LanguageResult, and registers itself as FirstOpenSDK.languageResultListener,
     * so a language choice is reported back to this splash.
     */
    class TestSplashActivity : FOSplashActivity(), LanguageResult {
        /**
         * One native config is reused for every language and onboarding ad slot.
         */
        private val native = NativeConfig(AdUnitId.AdUnitIdDouble("high", "normal"), R.layout.layout_native_large)
        /**
         * Two languages. The test picks the second, German with code "de".
         */
        private val languages = listOf(
            FOLanguageModel("English", R.drawable.ic_language_en, "en"),
            FOLanguageModel("German", R.drawable.german, "de"),
        )

        override fun getLayoutRes() = R.layout.activity_splash
        override fun updateUI(savedInstanceState: Bundle?) { calls += "updateUI" }
        override fun getSplashFullScreenType() = SplashConfiguration.SplashAdFullScreenType.BothInterstitialAndNativeFullScreen(
            AdUnitId.AdUnitIdDouble("inter_high", "inter"), NativeAdConfig("native", true, true, R.layout.layout_native_large)
        )
        override fun initAdResumeAppConfig() = FOResumeAdConfig(FOResumeAdType.AppOpenAdResume("open"))
        override fun initSplashAdConfig(): SplashAdConfig {
            calls += "initSplashAdConfig"
            return SplashAdConfig(AdUnitId.AdUnitIdDouble("b", "b"), AdUnitId.AdUnitIdDouble("i", "i"))
        }
        override fun initTemplateAdConfig() = FOTemplateAdConfig(
            LanguageAdConfig(FOLanguage.Native.NativeLanguage1(native), FOLanguage.Native.NativeLanguage2(native), null),
            OnboardingAdConfig(
                FOOnboarding.Native.Onboarding1(native), FOOnboarding.Native.Onboarding2(native),
                FOOnboarding.Native.Onboarding3(native), FOOnboarding.Native.OnboardingFullScreen1(native),
                FOOnboarding.Native.OnboardingFullScreen2(native),
            )
        )
        /**
         * Besides returning the config, this sets the SDK's listener to the current instance. A
         * second splash start therefore re-registers the new instance.
         */
        override fun initTemplateUiConfig(): FOTemplateUiConfig {
            FirstOpenSDK.languageResultListener = this
            return FOTemplateUiConfig(
                LanguageUiConfig(R.layout.activity_language, R.layout.item_language, languages, languages[0], null),
                OnboardingUiConfig(
                    R.layout.activity_onboarding, true,
                    FOOnboarding.Ui.Content.Onboarding1(R.layout.fragment_onboarding_one),
                    FOOnboarding.Ui.Content.Onboarding2(R.layout.fragment_onboarding_two),
                    FOOnboarding.Ui.Content.Onboarding3(R.layout.fragment_onboarding_three),
                    FOOnboarding.Ui.FullScreen.OnboardingFullScreen1(R.layout.fragment_onboarding_ad_full_screen),
                    FOOnboarding.Ui.FullScreen.OnboardingFullScreen2(R.layout.fragment_onboarding_ad_full_screen),
                )
            )
        }
        /**
         * Recorded, but the order check filters it out, so whether and how often it runs does not
         * affect the test.
         */
        override fun handleRemoteConfig(remoteConfig: FirebaseRemoteConfig) { calls += "handleRemoteConfig" }
        override fun afterFetchRemote() { calls += "afterFetchRemote" }
        override fun onResultLanguageSelected(languageResult: FOLanguageItem) { calls += "language ${languageResult.languageCode}" }
        /**
         * Records the hand-over and finishes without starting anything. After the second start,
         * the queue of started activities therefore stays empty.
         */
        override fun nextScreen(activity: ComponentActivity, data: Intent) {
            calls += "nextScreen"
            finish()
        }
    }

    /**
     * Up to 100 rounds, each draining the main looper, popping the application's next started
     * intent and sleeping 50 ms. Returns the first intent found, or null after about five seconds
     * of sleeping.
     */
    private fun idleUntilStarted(): Intent? {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun firstStartShowsLanguageAndOnboardingThenHandsOver_secondStartHandsOverAtOnce() {
        calls.clear()
        // A plain Application is configured for the class, so the app's own Application code does
        // not run around the splash.
        Robolectric.buildActivity(TestSplashActivity::class.java).setup()
        val language = idleUntilStarted()!!
        assertEquals(FOLanguageActivity::class.java.name, language.component!!.className)

        // Built from the intent the splash started, so the language screen gets the same extras.
        val languageActivity = Robolectric.buildActivity(FOLanguageActivity::class.java, language).setup().get()
        val list = languageActivity.findViewById<RecyclerView>(R.id.rvLanguage)!!
        // RecyclerView only binds view holders during layout. Without this measure and layout at
        // 1080 by 1920, findViewHolderForAdapterPosition(1) would return null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        assertEquals(2, list.adapter!!.itemCount)
        // Picks German, then saves. The choice is stored under language_code in AppPrefsLanguage.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        languageActivity.findViewById<View>(R.id.btnSaveLanguage)!!.performClick()
        val context = RuntimeEnvironment.getApplication()
        assertEquals("de", context.getSharedPreferences("AppPrefsLanguage", Context.MODE_PRIVATE).getString("language_code", null))

        val onboarding = idleUntilStarted()!!
        assertEquals(FOOnboardingActivity::class.java.name, onboarding.component!!.className)
        val onboardingActivity = Robolectric.buildActivity(FOOnboardingActivity::class.java, onboarding).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pager = onboardingActivity.findViewById<ViewPager2>(R.id.viewPagerOnboarding)!!
        // No full-screen native is preloaded, so only the three content pages show.
        assertEquals(3, pager.adapter!!.itemCount)
        // Three goNext calls move from the first page past the last one, which ends onboarding and
        // reaches nextScreen.
        repeat(3) {
            onboardingActivity.goNext()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The expected order: the splash's own setup, the remote fetch, the German pick reported
        // through the listener, and the hand-over last.
        assertEquals(
            listOf("updateUI", "initSplashAdConfig", "afterFetchRemote", "language de", "nextScreen"),
            calls.filter { it != "handleRemoteConfig" }
        )
        // Onboarding completion is stored as fo_completed in app_prefs, which the second start
        // relies on.
        assertEquals(true, context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).getBoolean("fo_completed", false))

        calls.clear()
        // The second start skips language and onboarding. No activity is started, and the stored
        // language is reported again just before nextScreen.
        Robolectric.buildActivity(TestSplashActivity::class.java).setup()
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }
        assertNull(shadowOf(context).nextStartedActivity)
        assertEquals("language de", calls[calls.size - 2])
        assertEquals("nextScreen", calls.last())
    }

    @Test
    fun interstitialNativeWithNoConfigClosesAtOnceAndGoesOn() {
        // A key with a callback but no stored config: nothing to show, so the screen closes at once and the flow goes on.
        var next = 0
        // A callback is stored under "k" with no matching native config, which is the case under
        // test.
        InterstitialNativeAdHolder.adCallbacks["k"] = object : AperoAdCallback() {
            override fun onNextAction() { next++ }
        }
        // The holder's maps are static, so both entries are removed in finally even if an
        // assertion fails, keeping them out of other tests.
        try {
            val context = RuntimeEnvironment.getApplication()
            val intent = Intent(context, SplashInterstitialNativeAdActivity::class.java).putExtra("NATIVE_PRELOAD_KEY", "k")
            val controller = Robolectric.buildActivity(SplashInterstitialNativeAdActivity::class.java, intent).setup()
            // The screen finishes during setup, and the callback's next action runs exactly once.
            assertTrue(controller.get().isFinishing)
            assertEquals(1, next)
            controller.pause().stop().destroy()
        } finally {
            InterstitialNativeAdHolder.adCallbacks.remove("k")
            InterstitialNativeAdHolder.nativeAdConfigs.remove("k")
        }
    }

    @Test
    fun interstitialThatFailsToShowIsTriedOnceMoreThenTheFlowGoesOn() {
        // An ad whose every show fails: it is tried once more, then the flow goes on.
        var shows = 0
        // The wrapped InterstitialAd keeps whatever callback is installed and fails every show
        // through it. The callback!! assumes the callback is installed before show is called.
        val ad = ApInterstitialAd().apply {
            mInterstitialAd = object : InterstitialAd() {
                private var callback: FullScreenContentCallback? = null
                override fun getFullScreenContentCallback() = callback
                override fun setFullScreenContentCallback(callback: FullScreenContentCallback?) { this.callback = callback }
                override fun show(activity: Activity) {
                    shows++
                    callback!!.onAdFailedToShowFullScreenContent(AdError(0, "Ad failed to show", "test"))
                }
            }
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var next = 0
        // Only the third lambda is counted; the test expects it to run once.
        InterstitialAdManager.showInterstitialAd(activity, ad, {}, {}, { next++ }, {})
        // Advancing the looper clock by five seconds runs any delayed retry without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(1, next)
        // Two shows: the first attempt and one retry, after which the flow goes on.
        assertEquals(2, shows)
    }

    companion object {
        /**
         * Shared by every TestSplashActivity instance and by both splash starts, so the test
         * clears it before each start.
         */
        val calls = mutableListOf<String>()
    }
}
