package com.brivatec.newtruelovebyfahad.ui.activities.main

/**
 * Frame callback that forwards the frame and its optional index to the handler selected by [classId].
 */
class MainActivityExternalSyntheticLambda40(
    val activity: MainActivity,
    val frameObject: FrameObject,
    val index: Int?,
    val classId: Int
) : Function0<Any?> {

    /**
     * A null index is forwarded as is, so every handler must accept it. Ids other than 0 to 2 run
     * framePreviewCallback.
     */
    override fun invoke(): Any? {
        return when (classId) {
            0 -> MainActivity.frameSelectCallback(activity, frameObject, index)
            1 -> MainActivity.frameDownloadCallback(activity, frameObject, index)
            2 -> MainActivity.frameApplyCallback(activity, frameObject, index)
            else -> MainActivity.framePreviewCallback(activity, frameObject, index)
        }
    }
}
