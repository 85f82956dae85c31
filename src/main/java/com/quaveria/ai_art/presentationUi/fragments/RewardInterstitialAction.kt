/*
 * Runs as the reward interstitial's main callback. While the fragment is attached and has a live
 * binding, it preloads another reward ad and schedules navigation to processing on the main
 * thread.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.example.ads.admobs.utils.loadAdRewardInterstitial
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RewardInterstitialAction(private val request: AIArtRequest) : () -> Unit {
    override fun invoke() {
        if (!request.isDetached) {
            if (request._binding != null) {
                // Preload the next reward ad; failures are ignored
                runCatching {
                    request.activity?.let { loadAdRewardInterstitial(it, AdRewardLoadedCallback()) }
                }
                // lifecycleScope cancels the delayed navigation if the lifecycle ends first. If
                // the launch itself fails, the error is only logged.
                runCatching {
                    request.lifecycleScope.launch(Dispatchers.Main) {
                        NavigateToProcessingAfterDelay(request).invoke()
                    }
                }.onFailure {
                    Log.e("RewardDelay", "initViews AI Generate Btn: error $it")
                }
            }
        }
    }
}
