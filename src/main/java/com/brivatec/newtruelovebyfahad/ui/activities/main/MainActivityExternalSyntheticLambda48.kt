/*
 * Runs the confirm or cancel handler for a bottom sheet. It hands the activity, the dialog and the
 * header binding to the handler unchanged.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import com.brivatec.newtruelovebyfahad.databinding.MainNavigationHeaderBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet callback that forwards to the MainActivity handler selected by [classId].
 */
class MainActivityExternalSyntheticLambda48(
    val activity: MainActivity,
    val bottomSheetDialog: BottomSheetDialog,
    val binding: MainNavigationHeaderBinding,
    val classId: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Only id 0 confirms. Every other id cancels.
        return when (classId) {
            0 -> MainActivity.bottomSheetConfirmCallback(activity, bottomSheetDialog, binding)
            else -> MainActivity.bottomSheetCancelCallback(activity, bottomSheetDialog, binding)
        }
    }
}
