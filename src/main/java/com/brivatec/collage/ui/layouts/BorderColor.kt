/*
 * Builds the colour tab of the collage menu. Both controls write straight into the border model
 * that the shared CollageViewModel holds: a row of ten fixed colour swatches sets its colour, and
 * a 0–100 slider sets its opacity. After each write the tab calls updateBorders(), which posts
 * UpdateBorder so the editor redraws. The editor therefore reads the new values from the model
 * itself rather than from the event. When the view model has no border model, the tab shows its
 * inflated layout with nothing wired.
 */
package com.brivatec.collage.ui.layouts

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.collage.databinding.FragmentBorderColorBinding
import com.brivatec.collage.ui.viewmodel.CollageViewModel
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.slider.Slider
import com.project.common.utils.setOnSingleClickListener

/**
 * The colour page: the border colours and an opacity slider (percent). A colour drops a
 * background image, so the colour shows.
 */
class BorderColor : Fragment() {
    /**
     * Scoped to the activity, so this tab, the other tabs, LayoutFragment and the editor all read
     * and write the same CollageViewModel and the same border model object.
     */
    private val collageViewModel: CollageViewModel by activityViewModels()
    private val colors = intArrayOf(Color.WHITE, Color.BLACK, Color.LTGRAY, Color.RED, 0xFFFF9800.toInt(), Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_border_color, container, false) as ConstraintLayout
        val binding = FragmentBorderColorBinding(
            root, root.findViewById<ConstraintLayout>(R.id.border_color_container), root.findViewById<TextView>(R.id.border_color_percentage_txt),
            root.findViewById<Slider>(R.id.border_color_seek_bar), root.findViewById<TextView>(R.id.border_color_title), root.findViewById<RecyclerView>(R.id.recycler_view)
        )
        // Without a border model there is nothing to edit, so the bare layout is returned and
        // neither the slider nor the swatch list gets a listener or adapter.
        val model = collageViewModel.currentCollageBordersModel ?: return root
        val slider = binding.borderColorSeekBar as Slider
        val text = binding.borderColorPercentageTxt as TextView
        slider.valueFrom = 0f
        slider.valueTo = 100f
        // Opacity is stored as a fraction and shown as a whole percent: 0.456 × 100 = 45.6,
        // truncated to 45. The slider therefore starts at a whole number even when the stored
        // fraction is not one.
        slider.value = (model.borderBgColorOpacity * 100).toInt().toFloat()
        text.text = "${slider.value.toInt()}%"
        // Added after the start value is set, so that first assignment does not trigger it. Every
        // later change updates the label, but only a drag or tap by the user writes back: a slider
        // at 72 stores 0.72 and then posts one UpdateBorder.
        slider.addOnChangeListener { _, value, fromUser ->
            text.text = "${value.toInt()}%"
            if (fromUser) {
                model.borderBgColorOpacity = value / 100f
                collageViewModel.updateBorders()
            }
        }
        val list = binding.recyclerView as RecyclerView
        list.layoutManager = LinearLayoutManager(inflater.context, LinearLayoutManager.HORIZONTAL, false)
        // The adapter captures this model reference. If the view model later swaps in another
        // border model, these swatches keep writing to the old one until the view is rebuilt.
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            // Each row is a plain color_row_item view with no holder fields. The swatch is just
            // that view's background, so there is nothing to look up when it is bound.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.color_row_item, parent, false)) {}

            override fun getItemCount() = colors.size

            // Binding by position into the fixed colors array. Position 4, for example, paints the
            // row 0xFFFF9800 and a tap on it stores that same int as borderBgColor.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                holder.itemView.setBackgroundColor(colors[position])
                holder.itemView.contentDescription = "color $position"
                holder.itemView.setOnSingleClickListener {
                    model.borderBgColor = colors[position]
                    // Only the model field is cleared here. No UpdateCollageBG is posted, so the
                    // editor learns of the change solely through the UpdateBorder on the next
                    // line.
                    model.collageBg = null
                    collageViewModel.updateBorders()
                }
            }
        }
        return root
    }
}
