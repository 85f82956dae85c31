/*
 * Shows one onboarding page inside a lazy pager. The layout comes from a parcelable UI argument,
 * and a page-index argument decides which view event is tracked when the page is selected. The
 * next button asks the hosting FOOnboardingSingleActivity to advance. If tracking throws, the
 * exception goes to Crashlytics and FirstOpenSDK starts the main screen.
 */
package com.elrino.firstopen.template1.onboarding.single

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.fragment.app.activityViewModels

import com.elrino.firstopen.FirstOpenSDK
import com.elrino.firstopen.core.analytics.Analytics
import com.elrino.firstopen.core.onboarding.component.OnboardingFragmentLazyPager
import com.elrino.firstopen.template1.FOOnboarding
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

class FOOnboardingSingleContentFragment : OnboardingFragmentLazyPager() {
    private val onboardingViewModel: FOOnboardingSingleViewModel by activityViewModels()

    /**
     * This is read lazily on first use, so getLayoutRes throws IllegalArgumentException if the
     * fragment was built without "ARG_ONBOARDING_UI".
     */
    private val onboardingUi by lazy {
        arguments?.getParcelable<FOOnboarding.Ui.Content.OnboardingSingle>("ARG_ONBOARDING_UI")
            ?: throw IllegalArgumentException("No arguments for ARG_ONBOARDING_UI")
    }
    /**
     * This is null when there are no arguments, and 0 when the key is absent, since getInt
     * defaults to 0.
     */
    private val pageIndex by lazy {
        arguments?.getInt("ARG_PAGE_INDEX")
    }

    override fun getLayoutRes(): Int = onboardingUi.layoutId

    override fun updateUI() {
    }

    override fun onFragmentSelected() {
        Log.d("FOOnboardingSingleContentFragment", "onFragmentSelected ob: $pageIndex")
        try {
            // Only indexes 1, 2 and 3 send an event, so null, 0 or 4 track nothing.
            when (pageIndex) {
                1 -> {
                    Analytics.track("onboarding_1_view")
                }
                2 -> {
                    Analytics.track("onboarding_2_view")
                }
                3 -> {
                    Analytics.track("onboarding_3_view")
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            // Any exception during tracking ends onboarding and starts the main screen with the
            // current intent.
            FirebaseCrashlytics.getInstance().recordException(e)

            FirstOpenSDK.startMain(
                requireActivity(),
                requireActivity().intent
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe call means a layout without btnNextOnboarding simply gets no listener.
        view.findViewById<View>(R.id.btnNextOnboarding)?.setOnClickListener {
            // Define callback for advancing pages
            val callback: (() -> Unit) = {
                if (this.isAdded && isVisible) {
                    // Advance UI to the next page.
                    val activity = requireActivity()
                    // isAdded is checked before requireActivity, which throws once the fragment is
                    // detached.
                    if (activity is FOOnboardingSingleActivity) {
                        activity.goNext()
                    }

                }
            }

            // Execute callback only when hosted by the onboarding activity
            val activity = requireActivity()
            // With any other host, the click does nothing.
            if (activity is FOOnboardingSingleActivity){
                callback()
            }
        }
    }
}
