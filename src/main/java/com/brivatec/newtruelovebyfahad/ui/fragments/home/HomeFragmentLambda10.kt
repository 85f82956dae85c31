/*
 * Adapts a five-argument frame-click callback so that one class can serve both HomeFragment and
 * TemplatesBaseFragment. classId picks the target: 0 goes to HomeFragment and any other value goes
 * to TemplatesBaseFragment. The stored fragment must be of the class that classId selects, or the
 * cast fails.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import androidx.fragment.app.Fragment

import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesBaseFragment

class HomeFragmentLambda10(val fragment: Fragment, val classId: Int) :
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(frame: Any?, index: Any?, firstText: Any?, secondText: Any?, thirdText: Any?): Any? {
        return when(classId) {
            0 -> {
                // index must be a non-null Int, while the frame and the three texts may be null,
                // as their nullable casts allow.
                HomeFragment.onFrameClicked(
                    fragment as HomeFragment,
                    frame as GetHomeAndTemplateScreenDataQuery.Frame?, index as Int, firstText as String?, secondText as String?, thirdText as String?
                )
            }
            else -> {
                TemplatesBaseFragment.onFrameClicked(
                    fragment as TemplatesBaseFragment,
                    frame as GetHomeAndTemplateScreenDataQuery.Frame?, index as Int, firstText as String?, secondText as String?, thirdText as String?
                )
            }
        }
    }
}
