/*
 * The app's ad calls: each loads into the slot Constants holds for it (interstitials, rewarded,
 * natives, banners) or shows what the slot has. A pro user gets none. An ad that is not loaded
 * is skipped and the caller's next step runs at once.
 */
package com.example.ads.admobs.utils

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.ads.control.ads.wrapper.ApRewardAd
import com.ads.control.ads.wrapper.ApRewardItem
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.banner.BannerAdHelper
import com.ads.control.manager.InterstitialAdManager
import com.example.ads.Constants
import com.example.ads.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.example.inapp.helpers.Constants.isProVersion

private fun Activity.loadInterstitial(idRes: Int, store: (ApInterstitialAd) -> Unit, onLoaded: () -> Unit) {
    if (isProVersion()) return
    AperoAd.getInstance().getInterstitialAds(this, getString(idRes), null, object : AperoAdCallback() {
        override fun onInterstitialLoad(interstitialAd: ApInterstitialAd) {
            store(interstitialAd)
            onLoaded()
        }
    })
}

/** Shows [ad] when it is loaded and the user is not pro; [next] runs after it, or at once. */
private fun Activity.showInterstitial(ad: ApInterstitialAd?, clear: () -> Unit, next: () -> Unit) {
    if (ad?.mInterstitialAd == null || isProVersion() || this !is ComponentActivity) return next()
    clear()
    InterstitialAdManager.showInterstitialAd(this, ad, {}, {}, next, {})
}

/** Loads the save ("save") or My Work ("my_work") interstitial. */
fun loadAdInterstitial(activity: Activity, onLoaded: () -> Unit, key: String) = activity.loadAdInterstitial(onLoaded, key)

@JvmName("loadAdInterstitialOn")
fun Activity.loadAdInterstitial(onLoaded: () -> Unit, key: String) {
    if (key == "my_work") loadInterstitial(R.string.elrino_interstitial_mywork, { Constants.elrinoInterstitialMyWork = it }, onLoaded)
    else loadInterstitial(R.string.interstitial_save_photo, { Constants.elrinoInterstitialSave = it }, onLoaded)
}

fun showInterstitialApero(activity: Activity, next: () -> Unit, key: String) {
    if (key == "my_work") activity.showInterstitial(Constants.elrinoInterstitialMyWork, { Constants.elrinoInterstitialMyWork = null }, next)
    else activity.showInterstitial(Constants.elrinoInterstitialSave, { Constants.elrinoInterstitialSave = null }, next)
}

fun Activity.loadCategoriesInterstitial(onLoaded: () -> Unit) {
    if (Constants.interCategories) loadInterstitial(R.string.inter_categories, { Constants.elrinoInterstitialCategories = it }, onLoaded)
}

fun Activity.showInterstitialCategories(next: () -> Unit) {
    if (!Constants.interCategories) return next()
    showInterstitial(Constants.elrinoInterstitialCategories, { Constants.elrinoInterstitialCategories = null }, next)
}

fun loadAdBackClickInterstitialGalleries(activity: Activity, onLoaded: () -> Unit) {
    if (Constants.backClickInterAd) activity.loadInterstitial(R.string.inter_back, { Constants.elrinoInterstitialBackClick = it }, onLoaded)
}

/** Back clicks are counted: the ad shows on the inter_back_start-th click, then every inter_back_step-th. */
fun showInterstitialAperoBackClickGalleries(activity: Activity, next: () -> Unit) {
    val count = ++Constants.executionCounter
    val start = Constants.adStartingValueForBackClick
    val due = count >= start && (count - start) % Constants.adStepForBackClick.coerceAtLeast(1) == 0L
    if (!Constants.backClickInterAd || !due) return next()
    activity.showInterstitial(Constants.elrinoInterstitialBackClick, { Constants.elrinoInterstitialBackClick = null }, next)
}

fun resetAdCounter() {
    Constants.executionCounter = 0
}

fun loadAdRewardInterstitial(activity: Activity, onLoaded: () -> Unit) = activity.loadAdRewardInterstitial(onLoaded)

/** Loads the rewarded interstitial into its slot, which holds it once it has loaded. */
@JvmName("loadAdRewardInterstitialOn")
fun Activity.loadAdRewardInterstitial(onLoaded: () -> Unit) {
    if (isProVersion()) return
    var ad: ApRewardAd? = null
    ad = AperoAd.getInstance().getRewardInterstitialAd(this, getString(R.string.rewarded_interstitial_elrino), object : AperoAdCallback() {
        override fun onAdLoaded() {
            Constants.elrinoRewardInterstitialSave = ad
            onLoaded()
        }
    })
}

/** A loaded rewarded ad is shown and [onRewarded] runs on its reward; with none loaded, or when it fails to show, [onNoAd] runs. */
fun showRewardInterstitialApero(activity: Activity, onRewarded: () -> Unit, onNoAd: () -> Unit) {
    val ad = Constants.elrinoRewardInterstitialSave
    if (ad == null || isProVersion()) return onNoAd()
    Constants.elrinoRewardInterstitialSave = null
    AperoAd.getInstance().forceShowRewardAd(activity, ad, object : AperoAdCallback() {
        override fun onUserEarnedReward(rewardItem: ApRewardItem) = onRewarded()
        override fun onAdFailedToShow(adError: ApAdError) = onNoAd()
    })
}

private fun Activity.nativeHelper(
    owner: LifecycleOwner, frame: FrameLayout?, shimmer: ShimmerFrameLayout?, idRes: Int, layout: Int,
    listener: AperoAdCallback? = null,
): NativeAdHelper? {
    if (isProVersion()) {
        frame?.visibility = View.GONE
        return null
    }
    return NativeAdHelper(this, owner, NativeAdConfig(getString(idRes), true, true, layout)).apply {
        frame?.let { setNativeContentView(it) }
        shimmer?.let { setShimmerLayoutView(it) }
        listener?.let { registerAdListener(it) }
        requestAds(NativeAdParam.Request.CreateRequest)
    }
}

fun aperoNative(activity: Activity, owner: LifecycleOwner, frame: FrameLayout, shimmer: ShimmerFrameLayout) =
    activity.aperoNative(owner, frame, shimmer)

@JvmName("aperoNativeOn")
fun Activity.aperoNative(owner: LifecycleOwner, frame: FrameLayout, shimmer: ShimmerFrameLayout) {
    Constants.nativeAdHelper = nativeHelper(owner, frame, shimmer, R.string.native_elrino, R.layout.layout_native_large_process)
}

fun aperoNativeGallery(activity: Activity, owner: LifecycleOwner, frame: FrameLayout, shimmer: ShimmerFrameLayout, isReload: Boolean) {
    Constants.nativeAdHelperGallery?.takeIf { !isReload }?.let {
        it.setNativeContentView(frame)
        it.setShimmerLayoutView(shimmer)
        return
    }
    Constants.nativeAdHelperGallery = activity.nativeHelper(owner, frame, shimmer, R.string.native_elrino_gallery, R.layout.custom_native_admob_free_size)
}

fun resetNative() {
    Constants.nativeAdHelper?.cancel()
    Constants.nativeAdHelper = null
    Constants.nativeAdHelperGallery?.cancel()
    Constants.nativeAdHelperGallery = null
}

/** Preloads the survey screen's native ad. */
fun aperoNativeSurvey(activity: ComponentActivity) {
    Constants.nativeAdHelper = activity.nativeHelper(activity, null, null, R.string.native_elrino, R.layout.layout_native_small_questions)
}

/** The full-screen native: [close] shows when the ad is shown; a click on the ad runs [clickCallback]. */
fun aperoNativeFullScreenActivity(
    activity: Activity, owner: LifecycleOwner, frame: FrameLayout, close: View, shimmer: ShimmerFrameLayout, clickCallback: () -> Unit,
) {
    Constants.nativeFullScreenMain = activity.nativeHelper(owner, frame, shimmer, R.string.native_elrino, R.layout.custom_native_admob_main_full,
        object : AperoAdCallback() {
            override fun onAdImpression() { close.visibility = View.VISIBLE }
            override fun onAdClicked() = clickCallback()
            override fun onAdFailedToLoad(adError: ApAdError?) = clickCallback()
        }) ?: return clickCallback()
}

fun resetMainFullNative(activity: Activity) {
    Constants.nativeFullScreenMain?.cancel()
    Constants.nativeFullScreenMain = null
}

/**
 * The banner of the screen [key]: one helper a screen, replaced on each call; [loadAlways] loads it even with bannerAll off.
 * [isNeedSplash] loads the splash banner unit; [isNeedCollapsible] asks for a collapsible one, which the ad library here does not have (a normal one loads).
 */
fun aperoBanner(
    activity: Activity, owner: LifecycleOwner, frame: FrameLayout, key: String, loadAlways: Boolean = false,
    isNeedSplash: Boolean = false, isNeedCollapsible: Boolean = false,
) {
    Constants.elrinoBanner.cancelAd(key)
    if (isProVersion() || !(Constants.bannerAll || loadAlways)) {
        frame.visibility = View.GONE
        return
    }
    Constants.elrinoBanner.bannerAdHelpers[key] = BannerAdHelper(activity, owner, activity.getString(if (isNeedSplash) R.string.banner_elrino_splash else R.string.elrino_banner), frame)
}

/** Drops the ad objects of the screen [key] (its banner). */
fun resetObj(key: String) {
    Constants.elrinoBanner.cancelAd(key)
}

/** The blend guide's banner, loaded while the splash shows. */
fun loadAppOpenBlendGuide(activity: ComponentActivity) {
    if (isProVersion() || !Constants.bannerTutorial) return
    Constants.bannerAdHelperBlendGuide = BannerAdHelper(activity, activity, activity.getString(R.string.elrino_banner_guide), null)
}
