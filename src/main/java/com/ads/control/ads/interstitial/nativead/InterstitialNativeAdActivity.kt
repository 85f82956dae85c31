/*
 * Shows a preloaded native ad as a full-screen interstitial, looked up by an intent extra in
 * InterstitialNativeAdHolder's shared maps of configs and callbacks. onCreate checks that the
 * required views exist and builds a NativeAdHelper bound to them. It lets subclasses adjust the
 * helper through onConfigNativeAdHelper, then requests the ad and hides the close icon for
 * timeShowButtonClose milliseconds. finish is ignored until that delay has passed; when it goes
 * through, it fires the stored callback and removes it from the holder. onStart and onStop set
 * flags on the app-open managers while this screen is visible.
 */
package com.ads.control.ads.interstitial.nativead

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import com.ads.control.admob.AppOpenManager
import com.ads.control.applovin.AppOpenMax
import com.ads.control.helper.adnative.NativeAdConfig
import com.ads.control.helper.adnative.NativeAdHelper
import com.ads.control.helper.adnative.params.NativeAdParam.Request.CreateRequest
import com.frameme.photoeditor.collagemaker.effects.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.NativeAdView
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class InterstitialNativeAdActivity : ComponentActivity() {

    private val nativePreloadKey: String by lazy {
        // The launcher must set this extra; if it is missing, the first access in onCreate throws.
        intent.getStringExtra("NATIVE_PRELOAD_KEY")!!
    }
    private val nativeAdConfig: NativeAdConfig? by lazy {
        InterstitialNativeAdHolder.nativeAdConfigs[nativePreloadKey]
    }
    /**
     * Reset in onCreate; finish and both countdowns measure elapsed time from this value.
     */
    private var timeStartShowInterstitial = System.currentTimeMillis()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interstitial_native)
        timeStartShowInterstitial = System.currentTimeMillis()

        val frInterstitialNativeAds = findViewById<FrameLayout>(R.id.frInterstitialNativeAds)
        val shimmerInterstitialNative =
            findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        val iconClose = findViewById<View>(R.id.iconInterstitialNativeClose)

        if (frInterstitialNativeAds == null) {
            throw IllegalArgumentException("The view is required to display the interstitial native ad with id R.id.frInterstitialNativeAds")
        }
        if (shimmerInterstitialNative == null) {
            throw IllegalArgumentException("The view is required to display the interstitial native ad with id R.id.shimmer_container_native")
        }
        if (iconClose == null) {
            throw IllegalArgumentException("The view is required to display the interstitial native ad with id R.id.iconInterstitialNativeClose")
        }

        // With no config there is nothing to show, so the start time is moved back by the full
        // delay. finish's remaining-time check then rounds to 0 and the call below is not ignored.
        val config = nativeAdConfig ?: run {
            timeStartShowInterstitial = System.currentTimeMillis() - timeShowButtonClose
            return finish()
        }
        iconClose.setOnClickListener { finish() }
        val helper = NativeAdHelper(this, this, config)
        helper.setEnablePreloadWithKey(nativePreloadKey)
        helper.setNativeContentView(frInterstitialNativeAds)
        helper.setShimmerLayoutView(shimmerInterstitialNative)
        onConfigNativeAdHelper(helper)
        InterstitialNativeAdHolder.adCallbacks[nativePreloadKey]?.also { adCallback ->
            helper.registerAdListener(adCallback)
        }
        helper.requestAds(CreateRequest)
        lifecycleScope.launch {
            val textViewCountdown = findViewById<View>(R.id.tvCountdownInterstitialNativeClose)
            if (textViewCountdown is TextView) {
                textViewCountdown.visibility = View.VISIBLE
                lifecycleScope.launch {
                    // The remaining time is rounded to whole seconds: 4400 ms left shows 4, and
                    // 400 ms left rounds to 0 and ends the loop, so the last number shown is 1.
                    while (((timeShowButtonClose - (System.currentTimeMillis() - timeStartShowInterstitial)) / 1000f).roundToInt() > 0) {
                        val time =
                            ((timeShowButtonClose - (System.currentTimeMillis() - timeStartShowInterstitial)) / 1000f).roundToInt()
                        textViewCountdown.text = getString(R.string.countdown_close, time)
                        delay(1000)
                    }
                    textViewCountdown.text = ""
                    textViewCountdown.visibility = View.GONE
                }
            }

            // The icon stays hidden for the whole delay, so it can only be clicked once it is
            // shown again.
            findViewById<View>(R.id.iconInterstitialNativeClose)?.visibility = View.GONE
            delay(timeShowButtonClose)
            findViewById<View>(R.id.iconInterstitialNativeClose)?.visibility = View.VISIBLE
        }
    }

    final override fun finish() {
        // Uses the same rounding as the countdown, so calls made while more than half a second
        // remains are dropped silently. Callbacks fire before super.finish, and removing the entry
        // afterwards means a later call finds no callback.
        if (((timeShowButtonClose - (System.currentTimeMillis() - timeStartShowInterstitial)) / 1000f).roundToInt() <= 0) {
            InterstitialNativeAdHolder.adCallbacks[nativePreloadKey]?.also { adCallback ->
                adCallback.onAdClosed()
                adCallback.onNextAction()
            }
            super.finish()
            InterstitialNativeAdHolder.adCallbacks.remove(nativePreloadKey)
        }
    }



    open fun onConfigNativeAdHelper(nativeAdHelper: NativeAdHelper) {
        // Each state the helper emits re-reads the background of the first NativeAdView child.
        // Only a plain ColorDrawable supplies a color; any other background, or no ad view at all,
        // falls back to white.
        nativeAdHelper.adNativeState.onEach { state ->
            withContext(Dispatchers.Main) {
                val frNativeAds = findViewById<FrameLayout>(R.id.frInterstitialNativeAds)
                val statusBarColor = frNativeAds?.children?.filterIsInstance<NativeAdView>()
                    ?.firstOrNull()?.background
                    ?.let { background ->
                        if (background is ColorDrawable) {
                            background.color
                        } else {
                            null
                        }
                    }
                    ?: Color.WHITE
                // Recolors only when the color changes. For white, the computed darkness is 1 -
                // 255/255 = 0, which is below 0.5, so light-appearance bars are set; for black it
                // is 1, so they are not.
                if (window.statusBarColor != statusBarColor) {
                    window.statusBarColor = statusBarColor
                    // Light status bar icons unless the ad background is bright
                    WindowInsetsControllerCompat(window, window.decorView)
                        .isAppearanceLightStatusBars =
                        1 - (0.299 * Color.red(statusBarColor) + 0.587 * Color.green(
                            statusBarColor
                        ) + 0.114 * Color.blue(statusBarColor)) / 255 < 0.5
                }
            }
        }.launchIn(lifecycleScope)
    }


    final override fun onStart() {
        super.onStart()
        // Both flags stay true only while this activity is visible.
        AppOpenMax.getInstance().isInterstitialShowing = true
        AppOpenManager.getInstance().isFullScreenAdShowing = true
    }

    final override fun onStop() {
        super.onStop()
        // They are also cleared when another screen covers this one, not only when it finishes.
        AppOpenMax.getInstance().isInterstitialShowing = false
        AppOpenManager.getInstance().isFullScreenAdShowing = false
    }

    /**
     * Subclasses can override this; the default of 5000 ms gives a five-second countdown, with the
     * display starting at 5.
     */
    open val timeShowButtonClose: Long
        get() = 5000
}
