// Stand-in for the ad library's banner helper (not served): it loads the banner of [adUnitId] through the app's banner load strategy; no banner fills, so its container is hidden.
package com.ads.control.helper.banner

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.AdUnit
import com.ads.control.helper.banner.adapter.AdViewPopulateConfig
import com.ads.control.helper.banner.adapter.admob.BannerAdmobAdapter
import com.ads.control.helper.banner.params.BannerDivider
import com.ads.control.helper.banner.params.BannerResult
import com.ads.control.helper.banner.params.BannerSize
import com.ads.control.helper.banner.params.BannerType
import com.ads.control.helper.banner.strategy.BannerLoadSingleStrategy
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class BannerAdHelper(activity: Activity, owner: LifecycleOwner, adUnitId: String, container: FrameLayout?) {
    private val job: Job = owner.lifecycleScope.launch {
        val result = BannerLoadSingleStrategy(AdUnit.OnlyId(adUnitId), BannerType.Normal, BannerSize.ADAPTIVE)
            .loadAdWithStrategy(activity)
        Log.d("BannerAdHelper", "banner $adUnitId: $result")
        when {
            container == null -> {}
            result is BannerResult.Loaded ->
                BannerAdmobAdapter.populateAdTo(AdViewPopulateConfig(container, Color.WHITE, BannerDivider.NONE), result)
            else -> container.visibility = View.GONE
        }
    }

    /** Stops the load, if it still runs. */
    fun cancel() {
        job.cancel()
    }
}
