/*
 * Last uninstall page, built on BaseFragment. It shows a Compose UninstallPage whose primary
 * button closes the activity and whose secondary button opens the app's system settings page.
 * Non-pro users also get a native ad below.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.uninstall

import com.brivatec.newtruelovebyfahad.databinding.FragmentThankYouScreenElrinoBinding
import com.example.ads.admobs.utils.aperoNative
import com.example.inapp.helpers.Constants.isProVersion
import com.frameme.photoeditor.collagemaker.effects.R

/** Last page: thanks the user; they may still uninstall, or keep the app and leave the survey. */
class ThankYouScreenElrinoFragment :
    BaseFragment<FragmentThankYouScreenElrinoBinding>(FragmentThankYouScreenElrinoBinding::inflate) {

    override fun onViewCreated(binding: FragmentThankYouScreenElrinoBinding) {
        binding.composeView.setContent {
            UninstallPage(
                getString(R.string.uninstall_thank_you_title), getString(R.string.uninstall_thank_you_body),
                getString(R.string.uninstall_keep_btn), getString(R.string.uninstall_btn),
                onPrimary = { requireActivity().finish() },
                onSecondary = { requireActivity().openUninstallSettings() }
            )
        }
        // For non-pro users, aperoNative fills flAdsNative using its shimmer container. For pro
        // users the shimmer is hidden and aperoNative is not called.
        if (!isProVersion()) {
            aperoNative(requireActivity(), viewLifecycleOwner, binding.flAdsNative, binding.shimmerContainerNative)
        } else {
            binding.shimmerContainerNative.visibility = android.view.View.GONE
        }
    }
}
