/*
 * Runs one of three navigation-header handlers, chosen by classId. Each handler gets the header
 * binding and then the activity.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.brivatec.newtruelovebyfahad.databinding.MainNavigationHeaderBinding

/**
 * Navigation header callback that forwards to the MainActivity handler selected by [classId].
 */
class MainActivityExternalSyntheticLambda37 : Function0<Any?> {
    /**
     * Set once by a constructor and never changed, so every invoke() on an instance takes the same
     * branch.
     */
    val classId: Int
    val binding: MainNavigationHeaderBinding
    val activity: MainActivity

    /**
     * This constructor always sets classId to 0, so the instance runs the init handler.
     */
    constructor(binding: MainNavigationHeaderBinding, activity: MainActivity) {
        classId = 0
        this.binding = binding
        this.activity = activity
    }

    /**
     * Takes any id. Ids other than 0 and 1 run the bottom-sheet handler.
     */
    constructor(activity: MainActivity, binding: MainNavigationHeaderBinding, classId: Int) {
        this.classId = classId
        this.activity = activity
        this.binding = binding
    }

    override fun invoke(): Any? {
        // The binding is passed before the activity in all three branches.
        return when (classId) {
            0 -> MainActivity.navigationHeaderInitCallback(binding, activity)
            1 -> {
                val mainActivity = activity
                MainActivity.navigationHeaderClickCallback(binding, mainActivity)
            }
            else -> {
                val mainActivity = activity
                MainActivity.navigationBottomSheetCallback(binding, mainActivity)
            }
        }
    }
}
