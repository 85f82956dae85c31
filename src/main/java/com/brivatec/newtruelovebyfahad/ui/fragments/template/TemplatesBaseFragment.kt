/*
 * Shows the template categories of the activity-wide HomeAndTemplateViewModel as vertical rows
 * through FrameRecyclerAdapterHomeParent. A row's category callback navigates to the
 * single-category screen with the category under the "category" key, which TemplatesFragment reads
 * back. A frame tap goes through onFrameClicked, which wraps the frame in a FrameObject for
 * MainActivity.frameClick and, when that calls back, refreshes the tapped row. The LiveData is
 * shared with TemplatesFragment, so whichever screen fetches first fills both.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.template

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentBaseTemplatesBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.FrameObject
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FrameRecyclerAdapterHomeParent
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.visible
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.datastore.FrameDataStore
import com.project.common.viewmodels.HomeAndTemplateViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/**
 * The templates tab: the template categories of GetHomeAndTemplateScreenDataQuery in rows; "see
 * all" opens a category's templates, a template goes to MainActivity.frameClick.
 */
@AndroidEntryPoint
class TemplatesBaseFragment : Fragment() {

    @Inject
    lateinit var frameDataStore: FrameDataStore

    /**
     * Activity scope lets both template screens read the same categories without a second request.
     */
    private val homeAndTemplateViewModel: HomeAndTemplateViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated returns early when it is
     * null.
     */
    private var _binding: FragmentBaseTemplatesBinding? = null

    private var parentAdapter: FrameRecyclerAdapterHomeParent? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as TemplatesBaseFragment_GeneratedInjector)
            .injectTemplatesBaseFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBaseTemplatesBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // The second callback passes the frame, its row index, the API option, the tag title and
        // the category name on to onFrameClicked.
        parentAdapter = FrameRecyclerAdapterHomeParent(
            { category ->
                findNavController().navigate(R.id.action_nav_templates_base_to_nav_templates, bundleOf("category" to category))
            },
            { frame, index, apiOption, tagTitle, categoryName -> onFrameClicked(this, frame, index, apiOption, tagTitle, categoryName) }
        )
        binding.templateParentRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.templateParentRecyclerView.adapter = parentAdapter
        // A null list is treated as empty: the adapter gets no rows and the no-result text shows.
        homeAndTemplateViewModel.categories.observe(viewLifecycleOwner) { categories ->
            parentAdapter?.setList(categories.orEmpty())
            if (categories.isNullOrEmpty()) binding.noResultFoundTv.visible() else binding.noResultFoundTv.gone()
        }
        // Fetches only when nothing has arrived yet, so returning to the tab reuses the last
        // result.
        if (homeAndTemplateViewModel.categories.value == null) homeAndTemplateViewModel.onlyCallToEndPointHomeAndTemplateScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun onFrameClicked(
            fragment: TemplatesBaseFragment,
            frame: GetHomeAndTemplateScreenDataQuery.Frame?,
            index: Int,
            apiOption: String?,
            tagTitle: String?,
            categoryName: String?
        ) {
            // A null frame does nothing. Missing tags and base URL become empty strings, both
            // category fields are "templates", and the API flags are false.
            frame ?: return
            (fragment.activity as? MainActivity)?.frameClick(
                FrameObject(
                    frameId = frame.id,
                    frameTitle = frame.title,
                    assetCategory = "templates",
                    isSetApiData = "",
                    categoryName = categoryName.orEmpty(),
                    frameTags = frame.tags ?: "",
                    baseUrl = frame.baseUrl ?: "",
                    thumb = frame.thumb,
                    thumbType = frame.thumbtype,
                    apiCall = false,
                    apiOption = false,
                    frameBody = frame,
                    frameOptionForInterstitial = "templates",
                    frameOptionType = frame.assettype,
                    masks = frame.masks
                )
            ) {
                // Only a real row index (0 or more) is refreshed; -1 skips the refresh.
                if (index > -1) fragment.parentAdapter?.updateNotifyChangesForChild(index)
            }
        }
    }
}
