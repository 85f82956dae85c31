/*
 * Grows a ResizableFrameLayout as a RecyclerView scrolls downward, unless the layout's fromTouch
 * flag is set. Positive scroll deltas build up in scrollDistance until half of it makes a nonzero
 * pixel step. That step is added to the layout height, clamped between the first-seen height and
 * maxHeight, and reported through the layout's listener with actionDown. The layout's fromScroll
 * flag marks scroll-driven resizing, and when scrolling goes idle it is cleared and actionUp is
 * sent.
 */
package com.project.frame_placer.ui.custom_views

import android.util.Log
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class HeightAdjustingScrollListener(val resizableFrameLayout: ResizableFrameLayout) : RecyclerView.OnScrollListener() {
    /**
     * Pending downward scroll in pixels; it is reset to 0 only after a nonzero step is applied, so
     * small deltas carry over to later calls.
     */
    var scrollDistance = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Scrolling has settled with no touch in progress, so the scroll-driven resize ends here.
        if(newState == RecyclerView.SCROLL_STATE_IDLE){
           if(!resizableFrameLayout.fromTouch){
               resizableFrameLayout.fromScroll = false
               resizableFrameLayout.listener?.actionUp()
           }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if(!resizableFrameLayout.fromTouch){
            val newScrollDistance = scrollDistance + dy
            // only a downward scroll (positive dy) adjusts the height
            if (newScrollDistance > scrollDistance) {

                scrollDistance = newScrollDistance

                // Integer halving: dy of 1 gives 1/2 = 0 and is kept, then another dy of 1 gives
                // 2/2 = 1 pixel applied.
                val adjustHeightBy = scrollDistance / 2

                if (adjustHeightBy > 0 || adjustHeightBy < 0) {
                    if (resizableFrameLayout.visibility == View.VISIBLE) {
                        // The first visible adjustment records the current height as the lower
                        // bound for clamping.
                        if (resizableFrameLayout.initHeight == 0) {
                            resizableFrameLayout.initHeight = resizableFrameLayout.height
                        }

                        var newHeight = resizableFrameLayout.height + adjustHeightBy

                        if (newHeight >= resizableFrameLayout.maxHeight) {
                            newHeight = resizableFrameLayout.maxHeight
                        } else if (newHeight <= resizableFrameLayout.initHeight) {
                            newHeight = resizableFrameLayout.initHeight
                        }

                        Log.i("adjustHeight", "adjustHeight: ${resizableFrameLayout.initHeight}, ${resizableFrameLayout.maxHeight}, $newHeight, $adjustHeightBy, ${resizableFrameLayout.height}")
                        // Resizes only when the clamped height is above initHeight and differs
                        // from the current height.
                        if(newHeight < resizableFrameLayout.maxHeight + 1 && resizableFrameLayout.initHeight + 1 <= newHeight && resizableFrameLayout.height != newHeight){
                            resizableFrameLayout.listener?.actionDown()
                            resizableFrameLayout.layoutParams.height = newHeight
                            resizableFrameLayout.prevHeight = newHeight
                            resizableFrameLayout.requestLayout()
                        }else if(newHeight == resizableFrameLayout.initHeight && resizableFrameLayout.height != resizableFrameLayout.initHeight){
                            resizableFrameLayout.listener?.actionDown()
                            resizableFrameLayout.layoutParams.height = resizableFrameLayout.initHeight
                            resizableFrameLayout.prevHeight = resizableFrameLayout.initHeight
                        } else if(newHeight == resizableFrameLayout.maxHeight || newHeight == resizableFrameLayout.initHeight){
                            resizableFrameLayout.listener?.actionUp()
                        }
                    }

                    resizableFrameLayout.fromScroll = true

                    scrollDistance = 0
                }

            }
        }
    }
}
