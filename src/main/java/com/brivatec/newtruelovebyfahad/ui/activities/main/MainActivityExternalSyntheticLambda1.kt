/*
 * Adapts a one-argument function to one of eight MainActivity handlers. The handler is picked by
 * classId, which is fixed when the instance is built. The activity is passed on unchanged, and the
 * handler's result is returned.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.project.common.repo.api.apollo.helper.Response

/**
 * One-argument callback that forwards to the MainActivity handler selected by [classId].
 */
class MainActivityExternalSyntheticLambda1(
    val activity: MainActivity,
    val classId: Int
) : Function1<Any?, Any?> {

    override fun invoke(o: Any?): Any? {
        // Ids 0 and 3 to 6 cast the argument to Boolean, and ids 1 and 2 cast it to Response. A
        // null or mismatched argument throws ClassCastException. Any id outside 0 to 6 goes to the
        // profile-change handler.
        return when (classId) {
            0 -> {
                val booleanValue = o as Boolean
                MainActivity.visibilityCallback(activity, booleanValue)
            }
            1 -> MainActivity.framesResponseCallback(activity, o as Response<*>)
            2 -> MainActivity.categoriesResponseCallback(activity, o as Response<*>)
            3 -> MainActivity.premiumStateCallback(activity, o as Boolean)
            4 -> {
                val booleanValue = o as Boolean
                MainActivity.setupAosResultCallback(activity, booleanValue)
            }
            5 -> {
                val booleanValue = o as Boolean
                MainActivity.onResumeResultCallback(activity, booleanValue)
            }
            6 -> MainActivity.connectionStateCallback(activity, o as Boolean)
            else -> MainActivity.profileChangeCallback(activity, o as Response<*>)
        }
    }
}
