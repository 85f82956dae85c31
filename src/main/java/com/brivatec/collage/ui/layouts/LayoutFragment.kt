/*
 * Hosts the collage menu's three tabs in a ViewPager2 and decides, when the menu closes, whether
 * the tabs' live edits stand. As the view is created it captures the selected template and a copy
 * of the border model. The tabs then change the shared view model directly. Tick only removes the
 * fragment. Cross writes the captured values back into the live objects and posts the events the
 * editor needs, then removes it.
 */
package com.brivatec.collage.ui.layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.collage.databinding.FragmentLayoutBinding
import com.brivatec.collage.model.CollageBordersModel
import com.brivatec.collage.ui.bg.Hilt_BGPacks
import com.brivatec.collage.ui.layouts.viewstates.CollageMenuUpdateViewState
import com.brivatec.collage.ui.viewmodel.CollageViewModel
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.project.common.utils.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * The layout menu: tabs for the layouts, the border size and the border colour. Tick keeps the
 * changes, cross puts back the layout, border and background the collage had when the menu opened.
 */
@AndroidEntryPoint
class LayoutFragment : Hilt_BGPacks(2) {
    val collageViewModel: CollageViewModel by activityViewModels()
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var _binding: FragmentLayoutBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_layout, container, false) as ConstraintLayout
        _binding = FragmentLayoutBinding(
            root, root.findViewById<ImageView>(R.id.cross_img), root.findViewById<ConstraintLayout>(R.id.root_v_top),
            root.findViewById<TabLayout>(R.id.tab_layout), root.findViewById<ImageView>(R.id.tick_img), root.findViewById<ViewPager2>(R.id.view_pager)
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the view was never bound, no tabs or buttons are wired.
        val binding = _binding ?: return
        // Only the reference is kept; templates are not mutated here, so comparing identities
        // later is enough to tell whether the user picked another one.
        val templateAtOpen = collageViewModel.selectedTemplateItem
        // A copy is required because the tabs mutate this very object. Keeping just the reference
        // would make cross restore the already edited values. When there is no border model, cross
        // restores the template only.
        val bordersAtOpen = collageViewModel.currentCollageBordersModel?.let { copyOf(it) }
        val titles = listOf(R.string.collage_layout, R.string.collage_border, R.string.collage_color)
        val pager = binding.viewPager as ViewPager2
        // Passing this makes the tab fragments children of the menu, so they go away when close()
        // removes it.
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = titles.size
            // Positions 0 and 1 are named; any other position gets the colour tab. The titles
            // list, with three entries, is what keeps the count at three.
            override fun createFragment(position: Int): Fragment = when (position) {
                0 -> CollageLayouts()
                1 -> BorderSize()
                else -> BorderColor()
            }
        }
        // The title at each index must match the fragment createFragment builds for the same
        // position.
        TabLayoutMediator(binding.tabLayout as TabLayout, pager) { tab, position -> tab.setText(titles[position]) }.attach()
        (binding.tickImg as ImageView).setOnSingleClickListener { close() }
        (binding.crossImg as ImageView).setOnSingleClickListener {
            // Reselects only when the template changed, so a cancel with no layout change posts no
            // UpdateLayout.
            templateAtOpen?.let { if (it !== collageViewModel.selectedTemplateItem) collageViewModel.selectTemplate(it) }
            bordersAtOpen?.let {
                // The captured values are written into the live model rather than swapping in the
                // copy. That way the tabs and the editor keep pointing at the same object.
                collageViewModel.currentCollageBordersModel?.apply {
                    borderSize = it.borderSize; padding = it.padding; borderRadius = it.borderRadius
                    borderBgColor = it.borderBgColor; borderBgColorOpacity = it.borderBgColorOpacity
                    // The background event is posted only when the background differs, for example
                    // after a swatch set it to null. Its value may be null, meaning no image.
                    if (collageBg != it.collageBg) {
                        collageBg = it.collageBg
                        collageViewModel._collageUpdatesLiveData.value = CollageMenuUpdateViewState.UpdateCollageBG().apply { value = it.collageBg }
                    }
                }
                // One UpdateBorder after every field is restored, so the editor redraws from a
                // consistent model. It is posted after any UpdateCollageBG, which replaces that
                // earlier value in the LiveData.
                collageViewModel.updateBorders()
            }
            close()
        }
    }

    /**
     * Copies exactly the six fields that cross restores; any field added to the model but not here
     * would not be put back.
     */
    private fun copyOf(model: CollageBordersModel) = CollageBordersModel().apply {
        borderSize = model.borderSize; padding = model.padding; borderRadius = model.borderRadius
        borderBgColor = model.borderBgColor; borderBgColorOpacity = model.borderBgColorOpacity; collageBg = model.collageBg
    }

    /** Colours a tab's title: the selected colour for the chosen tab, the plain one for the others. */
    fun setColor(tab: TabLayout.Tab, color: Int) {
        (tab.customView as? TextView)?.setTextColor(color) ?: tab.view.let { v ->
            (0 until v.childCount).map { v.getChildAt(it) }.filterIsInstance<TextView>().forEach { it.setTextColor(color) }
        }
    }

    private fun close() {
        // Allowing state loss lets tick or cross close the menu even after the activity saved its
        // state; in that case the removal may be lost if the activity is later restored.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references when the view is destroyed, so no views outlive it while the
        // fragment object remains.
        _binding = null
    }
}
