/*
 * Loads and shows the interstitial used in the AI-art flow through the ads library.
 * loadInterstitialAd stores the loaded ad in the shared Constants.elrinoInterstitialSave slot.
 * showInterstitialAd only checks that slot, so a load must succeed before a show can do anything
 * except call onError.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.app.Activity
import android.content.Context
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApInterstitialAd
import com.example.ads.Constants
import com.example.ads.admobs.utils.showInterstitialApero
import com.frameme.photoeditor.collagemaker.effects.R

/**
 * The interstitial that unlocks one AI-art generation: loaded into the save slot, then shown;
 * a load that fails reports to onError.
 */
object AIArtInterstitialAds {

    fun loadInterstitialAd(context: Context, onAdLoaded: () -> Unit, onError: (String) -> Unit) {
        AperoAd.getInstance().getInterstitialAds(context, context.getString(R.string.interstitial_save_photo), null, object : AperoAdCallback() {
            override fun onInterstitialLoad(interstitialAd: ApInterstitialAd) {
                Constants.elrinoInterstitialSave = interstitialAd
                onAdLoaded()
            }

            override fun onAdFailedToLoad(adError: ApAdError?) {
                // A null error still reaches onError, with a fixed message.
                onError(adError?.message ?: "ad not loaded")
            }
        })
    }

    fun showInterstitialAd(activity: Activity, onAdShown: () -> Unit, onError: () -> Unit) {
        // onAdShown goes to showInterstitialApero with the tag "save". Here, onError is called
        // only when the slot is empty.
        if (Constants.elrinoInterstitialSave == null) onError() else showInterstitialApero(activity, onAdShown, "save")
    }
}
