/*
 * Routes one callback value to one of four HomeFragment handlers, chosen by classId, and casts the
 * value to the type that handler takes.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import com.project.common.viewmodels.ViewStates

class HomeFragmentLambda0(val classId: Int, val fragment: HomeFragment) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Ids 0, 1 and 2 pick fixed handlers, and every other id goes to the text handler; a value
        // of the wrong type makes the cast throw.
        return when (classId) {
           0 -> HomeFragment.onViewStateChanged(
                fragment,
                value as ViewStates<List<Any?>?, *>?
            )
           1 -> HomeFragment.onFirstFlagChanged(fragment, value as Boolean)
           2 -> HomeFragment.onSecondFlagChanged(fragment, value as Boolean)
           else -> HomeFragment.onTextChanged(
                fragment,
                value as String?
            )
        }
    }
}
