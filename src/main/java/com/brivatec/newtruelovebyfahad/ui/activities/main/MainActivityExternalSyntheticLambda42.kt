/*
 * Carries a frame, a flag and a follow-up function into one of four MainActivity handlers, chosen
 * by classId. The flag and the function are only passed on. This class never invokes the function
 * itself, so any handler that needs it must call it.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

/**
 * Frame callback carrying a flag and a follow-up action, forwarded to the handler selected by [classId].
 */
class MainActivityExternalSyntheticLambda42 : Function0<Any?> {
    val classId: Int
    val activity: MainActivity
    val frameObject: FrameObject
    val flag: Boolean
    val function: Function0<*>

    /**
     * Both constructors store the same five values and differ only in parameter order. A call site
     * must follow the order of the constructor it uses, or the two values of the same type would
     * not line up.
     */
    constructor(activity: MainActivity, frameObject: FrameObject, flag: Boolean, function: Function0<*>, classId: Int) {
        this.classId = classId
        this.activity = activity
        this.frameObject = frameObject
        this.flag = flag
        this.function = function
    }

    constructor(flag: Boolean, frameObject: FrameObject, activity: MainActivity, function: Function0<*>, classId: Int) {
        this.classId = classId
        this.flag = flag
        this.frameObject = frameObject
        this.activity = activity
        this.function = function
    }

    override fun invoke(): Any? {
        return when (classId) {
            // Ids 0, 1 and 2 have their own handlers. Every other id runs the after-recording
            // handler.
            0 -> MainActivity.frameProceedCallback(activity, frameObject, flag, function)
            1 -> MainActivity.frameProceedAfterAdCallback(activity, frameObject, flag, function)
            2 -> MainActivity.frameRewardCallback(activity, frameObject, flag, function)
            else -> MainActivity.continueAfterRecordingCallback(activity, frameObject, flag, function)
        }
    }
}
