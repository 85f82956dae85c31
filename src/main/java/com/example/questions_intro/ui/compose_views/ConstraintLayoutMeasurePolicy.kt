/*
 * Measures and places the children of a constraint layout through a Measurer. The measure pass
 * reads two states so that their changes cause new measurement, and it takes the overall size from
 * the measurer. During placement it fills a frame cache from the solved widgets once, then places
 * each child by its cached frame. A child that is missing from the cache is matched to an entry by
 * layout id and measured again at that entry's size.
 */
package com.example.questions_intro.ui.compose_views

import android.annotation.SuppressLint
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.placeWithFrameTransform
import androidx.constraintlayout.core.state.WidgetFrame
import androidx.room.createConstraints

@SuppressLint("RestrictedApi")
class ConstraintLayoutMeasurePolicy(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // The states are read so that their changes trigger a new measure pass
        @Suppress("UNUSED_EXPRESSION")
        contentTracker.value
        val size = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables)
        // ConstraintLayoutRemeasure flips this value, and reading it here is what lets that call
        // reach this policy.
        @Suppress("UNUSED_EXPRESSION")
        remeasureRequesterState.value
        return layout(size.width, size.height) {
            val frameCache = measurer.frameCache
            // The cache is filled only while it is empty, so its entries persist across placement
            // passes until something empties it. Only children whose companion widget is a
            // Measurable get an entry, keyed by that Measurable.
            if (frameCache.isEmpty()) {
                val children = measurer.root.mChildren
                val childrenSize = children.size
                for (i in 0 until childrenSize) {
                    val child = children[i]
                    val widget = child.mCompanionWidget
                    if (widget is Measurable) {
                        val widgetFrame = child.frame
                        val constraintWidget = widgetFrame.widget
                        if (constraintWidget != null) {
                            // Update the frame from the widget's current bounds
                            widgetFrame.left = constraintWidget.x
                            widgetFrame.top = constraintWidget.y
                            widgetFrame.updateAttributes(constraintWidget.frame)
                        }
                        // Cache a copy of the frame
                        frameCache[widget] = WidgetFrame(widgetFrame)
                    }
                }
            }
            for (measurable in measurables) {
                // Find the cache entry for this measurable, falling back to an entry
                // with the same layout id
                val currentMeasurable = if (frameCache.containsKey(measurable)) {
                    measurable
                } else {
                    // A key matches only when both layout ids are non-null and equal. With no
                    // match, continue skips this measurable and it is not placed.
                    frameCache.keys.firstOrNull {
                        it.layoutId != null && it.layoutId == measurable.layoutId
                    } ?: continue
                }
                // Extract the frame data stored beforehand (original size, top left corner)
                val frame = frameCache[currentMeasurable] ?: break
                // A missing frame or placeable hits break, so every later measurable in the list
                // stays unplaced in this pass.
                val placeable = (measurer.placeables[currentMeasurable]
                        as? Placeable)
                    ?: break
                // Here the measurable matched only by layout id, so it is measured again at the
                // cached placeable's size. For example, a 200 by 80 placeable gives
                // createConstraints(200, 200, 80, 80), and the result is placed with the cached
                // frame.
                if (!frameCache.containsKey(measurable)) {
                    val width = placeable.width
                    val height = placeable.height
                    if (width < 0 || height < 0) {
                        throw IllegalArgumentException(
                                "width($width) and height($height) must be >= 0"
                                )
                    }
                    val constraints: Constraints = createConstraints(width, width, height, height)
                    placeWithFrameTransform(measurable.measure(constraints), frame)
                } else {
                    // On an exact cache hit, the placeable the measurer already produced is reused
                    // as it is.
                    placeWithFrameTransform(placeable, frame)
                }
            }
        }
    }
}
