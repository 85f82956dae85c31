/*
 * Hosts three child tabs in a ViewPager2, titled from TABS. The pager adapter is tied to
 * childFragmentManager and the view lifecycle, so this fragment owns the child fragments and they
 * are torn down with its view. The current page is restored from FeaturedViewModel without
 * animation, and every page change is written back. As a result the chosen tab survives view
 * recreation for as long as the view model lives.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.feature

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.databinding.FragmentFeaturedBinding
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.ForYouFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.MostUsedFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.feature.pager.childs.TodaySpecialFragment
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager

/** The featured tab: For You, Most Used and Today Special in a pager. */
@AndroidEntryPoint
class FeaturedFragment : Fragment() {

    /**
     * Scoped to this fragment. The child tabs request it with requireParentFragment as owner, so
     * they all get this same instance.
     */
    private val featuredViewModel: FeaturedViewModel by viewModels()

    private var _binding: FragmentFeaturedBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (FragmentComponentManager(this).generatedComponent() as FeaturedFragment_GeneratedInjector)
            .injectFeaturedFragment(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentFeaturedBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        binding.featuredPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            // The count comes from TABS while createFragment maps only 0 and 1 explicitly. Any
            // other position, here 2, becomes Today Special, so an added title without a new case
            // would get another Today Special page.
            override fun getItemCount() = TABS.size
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> ForYouFragment()
                1 -> MostUsedFragment()
                else -> TodaySpecialFragment()
            }
        }
        // attach must come after the adapter is set, because the mediator builds its tabs from the
        // adapter's item count.
        TabLayoutMediator(binding.featuredTabLayout, binding.featuredPager) { tab, position ->
            tab.text = TABS[position]
        }.attach()
        // Called before the page callback is registered, so restoring the tab does not write it
        // back. false skips the scroll animation.
        binding.featuredPager.setCurrentItem(featuredViewModel.currentTab, false)
        binding.featuredPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                featuredViewModel.currentTab = position
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        /** The tabs, as the feature screen's tag groups are titled. */
        val TABS = listOf("For You", "Most Used", "Today Special")
    }
}
