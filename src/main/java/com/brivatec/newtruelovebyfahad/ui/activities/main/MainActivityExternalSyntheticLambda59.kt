/*
 * Routes a feature dialog's outcome to either MainActivity or ForYouFragment. It passes the stored
 * function and dialog unchanged.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.ForYouFragment
import com.brivatec.newtruelovebyfahad.utils.featureDialog.CustomFeatureDialog

/**
 * Feature dialog callback; ids 0 and 1 go to MainActivity, the rest to ForYouFragment.
 */
class MainActivityExternalSyntheticLambda59(
    val function: Function0<*>,
    val dialog: CustomFeatureDialog,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Ids 0 and 1 reach MainActivity. Id 2 and every other id reach ForYouFragment, and the
        // last branch cancels.
        return when (classId) {
            0 -> MainActivity.featureDialogConfirmCallback(function, dialog)
            1 -> MainActivity.featureDialogCancelCallback(function, dialog)
            2 -> ForYouFragment.featureDialogConfirmCallback(function, dialog)
            else -> ForYouFragment.featureDialogCancelCallback(function, dialog)
        }
    }
}
