/*
 * Adapts a no-argument function to one of fourteen MainActivity handlers, chosen by the fixed
 * classId. The stored activity is the only thing passed on.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

/**
 * No-argument callback that forwards to the MainActivity handler selected by [classId].
 */
class MainActivityExternalSyntheticLambda2(
    val activity: MainActivity,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Ids 0 to 12 each have their own handler. Every other id goes to initBillingHomeCallback,
        // including negative ids and ids above 12. For example, id 13 or id -1 both start billing.
        // The handler's result is returned as is.
        return when (classId) {
            0 -> MainActivity.showLoaderCallback(activity)
            1 -> MainActivity.setupAosCallback(activity)
            2 -> MainActivity.addReferralCodeCallback(activity)
            3 -> MainActivity.showAccountCreatedDialogCallback(activity)
            4 -> MainActivity.clearEmojisCallback(activity)
            5 -> MainActivity.clearEmojisConfirmCallback(activity)
            6 -> MainActivity.showVoiceRecordingDialogCallback(activity)
            7 -> MainActivity.incrementRecordingCountCallback(activity)
            8 -> MainActivity.onCreateCallback(activity)
            9 -> MainActivity.applyForVerificationCallback(activity)
            10 -> MainActivity.vipCongratulationsCallback(activity)
            11 -> MainActivity.congratulationsCallback(activity)
            12 -> MainActivity.creatorApprovedCallback(activity)
            else -> MainActivity.initBillingHomeCallback(activity)
        }
    }
}
