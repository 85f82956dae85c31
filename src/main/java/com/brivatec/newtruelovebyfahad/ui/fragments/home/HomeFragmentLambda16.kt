/*
 * Wraps a CustomFeatureDialog in a no-argument callback that runs one of three HomeFragment dialog
 * events, chosen by classId.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import com.brivatec.newtruelovebyfahad.utils.featureDialog.CustomFeatureDialog

class HomeFragmentLambda16(val `$onSearch`: CustomFeatureDialog, val classId: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        return when (classId) {
           0 -> HomeFragment.onFirstDialogEvent(`$onSearch`)
           // Ids 0 and 1 are matched exactly, and any other id runs the third event.
           1 -> HomeFragment.onSecondDialogEvent(`$onSearch`)
           else -> HomeFragment.onThirdDialogEvent(`$onSearch`)
        }
    }
}
