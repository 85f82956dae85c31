/*
 * Sets up the blur slider, then runs the shared editor setup with a callback for when the frame
 * and photo views are placed. That callback decodes the first picked photo, hands it to a layout
 * listener on the first photo view, and draws the blurred background. Each later slider change
 * redraws the background from the same photo.
 */
package com.project.frame_placer.ui.main.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.example.inapp.repo.datastore.BillingDataStore
import com.project.frame_placer.databinding.PipAndShapeEditorFragmentBinding
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint

/**
 * The picture-in-picture and shape editor: the photo fills the frame blurred (the slider sets how
 * much) and shows sharp inside the frame's mask, under the frame art.
 */
@AndroidEntryPoint
class PipEditor : Hilt_Fonts(16) {

    lateinit var billingDataStore: BillingDataStore
    var _binding: PipAndShapeEditorFragmentBinding? = null
    /**
     * Null until the placement callback runs; while it is null, showBlurred returns at once, so
     * slider changes before then draw nothing.
     */
    var photo: Bitmap? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PipAndShapeEditorFragmentBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? FramePlacerActivity ?: return
        val binding = _binding ?: return
        binding.blurSliderPip.valueFrom = 1f
        binding.blurSliderPip.valueTo = 25f
        binding.blurSliderPip.value = 8f
        binding.blurSliderPip.addOnChangeListener { _, value, _ -> showBlurred(value) }
        initEditor(activity, binding.frameContainer, binding.fgImage, binding.backImg, binding.saveTxt, binding.proLayout, binding.waterMarkLayout) { views ->
            photo = activity.imagePaths.firstOrNull()?.let { decodeSampled(it) }
            views.firstOrNull()?.let {
                it.viewTreeObserver.addOnGlobalLayoutListener(PipEditorObserveFrameDataListener(it, this, photo, 0))
            }
            // Draws the blur for the slider's current value, because the change listener only
            // fires on later changes.
            showBlurred(binding.blurSliderPip.value)
        }
    }

    /** Shows the photo as the background, blurred by scaling it down by [amount] and back up. */
    fun showBlurred(amount: Float) {
        val binding = _binding ?: return
        val src = photo ?: return
        // The slider value is the downscale factor: a 1000×800 photo at 8 becomes 125×100, then is
        // scaled back to 1000×800 with the detail lost. coerceAtLeast(1) keeps a small side from
        // reaching 0 at high amounts.
        val w = (src.width / amount).toInt().coerceAtLeast(1)
        val h = (src.height / amount).toInt().coerceAtLeast(1)
        val small = Bitmap.createScaledBitmap(src, w, h, true)
        binding.blurImage.scaleType = ImageView.ScaleType.CENTER_CROP
        binding.blurImage.setImageBitmap(Bitmap.createScaledBitmap(small, src.width, src.height, true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
