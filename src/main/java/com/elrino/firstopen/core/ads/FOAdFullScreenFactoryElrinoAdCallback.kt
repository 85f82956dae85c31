/*
 * Adapts AperoAdCallback events to four caller lambdas used by the factory's interstitial and
 * native-interstitial show paths.
 */
package com.elrino.firstopen.core.ads

import com.ads.control.ads.AperoAdCallback

internal class FOAdFullScreenFactoryElrinoAdCallback(
    private val onAdClick: () -> Unit,
    private val onAdImpression: () -> Unit,
    private val onAdClose: () -> Unit,
    private val onNextAction: () -> Unit,
) : AperoAdCallback() {
    /**
     * Each override calls super first, then forwards to the matching lambda.
     */
    override fun onAdClicked() {
        super.onAdClicked()
        onAdClick()
    }

    override fun onAdImpression() {
        super.onAdImpression()
        onAdImpression.invoke()
    }

    override fun onNextAction() {
        super.onNextAction()
        onNextAction.invoke()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        onAdClose()
    }
}
