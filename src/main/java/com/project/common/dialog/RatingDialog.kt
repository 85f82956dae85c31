/*
 * The view binding exists only between onCreateView and onDestroyView, and the click handlers are
 * wired in onViewCreated. A tap on Rate reads the stars and ignores zero. Otherwise it stores the
 * rating through the activity-scoped DataStoreViewModel, sends the user to the store page or to
 * FeedbackActivity depending on the star count, and closes the dialog.
 */
package com.project.common.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.example.ads.crosspromo.helper.openUrl
import com.project.common.databinding.FragmentRatingDialogBinding
import com.project.common.feedback.FeedbackActivity
import com.project.common.utils.setOnSingleClickListener
import com.project.common.viewmodels.DataStoreViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import kotlinx.coroutines.launch

/**
 * The rating dialog (nav_rating). A rating is stored once given, which ends the rate prompts and
 * sends Home's back to the exit dialog: four or five stars open the store page, fewer the
 * feedback screen. featureDialog names the feature whose dialog led here ("" from Home's back).
 */
@AndroidEntryPoint
class RatingDialog : DialogFragment() {

    /**
     * Held only while the view exists and cleared in onDestroyView, so a dismissed dialog does not
     * keep references to its views.
     */
    private var _binding: FragmentRatingDialogBinding? = null

    /**
     * Scoped to the hosting activity, so this dialog gets the same view model instance that the
     * activity's other fragments get.
     */
    private val dataStoreViewModel: DataStoreViewModel by activityViewModels()

    /**
     * Injection runs right after super.onAttach, before any view is created or any click can reach
     * dataStoreViewModel.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as RatingDialog_GeneratedInjector).injectRatingDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentRatingDialogBinding.inflate(inflater, container).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        Log.d("RatingDialog", "featureDialog: ${arguments?.getString("featureDialog").orEmpty()}")
        binding.closeBtn.setOnSingleClickListener { dismiss() }
        binding.rateBtn.setOnSingleClickListener {
            // The binding's rating view is cast to RatingBar. Its rating is a float and can be
            // fractional, depending on the bar's step size.
            val stars = (binding.rating as RatingBar).rating
            // With no stars picked, the tap does nothing: nothing is stored, nothing opens, and
            // the dialog stays open.
            if (stars <= 0f) return@setOnSingleClickListener
            val activity = requireActivity()
            // The write runs in the activity's lifecycleScope, so it is not tied to this dialog,
            // which is dismissed at the end of the same click.
            activity.lifecycleScope.launch { dataStoreViewModel.updateRatingCompleted() }
            // The cutoff is inclusive. For example, 4.0 or 4.5 stars open the store, while 3.5
            // opens the feedback screen.
            if (stars >= 4f) {
                openUrl(activity, Uri.parse("market://details?id=${activity.packageName}"))
            } else {
                activity.startActivity(Intent(activity, FeedbackActivity::class.java))
            }
            // The dialog is dismissed after either route, and only after a nonzero rating.
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
