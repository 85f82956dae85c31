/*
 * Builds NativeConfig objects for the language and onboarding natives through one private helper,
 * and each call reads the current remote flags. Every public function passes its show flag,
 * high-floor flag, the string resources for both ad units and the Meta layout switch. Only the
 * full-screen function overrides the layouts. A fresh config is returned each time, so callers get
 * values that match the flags at that moment.
 */
package com.example.ads.ad

import android.content.Context
import com.ads.control.ads.AdUnit
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.example.ads.Constants
import com.example.ads.R

/**
 * The native ads of the first-open screens, from the remote flags in [Constants]: whether each
 * shows, whether it tries its high-floor unit first, and whether Meta ads get their own layout
 * (any value but "full_layout_admob").
 */
object AdConfigManager {
    fun LFO1(context: Context) = nativeConfig(
        context, Constants.nativeLanguage, Constants.nativeLfOneFloor,
        R.string.native_language_floor, R.string.native_language, Constants.nativeLayout
    )

    /**
     * Both language natives use nativeLayout for the Meta switch, but each has its own show and
     * floor flags.
     */
    fun LFO2(context: Context) = nativeConfig(
        context, Constants.nativeLanguageAlt, Constants.nativeLfTwoFloor,
        R.string.native_language_alt_floor, R.string.native_language_alt, Constants.nativeLayout
    )

    fun onboarding1(context: Context) = nativeConfig(
        context, Constants.nativeOnboard_1, Constants.onBoardingOneFloor,
        R.string.native_onboard_1_floor, R.string.native_onboard_1, Constants.nativeLayoutOnBoarding
    )

    /**
     * There is no high-floor unit here. Passing false means the 0 resource id is never resolved;
     * the same holds for onboarding3.
     */
    fun onboarding2(context: Context) = nativeConfig(
        context, Constants.nativeOnboard_2, false, 0, R.string.native_onboard_2, Constants.nativeLayoutOnBoarding
    )

    fun onboarding3(context: Context) = nativeConfig(
        context, Constants.nativeOnboard_3, false, 0, R.string.native_onboard_3, Constants.nativeLayoutOnBoarding
    )

    /**
     * Uses the timer layouts for both networks, so nativeCallActionPosition has no effect here.
     */
    fun onboardingFullScreen(context: Context) = nativeConfig(
        context, Constants.nativeFullScr1, Constants.nativeFullScreenOneFloor,
        R.string.native_onboard_fullscr_floor, R.string.native_onboard_fullscr, Constants.nativeLayoutOnBoardingFull,
        layout = R.layout.custom_native_admob_full_screen_with_timer,
        layoutForMeta = R.layout.custom_native_admob_full_screen_meta_with_timer,
    )

    /**
     * Default arguments are evaluated on each call, so the large layout follows
     * nativeCallActionPosition at that moment. "Above" picks the button-above layout; any other
     * value picks the plain one.
     */
    private fun nativeConfig(
        context: Context,
        show: Boolean,
        highFloor: Boolean,
        highFloorId: Int,
        id: Int,
        layoutLogic: String,
        layout: Int = if (Constants.nativeCallActionPosition == "Above") R.layout.layout_native_large_button_above else R.layout.layout_native_large,
        layoutForMeta: Int = R.layout.meta_native_layout,
    ) = NativeConfig(
        adUnitId = if (highFloor) {
            // The high-floor unit is listed first and the normal unit second, each resolved from
            // its string resource.
            AdUnitId.AdUnitIdDouble(context.getString(highFloorId), context.getString(id))
        } else {
            AdUnitId.AdUnitIdSingle(AdUnit.OnlyId(context.getString(id)))
        },
        layoutId = layout,
        layoutIdForMeta = if (layoutLogic == "full_layout_admob") null else layoutForMeta,
        canShowAd = show,
    )
}
