/*
 * Rotate screen of the photo editor: the photo named by the "imagePath" argument above the rotate
 * panel (Rotate). The preview turns with each angle the panel sends through RotateViewModel; on
 * Tick the photo is turned by that angle, written to a PNG in the cache and its path handed back
 * as the fragment result REQUEST_KEY (Crop.KEY_PATH), and the screen closes with the ruler back at
 * 0, where the next Rotate starts from the turned photo.
 */
package com.project.crop.ui.main.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.project.crop.ui.main.viewmodel.RotateViewModel
import com.project.crop.ui.main.viewstate.RotateViewState
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

@AndroidEntryPoint
class RotatePhotoEditor : Hilt_Fonts(6) {

    private val rotateViewModel: RotateViewModel by activityViewModels()
    private var preview: ImageView? = null
    private var bitmap: Bitmap? = null
    private var angle = 0f
    private var panelId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        bitmap = arguments?.getString(Crop.KEY_PATH)?.let { BitmapFactory.decodeFile(it) }
        preview = ImageView(context).apply { setImageBitmap(bitmap) }
        panelId = savedInstanceState?.getInt(KEY_PANEL_ID, View.NO_ID)?.takeIf { it != View.NO_ID } ?: View.generateViewId()
        val panel = FragmentContainerView(context).apply { id = panelId }
        if (savedInstanceState == null) childFragmentManager.beginTransaction().add(panel.id, Rotate()).commitNow()
        return FrameLayout(context).apply {
            setBackgroundColor(context.getColor(com.frameme.photoeditor.collagemaker.effects.R.color.editor_bar_clr))
            addView(preview, FrameLayout.LayoutParams(-1, -1))
            addView(panel, FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PANEL_ID, panelId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rotateViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is RotateViewState.UpdateRotation -> turn(state.rotation)
                is RotateViewState.UpdateRotationFromIcon -> turn(state.rotation)
                is RotateViewState.ResetRotation -> turn(0f)
                is RotateViewState.Tick -> {
                    rotateViewModel._state.value = RotateViewState.Idle
                    apply()
                }
                else -> {}
            }
        }
    }

    private fun turn(rotation: Float) {
        angle = rotation
        preview?.rotation = rotation
    }

    private fun apply() {
        bitmap?.let { source ->
            val turned = Bitmap.createBitmap(source, 0, 0, source.width, source.height, Matrix().apply { setRotate(angle) }, true)
                .apply { setHasAlpha(true) }  // the corners a turn uncovers stay clear, even for an opaque (JPEG) photo
            val file = File(requireContext().cacheDir, "rotate_${System.currentTimeMillis()}.png")
            file.outputStream().use { turned.compress(Bitmap.CompressFormat.PNG, 100, it) }
            setFragmentResult(REQUEST_KEY, bundleOf(Crop.KEY_PATH to file.absolutePath))
        }
        rotateViewModel.currentRotation = 0f
        rotateViewModel.updateCurrentValue()
        runCatching { findNavController().popBackStack() }.onFailure { parentFragmentManager.popBackStack() }
    }

    companion object {
        const val REQUEST_KEY = "rotate"
        private const val KEY_PANEL_ID = "panelId"
    }
}
