/*
 * The Most Used tab shows the tag group at index 1 through showFeatureTab, passing noResultFoundTv
 * so an empty tag shows the no-result text. It uses the same pairing of view models as its
 * siblings: the activity-scoped ApiViewModel for data and the parent-scoped FeaturedViewModel for
 * the remembered tag.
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
import com.brivatec.newtruelovebyfahad.databinding.FragmentMostUsedBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.FeaturedViewModel
import com.project.common.datastore.FrameDataStore
import com.project.common.viewmodels.ApiViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/** The featured screen's "Most Used" tab. */
@AndroidEntryPoint
class MostUsedFragment : Fragment() {

    @Inject
    lateinit var frameDataStore: FrameDataStore

    private val apiViewModel: ApiViewModel by activityViewModels()
    /**
     * The owner is the parent fragment, so this reads and writes the same selectedTags map as the
     * other featured tabs.
     */
    private val featuredViewModel: FeaturedViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private var _binding: FragmentMostUsedBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as MostUsedFragment_GeneratedInjector)
            .injectMostUsedFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMostUsedBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // Index 1 must match both Most Used's place in TABS and its group's place in allTags.
        showFeatureTab(1, apiViewModel, featuredViewModel, binding.mostUsedTagsRv, binding.mostUsedRv, binding.noResultFoundTv, binding.searchBtn)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references while its view is gone.
        _binding = null
    }
}
