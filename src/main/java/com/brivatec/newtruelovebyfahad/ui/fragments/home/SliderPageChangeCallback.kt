/*
 * Keeps the slider's indicator dots in step with a ViewPager2 and restarts the auto-slide timer on
 * every page change. A shared ObjectRef holds the currently highlighted dot. Each selection resets
 * that dot to the unselected drawable, then lights the dot for the new position and stores it back
 * in the ref. The ref needs a dot in it before the first page event.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setDrawable
import kotlin.jvm.internal.Ref

class SliderPageChangeCallback(
    private val lastSelected: Ref.ObjectRef<ImageView>,
    private val pager: ViewPager2,
    private val fragment: HomeFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        // Clearing the old dot first means only the new one stays lit; reselecting a page clears
        // and then re-lights the same dot.
        lastSelected.element.setImageDrawable(
            R.drawable.un_selected.setDrawable(
                pager.context
            )
        )
        // Removing pending posts before posting again restarts the 2000 ms countdown, so any page
        // change, a swipe included, pushes the next automatic slide back a full two seconds
        // instead of stacking runnables. Nothing is scheduled while slideRunnable is null.
        fragment.slideRunnable?.let { re ->
            fragment.slideHandler.removeCallbacks(re)
            fragment.slideHandler.postDelayed(re, 2000)
        }
        val binding = fragment.binding
        // Positions 0 to 7 map to dot1 to dot8; e.g. position 3 lights dot4.
        when (position) {
            0 -> {
                binding.dot1.setImageDrawable(R.drawable.selected.setDrawable(pager.context))
                lastSelected.element = binding.dot1
            }
            1 -> {
                binding.dot2.setImageDrawable(R.drawable.selected.setDrawable(pager.context))
                lastSelected.element = binding.dot2
            }
            2 -> {
                binding.dot3.setImageDrawable(R.drawable.selected.setDrawable(pager.context))
                lastSelected.element = binding.dot3
            }
            3 -> {
                binding.dot4.setImageDrawable(R.drawable.selected.setDrawable(pager.context))
                lastSelected.element = binding.dot4
            }
            4 -> {
                binding.dot5.setImageDrawable(R.drawable.selected.setDrawable(pager.context))
                lastSelected.element = binding.dot5
            }
            5 -> {
                binding.dot6.setImageDrawable(R.drawable.selected.setDrawable(pager.context))
                lastSelected.element = binding.dot6
            }
            6 -> {
                binding.dot7.setImageDrawable(R.drawable.selected.setDrawable(pager.context))
                lastSelected.element = binding.dot7
            }
            7 -> {
                binding.dot8.setImageDrawable(R.drawable.selected.setDrawable(pager.context))
                lastSelected.element = binding.dot8
            }
            // Position 8 and any other page use the last dot
            else -> {
                // Negative positions also fall through to this branch.
                binding.dot9.setImageDrawable(R.drawable.selected.setDrawable(pager.context))
                lastSelected.element = binding.dot9
            }
        }
    }
}
