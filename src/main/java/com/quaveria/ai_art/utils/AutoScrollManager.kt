/*
 * Advances a ViewPager2 one page every three seconds while the lifecycle is resumed, wrapping to
 * the first page; calling start again cancels the earlier loop.
 */
package com.quaveria.ai_art.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AutoScrollManager(
    private val pager: ViewPager2,
    private val lifecycle: Lifecycle
) {

    private var job: Job? = null

    fun start(scope: LifecycleCoroutineScope) {
        job?.cancel()
        job = scope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    delay(3000)

                    // A missing adapter ends this run of the block; it begins again on the next
                    // resume.
                    val adapter = pager.adapter ?: return@repeatOnLifecycle
                    val itemCount = adapter.itemCount
                    if (itemCount <= 1) continue

                    // With 5 items, page 4 gives (4+1)%5 = 0, so it wraps to the first page.
                    val next = (pager.currentItem + 1) % itemCount
                    pager.setCurrentItem(next, true)
                }
            }
        }
    }
}
