/*
 * Turns a HomeFragment into a no-argument callback that runs one of eleven HomeFragment callbacks,
 * chosen by classId, and returns that callback's result.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

class HomeFragmentLambda23(val classId: Int, val fragment: HomeFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        // Ids 0 through 9 map one to one, and id 10 or any id outside 0..9, negatives included,
        // runs the eleventh callback.
        return when (classId) {
            0 -> HomeFragment.firstFragmentCallback(fragment)
            1 -> HomeFragment.secondFragmentCallback(fragment)
            2 -> HomeFragment.thirdFragmentCallback(fragment)
            3 -> HomeFragment.fourthFragmentCallback(fragment)
            4 -> HomeFragment.fifthFragmentCallback(fragment)
            5 -> HomeFragment.sixthFragmentCallback(fragment)
            6 -> HomeFragment.seventhFragmentCallback(fragment)
            7 -> HomeFragment.eighthFragmentCallback(fragment)
            8 -> HomeFragment.ninthFragmentCallback(fragment)
            9 -> HomeFragment.tenthFragmentCallback(fragment)
            else -> HomeFragment.eleventhFragmentCallback(fragment)
        }
    }
}
