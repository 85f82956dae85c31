/*
 * What the filter and adjust panels ask: the filter list, a filter (its 4x5 colour matrix) for an
 * image, that filter's opacity, or one adjustment (whichOne: 0 brightness, 1 contrast,
 * 2 saturation, 3 warmth) set to a value from -100 to 100.
 */
package com.project.filter.ui.main.intent

sealed class FilterIntent {
    class GetFilters : FilterIntent()
    class SetFilter(val value: FloatArray, val index: Int, val filterPosition: Int) : FilterIntent()
    class SetFilterOpacity(val colorArray: FloatArray, val index: Int, val value: Float) : FilterIntent()
    class SetAdjustment(val value: Float, val imagePosition: Int, val adjustListPosition: Int, val whichOne: Int) : FilterIntent()
}
