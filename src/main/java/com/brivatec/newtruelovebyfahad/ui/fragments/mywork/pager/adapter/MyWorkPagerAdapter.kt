/*
 * Creates the My Work pages lazily by position for ViewPager2. The pages belong to the host's
 * child fragment manager and follow its view lifecycle, so they go away with the host's view.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.DraftFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.RecentlyUsedFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.SavedFragment

/** My Work's pages in the order of the analytics names: recently used, drafts, saved. */
class MyWorkPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
    override fun getItemCount() = 3

    /**
     * Any position other than 0 or 1 yields the saved page, so position 2 is the saved page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> RecentlyUsedFragment()
        1 -> DraftFragment()
        else -> SavedFragment()
    }
}
