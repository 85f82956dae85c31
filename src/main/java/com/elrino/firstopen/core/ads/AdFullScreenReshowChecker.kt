package com.elrino.firstopen.core.ads

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AdUnit
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.InterstitialAdLoader
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This check reshow full screen high floor missing. This object will be works as manual.
 * 1. To enable, You need set [adUnit].
 * 2. Call function [loadFullScreenAdHighFloorMissingIfNeed] to load ad full screen in background
 * 3. Call function [showFullScreenAdIfMissingHighFloor] when you could show a screen with ad full screen.
 * This function will show ad if exist missing high floor else next action.
 */
internal object AdFullScreenReshowChecker {
    val isLoadingAd = AtomicBoolean(false)
    var adFullScreenResult: AdFullScreenResult.InterstitialAd? = null
    var adUnit: AdUnit? = null

    /**
     * Cần set [adUnit] trước khi load full screen highfloor
     * Load ngầm hight floor full screen nếu có [adUnit] và chưa có adFullScreen từ [adUnit]
     * */
    fun loadFullScreenAdHighFloorMissingIfNeed(
        activity: FragmentActivity
    ) {
        // With no adUnit set, reshow stays off and this call does nothing.
        val adUnit = adUnit ?: return
        FirstOpenSDK.logForTester("check load full screen ad high floor missing if need with ad unit: ${adUnit.adUnitId} state[loading:$isLoadingAd,result:$adFullScreenResult]")
        // Skip when an ad is already waiting to be shown or a load is running, so at most one
        // reshow ad is kept.
        if (adFullScreenResult != null) return
        if (isLoadingAd.get()) return

        activity.lifecycleScope.launch {
            isLoadingAd.compareAndSet(
                false, true
            )
            try {
                // Reuses an ad already loaded or awaited for this unit id; a new load starts only when
                // that yields null.
                val ad = InterstitialAdLoader.getOrAwait(adUnit.adUnitId)
                    ?: InterstitialAdLoader.loadAd(
                        activity, adUnit = adUnit
                    )
                // A failed load leaves the result null, so a later call can try again.
                adFullScreenResult = ad.getOrNull()?.let { AdFullScreenResult.InterstitialAd(it) }
            } finally {
                isLoadingAd.compareAndSet(true, false)
            }
        }
    }

    /**
     * Show adFullScreen nếu có đã được load khi có hight floor missing. Khi đã show [onNextAction] sẽ
     * được call sau khi show ad hoặc ngay khi không có ad.
     * Chức năng để show adFullScreen bù cho các adFullScreen hight floor missing. Khởi tạo adFullScreen
     * để reshow bằng function [loadFullScreenAdHighFloorMissingIfNeed]
     * */
    fun showFullScreenAdIfMissingHighFloor(
        activity: ComponentActivity,
        onNextAction: () -> Unit
    ) {
        // Read once into a local so the null check and the show use the same ad.
        val ad = adFullScreenResult
        // With no ad, onNextAction runs at once; otherwise it runs only when the ad is dismissed.
        if (ad == null) {
            onNextAction.invoke()
            return
        }
        FOAdFullScreenFactory.showAdFullScreen(
            activity = activity,
            ad = ad,
            shouldLoadAds = false,
            onShowSuccess = {},
            onShowFailed = {},
            onDismiss = onNextAction,
            onShowAdsComplete = {},
        )
        // Cleared after the show call, so each loaded ad is shown at most once and the next load
        // can fetch another.
        adFullScreenResult = null
    }
}
