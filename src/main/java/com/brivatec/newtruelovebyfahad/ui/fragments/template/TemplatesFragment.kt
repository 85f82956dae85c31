/*
 * Shows one template category in a two-column grid. The "category" argument names it, and its
 * frames are taken from the activity-wide categories LiveData by title match. Each frame is copied
 * into a GetMainScreenQuery.Frame so the shared FramesRV can show it, with its heart set from the
 * stored favourites. A tap goes to MainActivity.frameClick, which calls back to redraw that cell;
 * a heart goes through onFrameSelected.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.template

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.FrameObject
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFrames
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.project.common.datastore.FrameDataStore
import com.project.common.utils.ConstantsCommon
import com.project.common.viewmodels.HomeAndTemplateViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/** The templates of one category (argument "category"), with their hearts. */
@AndroidEntryPoint
class TemplatesFragment : Fragment() {

    @Inject
    lateinit var frameDataStore: FrameDataStore

    private val homeAndTemplateViewModel: HomeAndTemplateViewModel by activityViewModels()

    private var _binding: FragmentFramesBinding? = null

    private var framesAdapter: FramesRV? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as TemplatesFragment_GeneratedInjector)
            .injectTemplatesFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFramesBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // With no argument the name is empty, which matches only a category whose title is empty.
        val category = arguments?.getString("category").orEmpty()
        binding.titleNameTv.text = category
        binding.categoryTagsRv.gone()
        // There is no loading state here: the grid stays empty until the LiveData holds a list.
        binding.loadingView.stopShimmer()
        binding.loadingView.gone()
        binding.backIv.setSingleClickListener { findNavController().navigateUp() }
        // The click callback's position is kept, so only that cell is redrawn once frameClick
        // calls back.
        framesAdapter = FramesRV(
            { frame, position ->
                (activity as? MainActivity)?.frameClick(
                    FrameObject(frame.id, frame.title, "templates", "", category, frame.tags ?: "", frame.baseUrl ?: "",
                        frame.thumb, frame.thumbtype, false, false, frame, "templates", frame.assettype, frame.masks)
                ) { framesAdapter?.notifyItemChanged(position) }
            },
            { model -> onFrameSelected(this, model) }
        )
        binding.framesRv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.framesRv.adapter = framesAdapter
        homeAndTemplateViewModel.categories.observe(viewLifecycleOwner) { categories ->
            val favourites = ConstantsCommon.favouriteFrames.mapNotNull { it?.id }
            framesAdapter?.updateDataList(
                categories.orEmpty().filter { it.title == category }.flatMap { it.frames.orEmpty().filterNotNull() }.map {
                    // Fields are passed by position: id, title, thumb, thumbtype, assettype,
                    // masks, tags, baseUrl.
                    FramesRV.FrameModel(GetMainScreenQuery.Frame(it.id, it.title, it.thumb, it.thumbtype, it.assettype, it.masks, it.tags, it.baseUrl))
                        .apply { isFavourite = favourites.contains(it.id) }
                }
            )
        }
        // Fetches only when the shared list is still null, so an earlier fetch by the templates
        // tab is reused.
        if (homeAndTemplateViewModel.categories.value == null) homeAndTemplateViewModel.onlyCallToEndPointHomeAndTemplateScreen()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The heart: the template's favourite flips and is stored. */
        fun onFrameSelected(fragment: TemplatesFragment, model: FramesRV.FrameModel?) {
            model ?: return
            // The model flips in place before it is stored, so the cell's model and the store
            // agree.
            model.isFavourite = !model.isFavourite
            FavouriteFrames.store(fragment, model.frame, model.isFavourite)
        }
    }
}
