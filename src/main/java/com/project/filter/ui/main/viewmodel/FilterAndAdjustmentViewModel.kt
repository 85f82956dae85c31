/*
 * Holds the photos being edited (by image position) with their filter state (FilterLastStatesModel)
 * and adjustments, and publishes each photo drawn through them: the filter's colour matrix mixed
 * with the identity by its opacity, then brightness, contrast, saturation and warmth.
 */
package com.project.filter.ui.main.viewmodel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.project.filter.data.model.FilterLastStatesModel
import com.project.filter.ui.main.intent.FilterIntent
import com.quaveria.ai_art.viewModel.AIArtViewModelIntentCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class FilterAndAdjustmentViewModel : ViewModel() {

    val filterIntent = Channel<FilterIntent>(Channel.UNLIMITED)

    private val images = HashMap<Int, Bitmap>()
    val filterLastStates = HashMap<Int, FilterLastStatesModel>()

    /** Per image: the value (-100..100) of each adjustment, by whichOne. */
    val adjustValues = HashMap<Int, FloatArray>()

    private val _filteredImage = MutableLiveData<Pair<Int, Bitmap>>()
    val filteredImage: LiveData<Pair<Int, Bitmap>> get() = _filteredImage

    init {
        viewModelScope.launch { filterIntent.consumeAsFlow().collect(AIArtViewModelIntentCollector(this@FilterAndAdjustmentViewModel, 5)) }
    }

    fun setImage(index: Int, bitmap: Bitmap) {
        images[index] = bitmap
        publish(index)
    }

    private fun state(index: Int) = filterLastStates.getOrPut(index) { FilterLastStatesModel(imagePosition = index) }

    fun accessSetFilter(value: FloatArray, index: Int, filterPosition: Int) {
        state(index).apply {
            position = filterPosition
            filterValue = value
            filterMatrix = if (value.size == 20) ColorMatrix(value) else null
        }
        publish(index)
    }

    fun accessSetFilterOpacity(colorArray: FloatArray, index: Int, value: Float) {
        state(index).apply {
            filterValue = colorArray
            opacityValue = value
            filterMatrix = if (colorArray.size == 20) ColorMatrix(mix(colorArray, value / 100f)) else null
        }
        publish(index)
    }

    fun accessAdjust(value: Float, imagePosition: Int, adjustListPosition: Int, whichOne: Int) {
        adjustValues.getOrPut(imagePosition) { FloatArray(4) }[whichOne] = value
        publish(imagePosition)
    }

    /** The photo at index drawn through its filter and adjustments, or null when it has none. */
    fun result(index: Int): Bitmap? {
        val source = images[index] ?: return null
        val matrix = ColorMatrix()
        state(index).filterMatrix?.let { matrix.postConcat(it) }
        matrix.postConcat(adjustMatrix(adjustValues[index] ?: FloatArray(4)))
        val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        Canvas(out).drawBitmap(source, 0f, 0f, Paint().apply { colorFilter = ColorMatrixColorFilter(matrix) })
        return out
    }

    /** Drops the filter and adjustments of index, as cancel does. */
    fun reset(index: Int) {
        filterLastStates.remove(index)
        adjustValues.remove(index)
        publish(index)
    }

    private fun publish(index: Int) {
        result(index)?.let { _filteredImage.value = index to it }
    }

    private fun mix(values: FloatArray, amount: Float): FloatArray {
        val identity = ColorMatrix().array
        return FloatArray(20) { identity[it] + (values[it] - identity[it]) * amount }
    }

    private fun adjustMatrix(values: FloatArray): ColorMatrix {
        val brightness = values[0] * 1.28f
        val contrast = 1f + values[1] / 100f
        val offset = 128f * (1f - contrast) + brightness
        val matrix = ColorMatrix(floatArrayOf(
            contrast, 0f, 0f, 0f, offset,
            0f, contrast, 0f, 0f, offset,
            0f, 0f, contrast, 0f, offset,
            0f, 0f, 0f, 1f, 0f
        ))
        matrix.postConcat(ColorMatrix().apply { setSaturation(1f + values[2] / 100f) })
        val warmth = values[3] * 0.3f
        matrix.postConcat(ColorMatrix(floatArrayOf(
            1f, 0f, 0f, 0f, warmth,
            0f, 1f, 0f, 0f, 0f,
            0f, 0f, 1f, 0f, -warmth,
            0f, 0f, 0f, 1f, 0f
        )))
        return matrix
    }
}
