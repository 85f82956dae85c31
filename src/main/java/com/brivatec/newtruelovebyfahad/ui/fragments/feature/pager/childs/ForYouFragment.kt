/*
 * The For You tab passes its binding's views to showFeatureTab with index 0 and no no-result view,
 * so an empty tag simply leaves the grid blank. ApiViewModel comes from the activity and
 * FeaturedViewModel from the parent fragment, so this tab shares loaded data and the remembered
 * tag with its siblings. The companion holds the feature dialog's two callbacks; both dismiss the
 * dialog first and then run the given action.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.brivatec.newtruelovebyfahad.databinding.FragmentForYouBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.FeaturedViewModel
import com.project.common.datastore.FrameDataStore
import com.brivatec.newtruelovebyfahad.utils.featureDialog.CustomFeatureDialog
import com.project.common.viewmodels.ApiViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/** The featured screen's "For You" tab. */
@AndroidEntryPoint
class ForYouFragment : Fragment() {

    @Inject
    lateinit var frameDataStore: FrameDataStore

    private val apiViewModel: ApiViewModel by activityViewModels()
    /**
     * requireParentFragment throws if this fragment has no parent. Here FeaturedFragment's pager
     * creates it under childFragmentManager, so the owner is FeaturedFragment.
     */
    private val featuredViewModel: FeaturedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private var _binding: FragmentForYouBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as ForYouFragment_GeneratedInjector)
            .injectForYouFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentForYouBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // Index 0 must match both For You's place in TABS and its group's place in allTags.
        showFeatureTab(0, apiViewModel, featuredViewModel, binding.forYouTagsRv, binding.forYouRv, null, binding.searchBtn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The feature dialog's unlock: the dialog closes and the unlocked action runs. */
        fun featureDialogConfirmCallback(function: Function0<*>, dialog: CustomFeatureDialog) {
            // Dismissed first, so the action runs with the dialog already closed.
            dialog.dismiss()
            function.invoke()
        }

        /** The feature dialog's close: the dialog closes and the closing action runs. */
        fun featureDialogCancelCallback(function: Function0<*>, dialog: CustomFeatureDialog) {
            // Same order as the confirm callback: the dialog closes before the closing action
            // runs.
            dialog.dismiss()
            function.invoke()
        }
    }
}
