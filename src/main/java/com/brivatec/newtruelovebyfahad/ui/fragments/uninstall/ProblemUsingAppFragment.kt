package com.brivatec.newtruelovebyfahad.ui.fragments.uninstall

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import androidx.navigation.fragment.findNavController
import com.brivatec.newtruelovebyfahad.databinding.FragmentProblemUsingAppBinding
import com.frameme.photoeditor.collagemaker.effects.R

/**
 * Second page: the user can report the problem by email (to the support address) instead of
 * uninstalling, or go on to the thank-you page.
 */
class ProblemUsingAppFragment :
    BaseFragment<FragmentProblemUsingAppBinding>(FragmentProblemUsingAppBinding::inflate) {

    override fun onViewCreated(binding: FragmentProblemUsingAppBinding) {
        binding.composeView.setContent {
            UninstallPage(
                getString(R.string.uninstall_problem_title), getString(R.string.reportText),
                getString(R.string.lbl_report_problem), getString(R.string.uninstall_btn),
                onPrimary = { reportProblem() },
                onSecondary = { findNavController().navigate(R.id.thankYouScreenElrinoFragment) }
            ) {
                Image(painterResource(R.drawable.illustration_problem), null)
            }
        }
        // The shimmer here is a plain frame, not a ShimmerFrameLayout the native loader takes.
        binding.shimmerNativeAds.root.visibility = android.view.View.GONE
    }

    private fun reportProblem() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "message/rfc822"
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.lbl_report_problem))
        runCatching { startActivity(Intent.createChooser(intent, "Pick an email provider")) }
    }

    companion object {
        const val SUPPORT_EMAIL = "support@photo-app.example"
    }
}
