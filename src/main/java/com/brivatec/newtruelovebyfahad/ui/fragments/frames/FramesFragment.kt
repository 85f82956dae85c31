/*
 * Shows a two-column grid of frames for one frame kind, with a horizontal row of tag chips, or for
 * one Home row without chips. onViewCreated wires the adapters and starts the shimmer, then
 * initObservers waits for the first favourites emission before it subscribes to the
 * activity-scoped main-screen response, so hearts can be marked as frames arrive. Each response
 * goes through FramesUpdateAction id 1 to onMainScreenResponse. Connectivity changes go through id
 * 0 to onConnectionChange. Chip taps and frame taps go through FramesClickAction to onTagClick and
 * onFrameClick. The companion handlers share the fragment's chips, categoriesFramesSubData,
 * tagsAdapter and framesAdapter, plus one shimmerStopped flag per view.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.frames

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.FrameObject
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.fragments.common.TagsRVAdapter
import com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFrames
import com.brivatec.newtruelovebyfahad.ui.fragments.home.adapter.FramesRV
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.project.common.datastore.FrameDataStore
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.utils.ConstantsCommon
import com.project.common.viewmodels.ApiViewModel
import com.project.common.viewmodels.HomeAndTemplateViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The frames of one kind (main_screen_menu: Solo, Dual...) with its tags as chips, "All" first, or
 * of one Home row (sub_screen_menu) without chips. Frames come from GetMainScreenQuery; the heart
 * stores a favourite, a tap goes to MainActivity.frameClick.
 */
@AndroidEntryPoint
class FramesFragment : Fragment() {

    @Inject
    lateinit var frameDataStore: FrameDataStore

    /**
     * mainScreenMenu is the screen title, the kind matched against the response's child categories
     * and the category handed to the frame editor. subScreenMenu picks the Home rows used when no
     * kind matches.
     */
    val args: FramesFragmentArgs by NavArgsLazy(FramesFragmentArgs::class, FragmentArgumentsProducer(this))

    private val apiViewModel: ApiViewModel by createViewModelLazy(
        ApiViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityViewModelExtrasProducer(null, this),
        ActivityViewModelFactoryProducer(this)
    )

    /**
     * Also activity-scoped; its frames list holds the Home rows read by the fallback branch of
     * onMainScreenResponse.
     */
    private val homeAndTemplateViewModel: HomeAndTemplateViewModel by activityViewModels()

    /**
     * Non-null only between onCreateView and onDestroyView; the handlers receive the binding as an
     * argument instead of reading this field.
     */
    private var _binding: FragmentFramesBinding? = null

    var framesAdapter: FramesRV? = null
    /**
     * Frame models keyed by tag title. onTagClick reads one entry, the favourites observer walks
     * every value and onConnectionChange treats null or empty as nothing loaded.
     */
    var categoriesFramesSubData: HashMap<String, List<FramesRV.FrameModel>>? = HashMap()
    private var tagsAdapter: TagsRVAdapter? = null
    /**
     * The same list instance is handed to TagsRVAdapter, so refilling it or flipping mSelected
     * followed by a notify is how the chip row changes.
     */
    private val chips = mutableListOf<TagsRVAdapter.TagModel>()
    private var selectedTag = "All"

    /**
     * Hilt injection is done explicitly through the generated component before super's caller
     * reaches onCreateView, so frameDataStore is set by then.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as FramesFragment_GeneratedInjector)
            .injectFramesFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFramesBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.titleNameTv.text = args.mainScreenMenu
        // FramesBackOrReloadAction id 0 routes to navigateBack.
        binding.backIv.setSingleClickListener { FramesBackOrReloadAction(0, this).invoke() }
        // A frame tap goes through FramesClickAction id 1 to onFrameClick; a heart tap goes to
        // onFrameSelected with the row's model.
        framesAdapter = FramesRV(
            { frame, position -> FramesClickAction(1, this).invoke(frame, position) },
            { model -> onFrameSelected(this, model) }
        )
        binding.framesRv.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.framesRv.adapter = framesAdapter
        // A chip tap sends the chip's tag string and position through FramesClickAction id 0 to
        // onTagClick.
        tagsAdapter = TagsRVAdapter(chips) { tag, position ->
            FramesClickAction(0, this).invoke(tag.tag, position)
        }
        binding.categoryTagsRv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.categoryTagsRv.adapter = tagsAdapter
        // The shimmer runs until the first Success, Error or ShowSlowInternet response stops and
        // hides it.
        binding.loadingView.startShimmer()
        initObservers(binding)
    }

    private fun initObservers(binding: FragmentFramesBinding) {
        // One flag per view, shared by both FramesUpdateAction instances, so the Success branch
        // hides the shimmer only the first time.
        val shimmerStopped = Ref.BooleanRef()
        // The hearts follow the stored favourites; the frames load once they are read, so each
        // frame is marked as it is shown.
        var framesObserved = false
        // The first favourites emission subscribes to the main-screen response exactly once; later
        // emissions only refresh the hearts of frames already cached.
        FavouriteFrames.getAll(requireContext()).observe(viewLifecycleOwner) {
            categoriesFramesSubData?.values?.flatten()?.forEach { model -> model.isFavourite = checkFrameFavourite(model) }
            framesAdapter?.notifyDataSetChanged()
            if (!framesObserved) {
                framesObserved = true
                // Binding-first construction builds id 1, which casts each value to Response and
                // calls onMainScreenResponse.
                apiViewModel.mainScreen.observe(viewLifecycleOwner, FramesObserverAdapter<Response<GetMainScreenQuery.Data>> {
                    FramesUpdateAction(binding, this, shimmerStopped).invoke(it)
                })
            }
        }
        // Fragment-first construction builds id 0, which casts each value to Boolean and calls
        // onConnectionChange.
        ConstantsCommon.updateInternetStatusFrames.observe(viewLifecycleOwner, FramesObserverAdapter<Boolean> {
            FramesUpdateAction(this, binding, shimmerStopped).invoke(it)
        })
        // A fetch starts only when the activity-scoped model holds no response yet; otherwise the
        // cached value reaches the observer above once it subscribes.
        if (apiViewModel.mainScreen.value == null) apiViewModel.getMainScreen()
    }

    fun checkFrameFavourite(model: FramesRV.FrameModel): Boolean = isFrameFavourite(model)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {

        /** A tag chip: it alone is lit, and its frames, loaded before, replace the list. */
        fun onTagClick(fragment: FramesFragment, tag: String, position: Int) {
            Log.d("FRAMES", "tag $tag at $position")
            fragment.selectedTag = tag
            // Every chip whose tag equals the tapped one is selected and all others deselected,
            // e.g. tapping "Love" among "All" and "Love" lights only "Love".
            fragment.chips.forEach { it.mSelected = it.tag == tag }
            fragment.tagsAdapter?.notifyDataSetChanged()
            // A tag with no cached entry empties the grid rather than keeping the previous tag's
            // frames.
            fragment.framesAdapter?.updateDataList(fragment.categoriesFramesSubData?.get(tag).orEmpty())
        }

        fun onFrameClick(fragment: FramesFragment, frame: GetMainScreenQuery.Frame, position: Int) {
            // Outside MainActivity a frame tap does nothing.
            val activity = fragment.activity as? MainActivity ?: return
            activity.frameClick(
                FrameObject(
                    frameId = frame.id,
                    frameTitle = frame.title,
                    assetCategory = fragment.args.mainScreenMenu,
                    isSetApiData = "",
                    // The kind (Dual, Shape, Greeting...) is the category the frame editor opens by.
                    categoryName = fragment.args.mainScreenMenu,
                    frameTags = frame.tags ?: "",
                    baseUrl = frame.baseUrl ?: "",
                    thumb = frame.thumb,
                    thumbType = frame.thumbtype,
                    apiCall = false,
                    apiOption = false,
                    frameBody = frame,
                    frameOptionForInterstitial = "frames",
                    frameOptionType = frame.assettype,
                    masks = frame.masks
                )
            ) {
                // The callback redraws the tapped cell; -1, which bindingAdapterPosition returns
                // when the holder is unbound, is skipped.
                if (position > -1) fragment.framesAdapter?.notifyItemChanged(position)
            }
        }

        /** The connection came back: ask again when nothing was loaded. */
        fun onConnectionChange(fragment: FramesFragment, binding: FragmentFramesBinding, shimmerStopped: Ref.BooleanRef, online: Boolean) {
            // A refetch happens only when back online, nothing is cached and no request is already
            // in flight, so repeated online events don't stack requests.
            if (online && fragment.categoriesFramesSubData.isNullOrEmpty() && fragment.apiViewModel.mainScreen.value !is Response.Loading) {
                fragment.apiViewModel.getMainScreen()
            }
        }

        /**
         * The frames of args.mainScreenMenu's child categories, each cached under its title; when
         * no kind has that title, the frames of the Home rows titled args.subScreenMenu are shown.
         */
        fun onMainScreenResponse(binding: FragmentFramesBinding, fragment: FramesFragment, shimmerStopped: Ref.BooleanRef, response: Response<*>) {
            when (response) {
                is Response.Success -> {
                    // A wrong data type or null childCategories yields an empty list, so no kind
                    // matches and the Home-row fallback runs.
                    val categories = (response.data as? GetMainScreenQuery.Data)?.childCategories.orEmpty().filterNotNull()
                    // The match ignores case, e.g. "dual" finds the category titled "Dual".
                    val kind = categories.firstOrNull { it.title.equals(fragment.args.mainScreenMenu, true) }
                    if (kind != null) {
                        val children = kind.children.orEmpty().filterNotNull()
                        // Lit: the "All" chip, whose frames the loaders show first.
                        fragment.chips.clear()
                        // A chip starts selected only when its title is "all" in any case.
                        fragment.chips.addAll(children.map { TagsRVAdapter.TagModel(it.title, it.title.equals("all", true)) })
                        fragment.tagsAdapter?.notifyDataSetChanged()
                        binding.categoryTagsRv.visible()
                        // One coroutine per child category in the fragment's lifecycleScope, each
                        // loading that child's frames under its title.
                        children.forEach { child ->
                            fragment.lifecycleScope.launch {
                                fragment.loadFramesForKey(child.frames.orEmpty(), child.title, binding)
                            }
                        }
                    } else {
                        // Every Home row whose title equals subScreenMenu, ignoring case, is
                        // loaded; the chip row is not made visible on this path.
                        fragment.homeAndTemplateViewModel.frames.value.orEmpty()
                            .filter { it.title.equals(fragment.args.subScreenMenu, true) }
                            .forEach { row ->
                                val frames = row.frames.orEmpty().map { frame ->
                                    frame?.run { GetMainScreenQuery.Frame(id, title, thumb, thumbtype, assettype, masks, tags, baseUrl) }
                                }
                                fragment.lifecycleScope.launch {
                                    loadCategoryFrames(frames, row.title, fragment, binding)
                                }
                            }
                    }
                    // Later successes skip this, so a repeat response leaves the shimmer alone.
                    if (!shimmerStopped.element) {
                        shimmerStopped.element = true
                        binding.loadingView.stopShimmer()
                        binding.loadingView.gone()
                    }
                }
                is Response.Error, is Response.ShowSlowInternet -> {
                    // Errors and slow internet also stop and hide the shimmer; Loading and any
                    // other state leave it running.
                    shimmerStopped.element = true
                    binding.loadingView.stopShimmer()
                    binding.loadingView.gone()
                }
                else -> {}
            }
        }

        fun navigateBack(fragment: FramesFragment) {
            fragment.findNavController().navigateUp()
        }

        fun reloadMainScreen(fragment: FramesFragment) {
            // Reached from FramesBackOrReloadAction with any id other than 0; it refetches
            // unconditionally.
            fragment.apiViewModel.getMainScreen()
        }

        /** The heart: the frame's favourite flips and is stored. */
        fun onFrameSelected(fragment: FramesFragment, model: FramesRV.FrameModel?) {
            model ?: return
            // Flipped before storing so the stored value matches the model; FramesRV then redraws
            // the row to update the heart.
            model.isFavourite = !model.isFavourite
            FavouriteFrames.store(fragment, model.frame, model.isFavourite)
        }
    }
}

/** Shows one more frame of the "All" tag. */
internal fun FragmentFramesBinding.updateFrame(fragment: FramesFragment, model: FramesRV.FrameModel) =
    fragment.showFrameUpdate(this, model)
