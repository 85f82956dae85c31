/*
 * Opens only after the splash has set both template configs; otherwise CoreFirstOpenActivity sends
 * the user to FirstOpenSDK.startMain before any view is set. A pick in the adapter records the
 * language. Save hands it to FODirection, which stores it, informs the LanguageResult listener,
 * opens onboarding and finishes this screen. While the list shows, the onboarding natives are
 * preloaded so the next screen can use them.
 */
package com.elrino.firstopen.template1.language

import android.os.Bundle
import android.widget.FrameLayout
import android.view.View
import androidx.activity.addCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.helper.adnative.NativeAdHelper
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.nativead.requestNativeAd
import com.elrino.firstopen.core.CoreFirstOpenActivity
import com.elrino.firstopen.core.ads.PreloadSameTimeScreen
import com.elrino.firstopen.core.ads.ReloadInterstitialNativeAdChecker
import com.elrino.firstopen.template1.FONative
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.frameme.photoeditor.collagemaker.effects.R

/**
 * The first-open language screen: the app's languages, LanguageUiConfig.nativeAdLayout1 selected
 * at first; the Language1 native ad until the user picks, Language2 after. Save stores the
 * language, the app applies it, and onboarding follows. Back leaves the app.
 */
class FOLanguageActivity : CoreFirstOpenActivity() {
    /**
     * The !! holds because CoreFirstOpenActivity calls getLayoutRes and updateUI only after
     * isFlowReady has found both configs set.
     */
    private val uiConfig get() = FirstOpenSDK.templateUiConfig!!.languageUiConfig
    private val adConfig get() = FirstOpenSDK.templateAdConfig!!
    private var selected: FOLanguageModel? = null
    private var picked = false
    private var nativeAdHelper: NativeAdHelper? = null

    override val isFlowReady get() = FirstOpenSDK.templateUiConfig != null && FirstOpenSDK.templateAdConfig != null

    override fun getLayoutRes() = uiConfig.layout

    override fun updateUI(savedInstanceState: Bundle?) {
        selected = uiConfig.nativeAdLayout1
        findViewById<RecyclerView>(R.id.rvLanguage)!!.apply {
            layoutManager = LinearLayoutManager(this@FOLanguageActivity)
            adapter = FOLanguageAdapter(uiConfig.itemLayout, uiConfig.languageList, selected) { language ->
                if (!picked) showNativeAd(adConfig.languageAdConfig.language2)
                picked = true
                selected = language
            }
        }
        findViewById<View>(R.id.btnSaveLanguage)!!.setOnClickListener {
            // Falls back from the current selection to nativeAdLayout2; when both are null, the
            // click does nothing.
            val language = selected ?: uiConfig.nativeAdLayout2 ?: return@setOnClickListener
            FirstOpenSDK.foDirection.saveLanguage(this, language)
            FirstOpenSDK.foDirection.nextScreenFromLanguage(this)
        }
        showNativeAd(adConfig.languageAdConfig.language1)
        onBackPressedDispatcher.addCallback(this) { finishAffinity() }
        ReloadInterstitialNativeAdChecker.check(this)
        PreloadSameTimeScreen.preloadOnboarding(this, adConfig, defaultFromSplash = false)
    }

    private fun showNativeAd(native: FONative) {
        // Cancels the previous request first, so the Language1 helper stops before the Language2
        // helper takes the same container.
        nativeAdHelper?.cancel()
        nativeAdHelper = native.requestNativeAd(
            this, this, findViewById<FrameLayout>(R.id.nativeAdView)!!,
            findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)!!
        )
    }
}
