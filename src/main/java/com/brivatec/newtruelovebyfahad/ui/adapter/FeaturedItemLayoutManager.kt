/*
 * Places every adapter item in one horizontally scrollable strip using fixed pixel offsets. Most
 * items sit at top 0, while items 2 and 4 sit 8 px lower and share x with items 1 and 3. All views
 * are created and placed in a single pass in onLayoutChildren, and scrolling only shifts the views
 * already attached.
 */
package com.brivatec.newtruelovebyfahad.ui.adapter

import androidx.recyclerview.widget.RecyclerView

class FeaturedItemLayoutManager : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        if (recycler == null || state == null) return
        // Clear previous views
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return
        // All three spacings are zero, so every offset below comes only from the literal 16 and 8.
        val spaceMedium = 0f.toInt()
        val spaceSmall = 0f.toInt()
        val spaceXSmall = 0f.toInt()
        var offsetX = 0f

        // Traced with zero spacings, the left edges for items 0 to 5 are 0, 16, 16, 32, 32 and 48,
        // and each later item adds 16.
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)

            when (i) {
                4, 2 -> {
                    // Passing 0 for used width and height measures the child against the whole
                    // parent space.
                    measureChild(view, spaceMedium, spaceMedium)
                    // Items 2 and 4 sit below items 1 and 3, in the same column
                    val left = if (i == 2) offsetX else offsetX - spaceXSmall - 16
                    val top = spaceSmall + 8
                    layoutDecoratedWithMargins(
                        view,
                        left.toInt(),
                        (top + 0f).toInt(),
                        (left + getDecoratedMeasuredWidth(view)).toInt(),
                        top + getDecoratedMeasuredHeight(view)
                    )
                    if (i == 2) {
                        offsetX += spaceMedium + 16
                    }
                }

                else -> {
                    measureChild(view, spaceMedium, spaceMedium)
                    layoutDecoratedWithMargins(
                        view,
                        offsetX.toInt(),
                        0,
                        (offsetX + getDecoratedMeasuredWidth(view)).toInt(),
                        getDecoratedMeasuredHeight(view)
                    )
                    // Item 1 does not advance offsetX, so item 2 reuses its x; item 2 then
                    // advances it for item 3.
                    if (i != 1) {
                        offsetX += spaceMedium + 16
                    }
                }
            }
        }
    }

    /**
     * Moves every attached child by -dx and reports all of dx as consumed. No views are added or
     * recycled here.
     */
    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        offsetChildrenHorizontal(-dx)
        return dx
    }
}
