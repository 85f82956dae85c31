/*
 * Waits until the app bar has a real size, then gives the offline placeholder stub a bottom margin
 * based on the height below it, once.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brivatec.newtruelovebyfahad.databinding.FragmentHome2Binding
import kotlin.math.roundToInt

class InitViewsLayoutListener(
    private val binding: FragmentHome2Binding,
    private val fragment: HomeFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Dimensions of 50 px or less count as not measured yet, and nothing happens while
        // _binding is null.
        if (binding.appBarLayout.height > 50 && binding.appBarLayout.width > 50 && fragment._binding != null) {
            kotlin.runCatching {
                binding.appBarLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                (binding.offlinePlaceHolderViewStub.layoutParams as? CoordinatorLayout.LayoutParams)?.apply {
                    // E.g. root 1900, app bar 500: 1400 / 3.5 = 400 px bottom margin.
                    setMargins(
                        /* left = */ 0,
                        /* top = */ 0,
                        /* right = */ 0,
                        /* bottom = */ ((binding.root.height - binding.appBarLayout.height) / 3.5).roundToInt()
                    )
                }
            }
        }
    }

}
