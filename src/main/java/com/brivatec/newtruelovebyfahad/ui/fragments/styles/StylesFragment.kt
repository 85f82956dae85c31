/*
 * Turns the effects response of the activity-wide ApiViewModel into an insertion-ordered map of
 * category title to effect frames. It shows the titles in a horizontal strip and the chosen
 * title's effects in a two-column grid. The observer calls onStylesResponse, which rebuilds the
 * map and then calls showCategory. showCategory sets selected, feeds FramesRV and redraws the
 * strip. The strip's adapter reads categories and selected directly, so both are updated before it
 * is notified.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.styles

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetEffectsQuery
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.CategoriesListItemBinding
import com.brivatec.newtruelovebyfahad.databinding.FragmentStylesBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFrames
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.invisible
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.datastore.FrameDataStore
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.utils.ConstantsCommon
import com.project.common.viewmodels.ApiViewModel
import com.project.photo_editor.ui.main.activity.PhotoEditorActivity
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/**
 * The styles tab: the effect categories (GetEffectsQuery) as a list, the chosen category's effects
 * in the grid; a tap opens the photo editor with that effect (its lock as the editor's list has it).
 */
@AndroidEntryPoint
class StylesFragment : Fragment() {

    @Inject
    lateinit var frameDataStore: FrameDataStore

    /**
     * Scoped to the activity, so a fetched response outlives this fragment's view and is replayed
     * to the observer when the tab is shown again.
     */
    private val apiViewModel: ApiViewModel by activityViewModels()

    private var _binding: FragmentStylesBinding? = null

    private var framesAdapter: FramesRV? = null

    /** Each category's title and its effects. */
    private val categories = LinkedHashMap<String, List<GetMainScreenQuery.Frame>>()
    /**
     * Title of the shown category, empty until the first response. It survives a reload only while
     * the new response still has that title.
     */
    private var selected = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as StylesFragment_GeneratedInjector)
            .injectStylesFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentStylesBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.bannerContainer.gone()
        // The shimmer runs until the first response that is not Loading, whether it succeeded or
        // not.
        binding.loadingView.startShimmer()
        binding.searchBtn.setSingleClickListener { findNavController().navigate(R.id.searchFragment) }
        // FramesRV takes a click callback (frame and position) and a heart callback. An effect
        // whose file id was not a number reaches the editor as effect_id -1.
        framesAdapter = FramesRV(
            { frame, _ ->
                // The photo editor with that effect chosen once a photo is picked (effect_id).
                (activity as? MainActivity)?.activityLauncher?.launch(
                    Intent(requireContext(), PhotoEditorActivity::class.java).putExtra("effect_id", frame.id.toLong())
                )
            },
            { model -> onFrameSelected(this, model) }
        )
        binding.framesRv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.framesRv.adapter = framesAdapter
        binding.categoryListRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.categoryListRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(CategoriesListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = categories.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = CategoriesListItemBinding.bind(holder.itemView)
                // elementAt walks the map's keys in insertion order, so position i is the i-th
                // distinct title of the response.
                val title = categories.keys.elementAt(position)
                item.titleTv.text = title
                // The indicator is made invisible rather than gone, so it keeps its space whether
                // or not the item is selected.
                if (title == selected) item.indicator.visible() else item.indicator.invisible()
                holder.itemView.setSingleClickListener { showCategory(title) }
            }
        }
        apiViewModel.effects.observe(viewLifecycleOwner) { onStylesResponse(it) }
        if (apiViewModel.effects.value == null) apiViewModel.getEffects()
    }

    /** The effect categories, each once. */
    private fun onStylesResponse(response: Response<*>) {
        // Loading is skipped so the shimmer stays. The data is then read from effects.value and
        // cast, and null data yields an empty map and the no-result text.
        if (response is Response.Loading) return
        val binding = _binding ?: return
        categories.clear()
        (apiViewModel.effects.value?.data as GetEffectsQuery.Data?)?.parentCategories.orEmpty().filterNotNull().forEach { category ->
            categories[category.title] = category.frames.orEmpty().filterNotNull().mapNotNull { frame ->
                val file = frame.files?.firstOrNull { it != null } ?: return@mapNotNull null
                // Each effect becomes a frame from its first non-null file. The file id is parsed
                // as an Int (-1 if it is not a number), file.file becomes the thumb, and the
                // file's base URL is used, else the effect's. Effects with no file are dropped. A
                // repeated title keeps its first place but gets the last list: A, B, A gives A
                // (third list), B.
                GetMainScreenQuery.Frame(file.id.toIntOrNull() ?: -1, frame.title, file.file, "square", "EFFECT", 0, frame.tags, file.baseUrl ?: frame.baseUrl)
            }
        }
        binding.loadingView.stopShimmer()
        binding.loadingView.gone()
        if (categories.isEmpty()) binding.noResultFoundTv.visible() else binding.noResultFoundTv.gone()
        // Keeps the current category if the new map has it, else takes the first title. With no
        // categories, this shows the empty title and an empty grid.
        showCategory(selected.takeIf { categories.containsKey(it) } ?: categories.keys.firstOrNull().orEmpty())
    }

    private fun showCategory(title: String) {
        selected = title
        // Favourite ids are read afresh on each switch, so hearts reflect changes made on other
        // screens.
        val favourites = ConstantsCommon.favouriteFrames.mapNotNull { it?.id }
        framesAdapter?.updateDataList(categories[title].orEmpty().map { frame ->
            FramesRV.FrameModel(frame).apply { isFavourite = favourites.contains(frame.id) }
        })
        // The whole strip is redrawn so the old indicator clears and the new one shows.
        _binding?.categoryListRv?.adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The heart: the style's favourite flips and is stored. */
        fun onFrameSelected(fragment: StylesFragment, model: FramesRV.FrameModel?) {
            model ?: return
            // The model flips first, so the stored value is the new state.
            model.isFavourite = !model.isFavourite
            FavouriteFrames.store(fragment, model.frame, model.isFavourite)
        }
    }
}
