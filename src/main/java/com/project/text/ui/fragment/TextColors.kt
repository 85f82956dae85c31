/*
 * What the Color and Background tools of the text panel share: a row of colour swatches (the
 * app's colour list, optionally led by "none") and an opacity bar from 0 to 100.
 */
package com.project.text.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.common.utils.setOnSingleClickListener

/**
 * Builds a vertical layout with a horizontal swatch list above an opacity SeekBar. colors is a
 * function, so the item count and each bind read the list as it is at that moment.
 */
internal fun colorTool(context: Context, colors: () -> List<Int>, withNone: Boolean, listId: Int, seekId: Int, opacity: Float,
                       onColor: (color: Int, position: Int) -> Unit, onOpacity: (Float) -> Unit): View {
    // 40 dp in pixels. It sets each swatch's width and height and the list's height, and a quarter
    // of it (10 dp) is the gap after each swatch.
    val size = (40 * context.resources.displayMetrics.density).toInt()
    val list = RecyclerView(context).apply {
        id = listId
        layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply { layoutParams = ViewGroup.MarginLayoutParams(size, size).apply { marginEnd = size / 4 } }) {}

            // With withNone, one extra item leads the list, so 5 colours give 6 items.
            override fun getItemCount() = colors().size + if (withNone) 1 else 0

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // When the none item leads, positions shift back by one: position 0 becomes index
                // -1 (the none swatch) and position 3 becomes colour 2.
                val index = if (withNone) position - 1 else position
                val color = if (index < 0) Color.TRANSPARENT else colors()[index]
                // The none swatch is drawn gray but passes Color.TRANSPARENT and index -1 to
                // onColor.
                holder.itemView.background = ColorDrawable(if (index < 0) Color.GRAY else color)
                holder.itemView.setOnSingleClickListener { onColor(color, index) }
            }
        }
    }
    val seek = SeekBar(context).apply {
        id = seekId
        max = 100
        // opacity is read as 0..1, so 0.5 sets progress 50. The listener is attached after this
        // line, so this starting value does not reach onOpacity.
        progress = (opacity * 100).toInt()
        setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so programmatic changes report too. Progress 50 reports 0.5.
            override fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) = onOpacity(progress / 100f)
            override fun onStartTrackingTouch(bar: SeekBar) {}
            override fun onStopTrackingTouch(bar: SeekBar) {}
        })
    }
    return LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the list is exactly one swatch tall.
        addView(list, LinearLayout.LayoutParams(-1, size))
        addView(seek, LinearLayout.LayoutParams(-1, -2))
    }
}
