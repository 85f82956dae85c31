/*
 * Pages through a chosen frame and featured frames that share one of its hashtags, in a ViewPager2
 * with one tab per page. The chosen frame comes from the activity-scoped FrameListElrinoViewModel
 * and seeds the frames list. Each response from ApiViewModel's featureScreen goes through
 * onFramesResponse, which appends new matching frames and refreshes the adapter. The title follows
 * the shown page, and the bottom button passes the current page to use, which sends page 0 to
 * MainActivity.frameClick and other pages to featureFrameClick.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.databinding.FragmentFramesListElrinoBinding
import com.brivatec.newtruelovebyfahad.databinding.ItemImageBinding
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.featureFrameClick
import com.brivatec.newtruelovebyfahad.ui.viewModels.FrameListElrinoViewModel
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.invisible
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.bumptech.glide.Glide
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.tabs.TabLayoutMediator
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.viewmodels.ApiViewModel

/**
 * The suggestion list after a frame was chosen: the chosen frame first, then the featured frames
 * that share one of its hashtags, one a page; "Use" takes the shown frame.
 */
class FramesListElrinoFragment : Fragment() {

    /**
     * Activity-scoped, so the chosen frame and FrameObject stored by another screen of the same
     * activity are read here.
     */
    private val frameListElrinoViewModel: FrameListElrinoViewModel by activityViewModels()
    private val apiViewModel: ApiViewModel by activityViewModels()

    private var _binding: FragmentFramesListElrinoBinding? = null

    /**
     * Index 0 is the chosen frame and suggestions follow. It belongs to the fragment, not its
     * view, so it keeps its content after onDestroyView.
     */
    private val frames = ArrayList<GetFeatureScreenQuery.Frame>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFramesListElrinoBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        // No native ad fills here: its place and shimmer stay hidden.
        binding.flAdsNative.gone()
        binding.shimmerNativeAds.root.gone()
        binding.useBtnAbove.gone()
        binding.useBtnBelow.gone()
        binding.useBtnBottom.visible()
        // Seeds only an empty list, so a recreated view does not add the chosen frame twice. With
        // no chosen frame the list stays empty, and onFramesResponse then adds nothing.
        if (frames.isEmpty()) frameListElrinoViewModel.frameBodyForElrinoList.value?.let { frames.add(it) }
        binding.viewPager2.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ItemImageBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun getItemCount() = frames.size

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val frame = frames[position]
                val item = ItemImageBinding.bind(holder.itemView)
                // The URL is baseUrl followed by thumb; a null baseUrl leaves the thumb alone.
                Glide.with(item.imageView).load("${frame.baseUrl ?: ""}${frame.thumb}")
                    .placeholder(R.drawable.frame_placeholder_portrait).into(item.imageView)
                item.purchaseTagIv.invisible()
            }
        }
        // The configurator sets nothing, so each page gets one plain tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { _, _ -> }.attach()
        binding.viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull guards a position past the list and leaves the title empty.
                binding.titleAssetType.text = frames.getOrNull(position)?.title.orEmpty()
            }
        })
        binding.titleAssetType.text = frames.firstOrNull()?.title.orEmpty()
        binding.backLogo.setSingleClickListener { findNavController().navigateUp() }
        binding.useBtnBottom.setSingleClickListener { use(binding.viewPager2.currentItem) }
        // LiveData hands any value it already holds to this new observer, so an earlier response
        // is filtered again at once.
        apiViewModel.featureScreen.observe(viewLifecycleOwner) { onFramesResponse(this, it) }
        // The network call is made only when no response is cached yet.
        if (apiViewModel.featureScreen.value == null) apiViewModel.getFeatureScreen(true)
    }

    /** The chosen frame goes on as it was chosen; a suggestion as a featured frame. */
    private fun use(position: Int) {
        val frame = frames.getOrNull(position) ?: return
        val chosen = frameListElrinoViewModel.frameObjectForElrinoList.value
        // Page 0 with a stored FrameObject goes through frameClick, with its pro and rewarded
        // handling, and an empty refresh callback. Without a stored object, page 0 is treated like
        // a suggestion.
        if (position == 0 && chosen != null) {
            (activity as? MainActivity)?.frameClick(chosen) {}
        } else {
            // The title text is the shown page's title, since onPageSelected keeps it in step.
            featureFrameClick(frame, "suggestion", binding?.titleAssetType?.text?.toString().orEmpty())
        }
    }

    /**
     * Null after onDestroyView, so use and onFramesResponse must not rely on a view.
     */
    private val binding get() = _binding

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The featured frames that share a hashtag with the chosen one follow it. */
        fun onFramesResponse(fragment: FramesListElrinoFragment, response: Response<*>?) {
            if (response !is Response.Success) return
            val chosen = fragment.frames.firstOrNull() ?: return
            // Hashtags are compared in lower case, so "Love" on one frame matches "love" on
            // another; null tags and null titles are dropped.
            val hashtags = chosen.hashtag.orEmpty().mapNotNull { it?.title?.lowercase() }.toSet()
            // Flattens allTags, then tags, then frames. It drops the chosen frame's id, keeps
            // frames with any shared hashtag, and keeps the first frame for each id.
            val suggestions = (response.data as? GetFeatureScreenQuery.Data)?.allTags.orEmpty().filterNotNull()
                .flatMap { it.tags.orEmpty().filterNotNull() }
                .flatMap { it.frames.orEmpty().filterNotNull() }
                .filter { frame -> frame.id != chosen.id && frame.hashtag.orEmpty().any { it?.title?.lowercase() in hashtags } }
                .distinctBy { it.id }
            val known = fragment.frames.map { it.id }.toSet()
            // Ids already listed are skipped, so a repeated response appends nothing and returns
            // before a refresh.
            val added = suggestions.filter { it.id !in known }
            if (added.isEmpty()) return
            fragment.frames.addAll(added)
            // With the view gone the list still grows, and the next view's adapter shows the added
            // frames.
            fragment._binding?.viewPager2?.adapter?.notifyDataSetChanged()
        }
    }
}
