/*
 * Builds the border-size tab: three sliders for the current border model's padding, borderRadius
 * and borderSize. All three are wired by one helper, which is given the starting value and a
 * lambda that writes the matching field. Each slider shows an integer from 0 to 100, while the
 * model stores that number divided by 1000. A user change writes the new fraction and calls
 * updateBorders() so the editor redraws. Without a border model the layout is shown unbound.
 */
package com.brivatec.collage.ui.layouts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.brivatec.collage.databinding.FragmentBorderSizeBinding
import com.brivatec.collage.ui.viewmodel.CollageViewModel
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.slider.Slider

/**
 * The border page: sliders (0..100) for the outer padding, the corner radius and the gap between
 * cells; each step is a thousandth of the collage's shorter side.
 */
class BorderSize : Fragment() {
    private val collageViewModel: CollageViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_border_size, container, false) as ConstraintLayout
        val binding = FragmentBorderSizeBinding(
            root, root.findViewById<TextView>(R.id.border_padding_percentage_txt), root.findViewById<Slider>(R.id.border_padding_seek_bar),
            root.findViewById<TextView>(R.id.border_radius_percentage_txt), root.findViewById<Slider>(R.id.border_radius_seek_bar),
            root.findViewById<TextView>(R.id.border_size_percentage_txt), root.findViewById<Slider>(R.id.border_size_seek_bar)
        )
        // Same guard as the colour tab: with no border model, none of the three sliders is bound
        // and the plain layout is returned.
        val model = collageViewModel.currentCollageBordersModel ?: return root
        // The lambda is the only part that knows which model field a slider owns, so adding a
        // fourth slider needs just another call with its own setter.
        bindSlider(binding.borderPaddingSeekBar as Slider, binding.borderPaddingPercentageTxt as TextView, model.padding) { model.padding = it }
        bindSlider(binding.borderRadiusSeekBar as Slider, binding.borderRadiusPercentageTxt as TextView, model.borderRadius) { model.borderRadius = it }
        bindSlider(binding.borderSizeSeekBar as Slider, binding.borderSizePercentageTxt as TextView, model.borderSize) { model.borderSize = it }
        return root
    }

    /**
     * start is the stored fraction and apply writes a new fraction back. The helper keeps no state
     * of its own, so each slider's listener closes over its own label and setter.
     */
    private fun bindSlider(slider: Slider, text: TextView, start: Float, apply: (Float) -> Unit) {
        slider.valueFrom = 0f
        slider.valueTo = 100f
        // Stored value to slider position: 0.035 × 1000 = 35. Anything above 0.1 is clamped to 100
        // and anything negative to 0, so the starting value always lies inside the 0–100 range set
        // just above.
        slider.value = (start * 1000).coerceIn(0f, 100f).toInt().toFloat()
        text.text = "${slider.value.toInt()}"
        slider.addOnChangeListener { _, value, fromUser ->
            text.text = "${value.toInt()}"
            if (fromUser) {
                // The inverse of the mapping at the start: a slider at 35 stores 0.035. When the
                // start value was clamped, the model keeps its old value until the user moves this
                // slider.
                apply(value / 1000f)
                collageViewModel.updateBorders()
            }
        }
    }
}
