/*
 * Reacts to connectivity changes for MainActivity by setting the shared network flag and status
 * LiveData, then reloading data online or offline. When a network becomes available, it fetches
 * cross-promo ads if none are held (non-pro only). It then either reuses a cached successful token
 * as the API key or requests a new one, and loads an interstitial. Work that touches the activity
 * or its LiveData values is posted through runOnUiThread.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.net.ConnectivityManager
import android.net.Network
import com.example.ads.admobs.utils.loadAdInterstitial
import com.example.inapp.helpers.Constants
import com.project.common.repo.api.apollo.helper.ApiConstants
import com.project.common.repo.api.apollo.helper.Response as ApolloResponse
import com.project.common.utils.ConstantsCommon

class MainActivityNetworkCallback(
    private val activity: MainActivity
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {

        if (!Constants.isProVersion_2 && (activity.crossPromoViewModel.getCrossPromoAds().value?.data == null)) {
            activity.crossPromoViewModel.getCrossPromoAds(activity.packageName)
        }

        // Only a Success token is reused; any other state, including null, calls
        // getAuthToken(true), and initData is not run from here.
        if (activity.apiViewModel.token.value is ApolloResponse.Success) {
            activity.apiViewModel.token.value?.data?.let {
                // The key is the token prefixed with "JWT ", e.g. token abc gives "JWT abc".
                ApiConstants.KEY = "JWT " + it
            }
            activity.runOnUiThread { setNetworkAvailableAndInit(activity) }
        } else {
            activity.apiViewModel.getAuthToken(true)
        }

        // Runs whether or not a token was cached, so the flag is set and an ad is requested on
        // every onAvailable.
        activity.runOnUiThread { setNetworkAvailableAndLoadAd(activity) }
    }

    override fun onLost(network: Network) {
        activity.runOnUiThread { setNetworkLost(activity) }
    }

    private fun setNetworkAvailableAndInit(activity: MainActivity) {
        ConstantsCommon.networkAvailable = true
        activity.initData()
    }

    private fun setNetworkAvailableAndLoadAd(activity: MainActivity) {
        ConstantsCommon.networkAvailable = true
        loadAdInterstitial(
            activity,
            {
                adLoadedCallback()
            },
            "my_work",
        )
        ConstantsCommon.updateInternetStatusFeature.postValue(true)
        ConstantsCommon.updateInternetStatusFrames.postValue(true)
        // Assigning value directly needs the main thread, which runOnUiThread provides.
        activity.searchViewModel._networkState.value = true
    }

    private fun adLoadedCallback() {
        // No action required when ad is loaded
    }

    /**
     * Reverses the available path and switches the activity to initDataOffline.
     */
    private fun setNetworkLost(activity: MainActivity) {
        ConstantsCommon.networkAvailable = false
        ConstantsCommon.updateInternetStatusFeature.postValue(false)
        ConstantsCommon.updateInternetStatusFrames.postValue(false)
        activity.searchViewModel._networkState.value = false
        activity.initDataOffline()
    }
}
