/*
 * Binds a HomeFragment and a CustomFeatureDialog into a no-argument callback that runs one of six
 * HomeFragment dialog actions, picked by classId.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import com.brivatec.newtruelovebyfahad.utils.featureDialog.CustomFeatureDialog

class HomeFragmentLambda14(val fragment: HomeFragment, val `$onHomePref`: CustomFeatureDialog, val classId: Int) :
    Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 0 to 4 map one to one, and every other id, 5 or any negative, runs the sixth action.
        return when (classId) {
           0 ->  HomeFragment.onFirstDialogAction(fragment, `$onHomePref`)
           1 ->  HomeFragment.onSecondDialogAction(fragment, `$onHomePref`)
           2 ->  HomeFragment.onThirdDialogAction(fragment, `$onHomePref`)
           3 ->  HomeFragment.onFourthDialogAction(fragment, `$onHomePref`)
           4 ->  HomeFragment.onFifthDialogAction(fragment, `$onHomePref`)
           else ->  HomeFragment.onSixthDialogAction(fragment, `$onHomePref`)
        }
    }
}
