/*
 * Forwards each ViewStub inflation to HomeFragment.onStubInflated, passing the stub and the
 * inflated view unchanged.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.view.View
import android.view.ViewStub

class HomeFragmentLambda11 : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub?, view: View?) {
        HomeFragment.onStubInflated(stub, view)
    }
}
