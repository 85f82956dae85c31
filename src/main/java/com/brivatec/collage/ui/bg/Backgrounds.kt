/*
 * The fragment builds its binding by hand, then records the collage's background, wires the tick
 * and cross buttons, observes the view model's backgrounds and asks for them. A Success fills a
 * pager whose BGPacks pages read the same loaded value by index. Loading and any other response
 * only drive the shimmer. Both buttons end in close, which removes this fragment from its parent
 * manager.
 */
package com.brivatec.collage.ui.bg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.collage.databinding.FragmentBackgroundsBinding
import com.brivatec.collage.ui.bg.adapters.BGViewPagerAdapter
import com.brivatec.collage.ui.layouts.viewstates.CollageMenuUpdateViewState
import com.brivatec.collage.ui.viewmodel.CollageViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The background menu: a tab and a page of backgrounds per category from the API. Tick keeps the
 * chosen background, cross puts back the one the collage had when the menu opened.
 */
@AndroidEntryPoint
class Backgrounds : Hilt_BGPacks(1) {
    val collageViewModel: CollageViewModel by activityViewModels()
    var _binding: FragmentBackgroundsBinding? = null
    private var backgroundAtOpen: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_backgrounds, container, false) as ConstraintLayout
        _binding = FragmentBackgroundsBinding(
            root, root.findViewById<ImageView>(R.id.cross_img), root.findViewById<LinearLayout>(R.id.linearLayout),
            root.findViewById<ConstraintLayout>(R.id.pro_layout), root.findViewById<TextView>(R.id.reward_txt),
            root.findViewById<ShimmerFrameLayout>(R.id.shimmer_view), root.findViewById<TabLayout>(R.id.tab_layout),
            root.findViewById<ImageView>(R.id.tick_img), root.findViewById<ViewPager2>(R.id.view_pager)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is taken before any page can change it, since a tap in BGPacks writes collageBg
        // straight into this same model.
        backgroundAtOpen = collageViewModel.currentCollageBordersModel?.collageBg
        val binding = _binding ?: return
        binding.proLayout.visibility = View.GONE
        binding.tickImg.setOnSingleClickListener { close() }
        binding.crossImg.setOnSingleClickListener {
            val model = collageViewModel.currentCollageBordersModel
            // Only a changed background is reverted and announced, and the value put back may be
            // null.
            if (model != null && model.collageBg != backgroundAtOpen) {
                model.collageBg = backgroundAtOpen
                collageViewModel._collageUpdatesLiveData.value = CollageMenuUpdateViewState.UpdateCollageBG().apply { value = backgroundAtOpen }
            }
            close()
        }
        collageViewModel.backgrounds.observe(viewLifecycleOwner) { response ->
            val b = _binding ?: return@observe
            val shimmer = b.shimmerView as ShimmerFrameLayout
            if (response is Response.Success) {
                // A Success without categories returns here before the shimmer stops, so the
                // shimmer keeps running.
                val list = response.data?.parentCategories?.filterNotNull() ?: return@observe
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
                val pager = b.viewPager as ViewPager2
                pager.adapter = null
                // This list and BGPacks both use parentCategories.filterNotNull(), so tab N and
                // page N name the same category.
                pager.adapter = BGViewPagerAdapter(this, list)
                // A new mediator is attached on every Success, and it titles each tab from its
                // category.
                TabLayoutMediator(b.tabLayout as TabLayout, pager) { tab, position -> tab.text = list[position].title }.attach()
            } else if (response is Response.Loading) {
                shimmer.visibility = View.VISIBLE
                shimmer.startShimmer()
            } else {
                shimmer.stopShimmer()
                shimmer.visibility = View.GONE
            }
        }
        // The request is made after the observer is registered, and again on each view creation.
        collageViewModel.getBackgrounds()
    }

    private fun close() {
        // commitAllowingStateLoss lets the removal run even after state is saved, but then the
        // removal can be lost on restore.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so nothing holds the views after they are destroyed.
        _binding = null
    }
}
