package com.elrino.firstopen.ad.nativead

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.ads.control.helper.adnative.params.AdNativeMediation
import com.ads.control.helper.adnative.params.NativeAdParam
import com.ads.control.helper.adnative.params.NativeLayoutMediation
import com.elrino.firstopen.template1.FONative
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Asks for this placement's native ad in [content] (a preloaded one first), with [shimmer] shown
 * while it loads. When none loads the container hides, as [FONative.adVisibility] says.
 */
fun FONative.requestNativeAd(
    context: Context,
    owner: LifecycleOwner,
    content: FrameLayout,
    shimmer: ShimmerFrameLayout,
): FONativeAdHelper {
    val config = FONativeAdConfig(this)
    nativeConfig.layoutIdForMeta?.let {
        config.listLayoutByMediation = listOf(NativeLayoutMediation(AdNativeMediation.FACEBOOK, it))
    }
    return FONativeAdHelper(context, owner, config).apply {
        setEnablePreloadWithKey(preloadKey)
        adVisibility = this@requestNativeAd.adVisibility
        setNativeContentView(content)
        setShimmerLayoutView(shimmer)
        requestAds(NativeAdParam.Request.CreateRequest)
    }
}
