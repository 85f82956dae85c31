/*
 * Retries the "interstitial_native_splash" ad in the background, with at most one check running at
 * a time. check awaits the current load and asks the loader to reload only if that result failed.
 * Once hasExpired is set, check does nothing.
 */
package com.elrino.firstopen.core.ads

import androidx.fragment.app.FragmentActivity
import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.ad.InterstitialNativeAdLoader
import com.elrino.firstopen.template1.data.remoteconfig.remoteFOTemplate1Config
import com.elrino.firstopen.template1.data.remoteconfig.value.RemoteValue
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.launch

object ReloadInterstitialNativeAdChecker {
    /**
     * Set by compareAndSet in check and cleared when the coroutine finishes, so overlapping calls
     * return without starting a second await.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * Only read here; once true, every later check returns immediately.
     */
    val hasExpired = AtomicBoolean(false)

    fun check(activity: FragmentActivity) {
        if (hasExpired.get()) {
            return
        } else if (!isLoading.compareAndSet(false, true)) {
            return
        }
        FirstOpenSDK.firstOpenCoroutineScope.launch {
            // With ONLY_INTER, nothing is awaited and only the loading flag is cleared.
            if (remoteFOTemplate1Config.logicAdSplash != RemoteValue.LogicAdSplash.ONLY_INTER) {
                val adResult = InterstitialNativeAdLoader.getOrAwait("interstitial_native_splash")
                if (adResult.isFailure) {
                    InterstitialNativeAdLoader.reloadAdInterstitialNativeByKey(
                        activity,
                        "interstitial_native_splash"
                    )
                }
            }
            isLoading.set(false)
        }
    }
}
