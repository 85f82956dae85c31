package com.brivatec.collage.ui.bg.adapters

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.brivatec.collage.ui.bg.BGPacks
import com.brivatec.newtruelovebyfahad.GetStickersQuery

/**
 * One page of backgrounds per category; each page finds its category by its "position".
 */
class BGViewPagerAdapter(fragment: Fragment, private val list: List<GetStickersQuery.ParentCategory>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = list.size

    override fun createFragment(position: Int): Fragment =
        BGPacks().apply { arguments = bundleOf("position" to position) }
}
