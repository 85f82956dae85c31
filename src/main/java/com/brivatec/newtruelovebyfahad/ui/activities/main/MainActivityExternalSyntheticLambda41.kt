package com.brivatec.newtruelovebyfahad.ui.activities.main

/**
 * Frame callback that forwards to the handler selected by [classId].
 */
class MainActivityExternalSyntheticLambda41(
    val activity: MainActivity,
    val frameObject: FrameObject,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Only id 0 applies playback. Every other id, including negatives, cancels.
        return when (classId) {
            0 -> MainActivity.applyPlaybackCallback(activity, frameObject)
            else -> MainActivity.applyPlaybackCancelCallback(activity, frameObject)
        }
    }
}
