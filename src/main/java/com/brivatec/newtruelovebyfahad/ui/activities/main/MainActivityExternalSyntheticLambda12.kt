/*
 * Runs one of four tasks for an activity, chosen by classId. Id 0 runs a MainActivity task, and
 * the other ids run MainActivityNetworkCallback handlers.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

/**
 * Runnable that forwards to the MainActivity or network-callback task selected by [classId].
 */
class MainActivityExternalSyntheticLambda12(
    val activity: MainActivity,
    val classId: Int
) : Runnable {

    override fun run() {
        // Each branch returns right after its call, so each run() starts exactly one task. Ids
        // outside 0 to 2 fall to the unavailable handler.
        when (classId) {
            0 -> {
                MainActivity.scheduledTaskCallback(activity)
                return
            }
            1 -> {
                MainActivityNetworkCallback.availableCallback(activity)
                return
            }
            2 -> {
                MainActivityNetworkCallback.lostCallback(activity)
                return
            }
            else -> {
                MainActivityNetworkCallback.unavailableCallback(activity)
                return
            }
        }
    }
}
