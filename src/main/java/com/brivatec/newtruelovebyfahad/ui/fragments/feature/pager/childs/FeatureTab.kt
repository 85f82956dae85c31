/*
 * Wires one featured tab, filling its chips and frame grid from the tag group at the same index in
 * the feature screen's allTags. Two observers drive showTag. Each successful feature-screen
 * response rebuilds the chips and reselects the remembered tag, or else the first one. Each
 * favourites change redraws the current tag so the hearts match the database. The chosen tag for
 * each tab title is kept in FeaturedViewModel.selectedTags, which outlives the tab views.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.ui.fragments.common.TagsRVAdapter
import com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFrames
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.FeaturedFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.FeaturedViewModel
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.adapter.FeatureRV
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.featureFrameClick
import com.brivatec.newtruelovebyfahad.utils.gone
import com.brivatec.newtruelovebyfahad.utils.setSingleClickListener
import com.brivatec.newtruelovebyfahad.utils.visible
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.utils.ConstantsCommon
import com.project.common.viewmodels.ApiViewModel
import kotlinx.coroutines.launch

/**
 * One featured tab: the feature screen's tag group at the tab's [position] in FeaturedFragment.TABS,
 * its tags as chips (the first one chosen) and the chosen tag's frames with their hearts; the search button opens the search.
 */
internal fun Fragment.showFeatureTab(
    position: Int,
    apiViewModel: ApiViewModel,
    featuredViewModel: FeaturedViewModel,
    tagsRv: RecyclerView,
    framesRv: RecyclerView,
    noResult: View?,
    searchBtn: View
) {
    // The tab title is both the key into selectedTags and the asset category passed on frame
    // clicks.
    val tab = FeaturedFragment.TABS[position]
    // Read by showTag and replaced by each successful feature-screen response; it stays empty
    // until the first success.
    var tags: List<GetFeatureScreenQuery.Tag> = emptyList()
    // Handed to TagsRVAdapter and refilled in place rather than replaced, so chip selection is
    // changed on these same objects.
    val chips = mutableListOf<TagsRVAdapter.TagModel>()
    // A frame tap rebinds the tapped cell when frameClick's onDone runs. The heart flips the model
    // first, so the adapter's rebind shows the new state before the database write finishes.
    val framesAdapter = FeatureRV(
        { frame, position -> featureFrameClick(frame, tab, featuredViewModel.selectedTags[tab].orEmpty()) { framesRv.adapter?.notifyItemChanged(position) } },
        { model ->
            model.isFavourite = !model.isFavourite
            val context = requireContext().applicationContext
            lifecycleScope.launch { FavouriteFrames.setFavourite(context, model.frame, model.isFavourite) }
        }
    )
    fun showTag(title: String) {
        featuredViewModel.selectedTags[tab] = title
        chips.forEach { it.mSelected = it.tag == title }
        tagsRv.adapter?.notifyDataSetChanged()
        // Hearts come from ConstantsCommon.favouriteFrames, which FavouriteFrames updates on every
        // read and write.
        val favourites = ConstantsCommon.favouriteFrames.mapNotNull { it?.id }
        // A title that matches no tag gives an empty grid and shows noResult, when one is given.
        val frames = tags.firstOrNull { it.title == title }?.frames.orEmpty().filterNotNull()
        framesAdapter.updateDataList(frames.map { FeatureRV.FrameModel(it, favourites.contains(it.id)) })
        if (frames.isEmpty()) noResult?.visible() else noResult?.gone()
    }
    val tagsAdapter = TagsRVAdapter(chips) { tag, _ -> showTag(tag.tag) }
    tagsRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    tagsRv.adapter = tagsAdapter
    framesRv.layoutManager = GridLayoutManager(requireContext(), 2)
    framesRv.adapter = framesAdapter
    searchBtn.setSingleClickListener { findNavController().navigate(R.id.action_nav_featured_to_searchFragment) }
    // Runs only once a tag has been chosen, so a favourites emission that arrives before the
    // screen loads does nothing.
    FavouriteFrames.getAll(requireContext()).observe(viewLifecycleOwner) {
        featuredViewModel.selectedTags[tab]?.let(::showTag)
    }
    apiViewModel.featureScreen.observe(viewLifecycleOwner) { response ->
        if (response !is Response.Success) return@observe
        tags = response.data?.allTags.orEmpty().filterNotNull()
            .getOrNull(position)?.tags.orEmpty().filterNotNull()
        chips.clear()
        chips.addAll(tags.map { TagsRVAdapter.TagModel(it.title) })
        // The remembered tag is kept only if the new response still contains it. For example, with
        // tags [A, B] and B remembered, B stays; if a reload returns [A, C], the choice falls back
        // to A.
        val chosen = featuredViewModel.selectedTags[tab]?.takeIf { title -> tags.any { it.title == title } }
            ?: tags.firstOrNull()?.title.orEmpty()
        showTag(chosen)
    }
    // Requests only while no value has been posted, so tabs created after a response reuse it.
    if (apiViewModel.featureScreen.value == null) apiViewModel.getFeatureScreen(true)
}
