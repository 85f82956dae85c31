/*
 * Serves as one shared no-argument callback that dispatches to static callbacks on several
 * screens: HomeFragment, MainActivity, MainActivityInitNetworkCallbacks1, MenuActivity and four
 * other fragments. classId is its only state, fixed when it is built, so each instance always runs
 * the same target. Every target is a static call, so the callback holds no reference to any screen
 * instance.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivityInitNetworkCallbacks1
import com.brivatec.newtruelovebyfahad.ui.activities.menu.MenuActivity
import com.brivatec.newtruelovebyfahad.ui.fragments.FramesListElrinoFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.FeaturedFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.ForYouFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.uninstall.ThankYouScreenElrinoFragment

class HomeFragmentLambda3(val classId: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // HomeFragment uses ids 0 and 21 through 28. Any id outside 0..28 runs the
        // ThankYouScreenElrinoFragment callback.
        return when (classId) {
            0 -> HomeFragment.firstStaticCallback()
            // MainActivity owns ids 1 through 12, matched in order to its first through twelfth
            // static callbacks.
            1 -> MainActivity.firstStaticCallback()
            2 -> MainActivity.secondStaticCallback()
            3 -> MainActivity.thirdStaticCallback()
            4 -> MainActivity.fourthStaticCallback()
            5 -> MainActivity.fifthStaticCallback()
            6 -> MainActivity.sixthStaticCallback()
            7 -> MainActivity.seventhStaticCallback()
            8 -> MainActivity.eighthStaticCallback()
            9 -> MainActivity.ninthStaticCallback()
            10 -> MainActivity.tenthStaticCallback()
            11 -> MainActivity.eleventhStaticCallback()
            12 -> MainActivity.twelfthStaticCallback()
            // Ids 13 to 16 each map to the single static callback of a different class.
            13 -> MainActivityInitNetworkCallbacks1.staticCallback()
            14 -> MenuActivity.staticCallback()
            15 -> FramesListElrinoFragment.staticCallback()
            16 -> FeaturedFragment.staticCallback()
            // ForYouFragment takes the four ids 17 to 20. A new target needs an id not matched
            // anywhere here, because when runs only the first branch that matches.
            17 -> ForYouFragment.firstStaticCallback()
            18 -> ForYouFragment.secondStaticCallback()
            19 -> ForYouFragment.thirdStaticCallback()
            20 -> ForYouFragment.fourthStaticCallback()
            21 -> HomeFragment.secondStaticCallback()
            22 -> HomeFragment.thirdStaticCallback()
            23 -> HomeFragment.fourthStaticCallback()
            24 -> HomeFragment.fifthStaticCallback()
            25 -> HomeFragment.sixthStaticCallback()
            26 -> HomeFragment.seventhStaticCallback()
            27 -> HomeFragment.eighthStaticCallback()
            28 -> HomeFragment.ninthStaticCallback()
            else -> ThankYouScreenElrinoFragment.staticCallback()
        }
    }
}
