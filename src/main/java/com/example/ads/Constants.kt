/*
 * Holds process-wide mutable ad and feature settings in one Kotlin object, so every caller reads
 * and writes the same values. Each field starts at a default, and any code can reassign it at
 * runtime; later reads see whatever was last written. Booleans and strings choose behaviour, Long
 * fields hold counts and timings, and nullable ad and helper fields stay null until something
 * stores a loaded instance. Nothing here orders those writes, so a value must be set before the
 * code that reads it runs.
 */
package com.example.ads

import com.ads.control.ads.appopenad.AppOpenResult
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.banner.BannerAdHelper
import com.example.ads.admobs.scripts.AperoBanner
import com.example.ads.admobs.scripts.NativeApero
import com.example.ads.crosspromo.api.retrofit.model.CrossPromoItem
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Kotlin creates this object once, on first access to any member, and the JVM runs that
 * initialization a single time even under concurrent access.
 */
object Constants {
    var CAN_LOAD_ADS: Boolean = false
    /**
     * Null until assigned, so every use needs a safe call or null check.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null
    var native_full_function: Boolean = false
    var rate_function: Boolean = false
    var suggestion_frame_scr: Boolean = false
    var isLibraryOn: Boolean = true
    var showAllReward: Boolean = true
    var appOpenResult: AppOpenResult? = null

    var openScreenIntroduction: Boolean = true
    var surveyNativeFloor: Boolean = true
    var enableTimeFix: Boolean = true

    var openTutorial: Boolean = true
    var tutorialScr: Boolean = true
    var bannerTutorial: Boolean = true
    var applyChristmasIcon: Boolean = false

    /**
     * Kotlin string equality is case-sensitive, and these defaults mix "Above" and "above", so a
     * comparison must use the exact case of the value stored.
     */
    var introScreenAdButtonPosition: String = "Above"
    var introScreenUiButton: String = "light"
    var introScreenAdUi: String = "full_layout_admob"
    var reward_unlock_frame_2hf: Boolean = true
    var logicReloadBanner: Boolean = true
    var rateResult: Boolean = true
    var rateExitApp: Boolean = true
    var position_button_use: String = "above"
    var cta_ad_native_frame: String = "above"

    var time_auto_scroll_banner_loading: Long = 4
    var native_tutorial_2hf = false

    var native_frame = true
    var proScreenVariant = 0L
    var rewardShown = false

    var noti_photo_new = true
    var star_vote_on_store = 4L
    var resultScreenNative = true
    var ctaNativeResult: String = "bottom"
    var flowSelectPhotoScr: String = "new"
    var surveyScreenNative = true
    var surveyScreenEnable = true
    var generalNotificationHideAppEnable = true
    var interCategories = true
    var bannerFloorEnable = true

    var openScreenNative = true
    var openScreenQuestion = true
    var openScreenNativeFloor = true

    var adStartingValueForBackClick = 1L
    var adStepForBackClick = 2L
    var native_full_function_step = 1L

    var backClickInterAd = true
    var editorBackInterAd = true
    var uninstallInterAd = true
    var nativeReasonUninstall = false
    var nativeFullScreenGallery = true
    var nativeFullScreenFramesListElrino = true
    var executionCounter = 0
    var nativeCallActionPosition: String = "Above"
    var showHomeScreen: Boolean = false
    var categoryName: String = ""


    var splashBanner: Boolean = true

    var interSplash: Boolean = true
    var positionCtrButton: String = "old"
    var adSelectPhoto: String = "native"
    var flowNotiPermssion: String = "main"

    var positionNextButton: String = "new"
    var homeScreen: String = "featured"
    var openResume = true

    var foFillAd: String = "fill_aac"

    var interSplashFloor: Boolean = true

    var nativeLfOneFloor: Boolean = true
    var nativeLfTwoFloor: Boolean = true
    var onBoardingOneFloor: Boolean = true
    var nativeFullScreenOneFloor: Boolean = true
    var nativeFullScreenTwoFloor: Boolean = true

    var nativeLanguage: Boolean = true
    var nativeLanguageAlt: Boolean = true
    var nativeOnboard_1: Boolean = true
    var nativeOnboard_2: Boolean = true
    var nativeOnboard_3: Boolean = true
    var bannerAll: Boolean = true
    var interMyWork: Boolean = true
    var interSavePhoto: Boolean = true
    var interUnlockFrame: Boolean = true

    var nativePopupProgress: Boolean = true
    var nativeFullScr1: Boolean = true
    var nativeFullScr2: Boolean = true
    /**
     * These helpers stay null until assigned. Because they live in a singleton, a stored helper
     * remains reachable for the whole process until the field is set back to null.
     */
    var nativeFullScreenMain: NativeAdHelper? = null
    var nativeAdHelperTutoiralScreen: NativeAdHelper? = null
    var nativeAdHelperFramesListElrinoBottom: NativeAdHelper? = null
    var nativeAdHelperUninstallProblemScreen: NativeAdHelper? = null
    var nativeAdUninstallWhyDoYouWantToUninstall: NativeAdHelper? = null
    var nativeAdUninstallThankYou: NativeAdHelper? = null

    var nativeAdHelperResult: NativeAdHelper? = null
    var nativeAdHelperFramesListElrinoCtaAbove: NativeAdHelper? = null
    var bannerAdHelperBlendGuide: BannerAdHelper? = null
    var nativeAdHelperGallery: NativeAdHelper? = null
    var nativeAdHelper: NativeAdHelper? = null

    var autoScrollNativeFScr: Boolean = true
    var autoScrollTimeNative: Long = 6000

    var languageSelection: String = "select_language"
    var nativeLayout: String = "full_layout_admob"
    var nativeLayoutOnBoarding: String = "full_layout_admob"
    var nativeLayoutOnBoardingFull: String = "full_layout_admob"


    /**
     * Each stored ad stays reachable until its field is reassigned. Code reading one field sees
     * the same instance as every other reader.
     */
    var elrinoInterstitialSave: ApInterstitialAd? = null
    var elrinoInterstitialSuggestFrameBack: ApInterstitialAd? = null
    var elrinoInterstitialCategories: ApInterstitialAd? = null
    var elrinoInterstitialBackClick: ApInterstitialAd? = null
    var elrinoInterstitialMyWork: ApInterstitialAd? = null
    var elrinoRewardInterstitialSave: ApRewardAd? = null
    var elrinoInterstitialEditorBack: ApInterstitialAd? = null
    var elrinoInterstitialUninstall: ApInterstitialAd? = null

    var appIsForeground: Boolean = false

    /**
     * compareAndSet(false, true) on this AtomicBoolean lets only one caller succeed even across
     * threads. The field is a var, so replacing the instance would leave earlier holders of the
     * old reference looking at a different flag.
     */
    var ADS_SDK_INITIALIZE: AtomicBoolean = AtomicBoolean(false)
    var rewardTime: Long = 3000
    var flowUninstall = true
    var adLoading : Boolean = false

    /**
     * Both objects are constructed eagerly during object initialization, so the first touch of any
     * Constants member runs their constructors.
     */
    var elrinoBanner = AperoBanner()
    var nativePreload = NativeApero()

    /**
     * Declared nullable but starts as a non-null string, so readers must handle both null and the
     * initial value.
     */
    var failureMsg: String? = ""

    /**
     * Starts as an empty list, so any iteration before assignment does nothing and any index
     * access throws.
     */
    var crossPromoAdsList: List<CrossPromoItem> = emptyList()
    var adBannerProgressingSize: String = "large"
    /**
     * Long, so comparing it with an Int counter needs an explicit conversion.
     */
    var adStartingValue: Long = 1
    var adStep: Long = 2

    var placement: String = ""


}
