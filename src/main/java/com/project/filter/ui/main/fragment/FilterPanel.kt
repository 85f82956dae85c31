/*
 * What the Filter and Adjust panels share: the photo named by the "imagePath" argument shown
 * through FilterAndAdjustmentViewModel (image 0), and the cancel/apply row. Apply writes the drawn
 * photo to a PNG in the cache and hands its path back as the fragment result requestKey
 * ("imagePath"); both drop the changes from the view model (the applied ones are in the new photo)
 * and close the panel.
 */
package com.project.filter.ui.main.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setOnSingleClickListener
import com.project.filter.ui.main.viewmodel.FilterAndAdjustmentViewModel
import java.io.File

internal const val KEY_PATH = "imagePath"

internal fun Fragment.filterPanel(viewModel: FilterAndAdjustmentViewModel, requestKey: String, controls: List<View>): View {
    val context = requireContext()
    val root = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(context.getColor(R.color.editor_bar_clr))
    }
    arguments?.getString(KEY_PATH)?.let { BitmapFactory.decodeFile(it) }?.let { bitmap ->
        val preview = ImageView(context).apply { id = R.id.filterPreview }
        root.addView(preview, LinearLayout.LayoutParams(-1, 0, 1f))
        viewModel.filteredImage.observe(viewLifecycleOwner) { (index, image) -> if (index == 0) preview.setImageBitmap(image) }
        viewModel.setImage(0, bitmap)
    }
    controls.forEach { root.addView(it, LinearLayout.LayoutParams(-1, -2)) }
    val row = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
    row.addView(ImageView(context).apply {
        id = R.id.crossIcon
        setImageResource(R.drawable.cross_icon)
        setOnSingleClickListener {
            viewModel.reset(0)
            closePanel()
        }
    }, LinearLayout.LayoutParams(0, 48.dp(this@filterPanel), 1f))
    row.addView(ImageView(context).apply {
        id = R.id.tickIcon
        setImageResource(R.drawable.tick_logo)
        setOnSingleClickListener {
            viewModel.result(0)?.let { image ->
                val file = File(context.cacheDir, "${requestKey}_${System.currentTimeMillis()}.png")
                file.outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
                setFragmentResult(requestKey, bundleOf(KEY_PATH to file.absolutePath))
            }
            viewModel.reset(0)
            closePanel()
        }
    }, LinearLayout.LayoutParams(0, 48.dp(this@filterPanel), 1f))
    root.addView(row, LinearLayout.LayoutParams(-1, -2))
    return root
}

internal fun Int.dp(fragment: Fragment) = (this * fragment.resources.displayMetrics.density).toInt()

internal fun Fragment.closePanel() {
    runCatching { findNavController().popBackStack() }.onFailure { parentFragmentManager.popBackStack() }
}

internal fun label(view: TextView, text: Int) = view.apply { setText(text); setTextColor(view.context.getColor(R.color.surface_clr)) }
