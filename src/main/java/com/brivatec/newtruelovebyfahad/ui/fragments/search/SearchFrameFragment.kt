/*
 * Shows the search results for the "tag" argument in a two-column grid and sends a tapped frame to
 * MainActivity.frameClick. Results come from ApiViewModel.searchFrames, which is shared with the
 * activity. A request is made when the view is new or when the tag differs from
 * SearchViewModel.searchedTag, so a restored view for the same tag reuses the last results. Each
 * item shows a pro or rewarded badge unless the user has pro. The network state triggers a new
 * request when a search failed and the device is back online.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetSearchFramesQuery
import com.brivatec.newtruelovebyfahad.databinding.SearchFrameItemBinding
import com.brivatec.newtruelovebyfahad.databinding.SearchFramesFragmentBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.FrameObject
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.invisible
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.example.inapp.helpers.Constants
import com.bumptech.glide.Glide
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.datastore.FrameDataStore
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.viewmodels.ApiViewModel
import com.project.common.utils.enums.PurchaseTag
import com.brivatec.newtruelovebyfahad.ui.viewModels.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import javax.inject.Inject

/** The frames of a searched word (GetSearchFramesQuery), or "no result" when none holds it. */
@AndroidEntryPoint
class SearchFrameFragment : Fragment() {

    @Inject
    lateinit var frameDataStore: FrameDataStore

    private val searchViewModel: SearchViewModel by activityViewModels()
    private val apiViewModel: ApiViewModel by activityViewModels()

    private var _binding: SearchFramesFragmentBinding? = null

    /**
     * The adapter's backing list, refilled from each response that is not Loading.
     */
    private val frames = ArrayList<GetSearchFramesQuery.Search>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as SearchFrameFragment_GeneratedInjector)
            .injectSearchFrameFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SearchFramesFragmentBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // A missing argument gives an empty tag, which is shown and searched as it is.
        val tag = arguments?.getString("tag").orEmpty()
        binding.titleTv.text = tag
        binding.backIv.setSingleClickListener { findNavController().navigateUp() }
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(SearchFrameItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = frames.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val frame = frames[position]
                // The item binding is rebuilt from the view on each bind instead of being kept in
                // the holder.
                val item = SearchFrameItemBinding.bind(holder.itemView)
                // The thumbnail address is baseUrl and thumb joined, with each null read as empty;
                // for example "a/" and "b.png" give "a/b.png".
                Glide.with(item.contentIv).load("${frame.baseUrl ?: ""}${frame.thumb ?: ""}")
                    .placeholder(R.drawable.frame_placeholder_portrait).into(item.contentIv)
                // A frame with no tags is treated as free.
                val frameTag = frame.tags ?: PurchaseTag.FREE.tag
                // Pro users never see a badge. Otherwise a "pro" match in the tags wins over
                // "rewarded" when both appear. Frames with neither get an invisible badge that
                // still takes its space.
                if (!Constants.isProVersion() && (frameTag.contains(PurchaseTag.PRO.tag) || frameTag.contains(PurchaseTag.REWARDED.tag))) {
                    item.purchaseTagIv.setImageResource(if (frameTag.contains(PurchaseTag.PRO.tag)) R.drawable.ic_pro_tag else R.drawable.ic_rewarded_tag)
                    item.purchaseTagIv.visible()
                } else {
                    item.purchaseTagIv.invisible()
                }
                holder.itemView.setSingleClickListener { frameClick(frame) }
            }
        }
        // Loading responses are skipped, so earlier results stay until success or error. A
        // response without data empties the grid and shows "no result".
        apiViewModel.searchFrames.observe(viewLifecycleOwner) { response ->
            if (response is Response.Loading) return@observe
            frames.clear()
            frames.addAll(response.data?.search.orEmpty().filterNotNull())
            binding.recyclerView.adapter?.notifyDataSetChanged()
            if (frames.isEmpty()) binding.noResultFoundTv.visible() else binding.noResultFoundTv.gone()
        }
        searchViewModel._networkState.observe(viewLifecycleOwner) { onBooleanChanged(this, it) }
        // A fresh view always requests. A restored view requests only when the shared searchedTag
        // holds another word, for example after a different search in the meantime.
        if (savedInstanceState == null || searchViewModel.searchedTag != tag) {
            searchViewModel.searchedTag = tag
            apiViewModel.getSearchFrames(tag)
        }
    }

    /**
     * Maps a result into the FrameObject the main activity expects. A non-numeric id becomes -1,
     * missing strings become empty, masks defaults to 1, and the category is the tag stored in
     * SearchViewModel.
     */
    private fun frameClick(frame: GetSearchFramesQuery.Search) {
        (activity as? MainActivity)?.frameClick(
            FrameObject(
                frameId = frame.id.toIntOrNull() ?: -1,
                frameTitle = frame.title,
                assetCategory = "search",
                isSetApiData = "",
                categoryName = searchViewModel.searchedTag,
                frameTags = frame.tags ?: "",
                baseUrl = frame.baseUrl ?: "",
                thumb = frame.thumb ?: "",
                thumbType = frame.thumbtype ?: "",
                apiCall = true,
                apiOption = false,
                frameBody = frame,
                frameOptionForInterstitial = "search",
                frameOptionType = frame.assettype.rawValue,
                masks = frame.masks ?: 1
            )
        ) {}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** Back online with nothing listed: the search is asked again. */
        fun onBooleanChanged(fragment: SearchFrameFragment, online: Boolean?) {
            // All three checks must hold, so a search that succeeded, even with no results, or one
            // still loading is not asked again. Only a failed search with nothing shown is
            // repeated.
            if (online == true && fragment.frames.isEmpty() && fragment.apiViewModel.searchFrames.value is Response.Error) {
                fragment.apiViewModel.getSearchFrames(fragment.searchViewModel.searchedTag)
            }
        }
    }
}
