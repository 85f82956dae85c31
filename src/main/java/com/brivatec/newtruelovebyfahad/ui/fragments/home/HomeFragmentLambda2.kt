/*
 * Turns a Boolean purchase result into a call on one of two HomeFragment handlers, each given the
 * same shared BooleanRef.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import kotlin.jvm.internal.Ref

class HomeFragmentLambda2(val fragment: HomeFragment, val `$isPurchasedForAd`: Ref.BooleanRef, val classId: Int) :
    Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        // Id 0 selects the first handler, and every other id selects the second.
        return when(classId) {
            0 -> HomeFragment.onFirstPurchaseResult(fragment, `$isPurchasedForAd`, value as Boolean)
            else -> HomeFragment.onSecondPurchaseResult(fragment, `$isPurchasedForAd`, value as Boolean)
        }
    }
}
