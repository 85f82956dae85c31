// Stand-in for the ad library's base of the ad helpers (not served): it follows the owner's lifecycle and says whether ads may be asked for.
package com.ads.control.helper

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.ads.control.billing.AppPurchase
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

abstract class AdsHelper(
    private val context: Context,
    lifecycleOwner: LifecycleOwner,
    private val config: IAdsConfig,
) {
    val flagActive = AtomicBoolean(false)
    val lifecycleEventState = MutableStateFlow(Lifecycle.Event.ON_ANY)

    init {
        lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            lifecycleEventState.value = event
        })
    }

    /** No ads for a user who bought the app, nor where the config turns them off. */
    fun canShowAds(): Boolean = config.canShowAds && !AppPurchase.getInstance().isPurchased

    fun canRequestAds(): Boolean = canShowAds() && isOnline()

    fun canReloadAd(): Boolean = config.canReloadAds

    @Suppress("DEPRECATION")
    fun isOnline(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)
            ?.activeNetworkInfo?.isConnected == true

    fun logZ(message: String) {
        Log.d(javaClass.simpleName, message)
    }

    fun logInterruptExecute(message: String) {
        Log.d(javaClass.simpleName, "$message dropped: the helper was cancelled")
    }
}
