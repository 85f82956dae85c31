/*
 * Inflates the content layout given in its arguments and wires its Next button. A tap logs an
 * event named with the page number and asks the hosting onboarding activity to advance.
 */
package com.elrino.firstopen.template1.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elrino.firstopen.core.analytics.Analytics
import com.frameme.photoeditor.collagemaker.effects.R

/** One onboarding content page: the app's layout; its Next button moves the onboarding on. */
class FOOnboardingContentFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(requireArguments().getInt(ARG_LAYOUT), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A layout without btnNextOnboarding gets no listener. Outside FOOnboardingActivity, a tap
        // only logs the event.
        view.findViewById<View>(R.id.btnNextOnboarding)?.setOnClickListener {
            // Example: page 2 logs onboarding_2_next.
            Analytics.track("onboarding_${requireArguments().getInt(ARG_PAGE)}_next")
            (activity as? FOOnboardingActivity)?.goNext()
        }
    }

    companion object {
        private const val ARG_LAYOUT = "ARG_LAYOUT"
        private const val ARG_PAGE = "ARG_PAGE"

        /**
         * This follows the same pattern as the full-screen page. A fragment built without
         * newInstance has no arguments, so requireArguments would throw.
         */
        fun newInstance(layout: Int, page: Int) = FOOnboardingContentFragment().apply {
            arguments = bundleOf(ARG_LAYOUT to layout, ARG_PAGE to page)
        }
    }
}
