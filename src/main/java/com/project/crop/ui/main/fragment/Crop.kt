/*
 * Crop screen: the photo named by the "imagePath" argument in a crop frame, ratio buttons
 * (1:1 ... 16:9), cancel and apply. Apply writes the framed part to a PNG in the cache and hands
 * its path back as the fragment result REQUEST_KEY (KEY_PATH); both buttons then close the screen.
 */
package com.project.crop.ui.main.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.inapp.repo.datastore.BillingDataStore
import com.project.common.utils.setOnSingleClickListener
import com.project.crop.databinding.FragmentCropBinding
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Screen flow: onCreateView wires the buttons and starts the load, apply writes the result and
 * closes, and onDestroyView clears _binding so late work finds no view.
 */
@AndroidEntryPoint
class Crop : Hilt_Fonts(4) {

    var billingDataStore: BillingDataStore? = null

    /**
     * Holds the view binding from onCreateView until onDestroyView; the load coroutine and apply
     * read it nullably.
     */
    private var _binding: FragmentCropBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentCropBinding.inflate(inflater, container, false)
        _binding = binding
        // An empty listener makes the root clickable, so taps on blank areas stop here instead of
        // reaching views beneath.
        binding.root.setOnClickListener { }
        // Each ratio button fixes the frame to width by height, e.g. threeRatioFour calls
        // setAspectRatio(3, 4).
        mapOf(
            binding.oneRatioOne to (1 to 1), binding.twoRatioThree to (2 to 3), binding.threeRatioTwo to (3 to 2),
            binding.threeRatioFour to (3 to 4), binding.fourRatioThree to (4 to 3),
            binding.nineRatioSixteen to (9 to 16), binding.sixteenRatioNine to (16 to 9)
        ).forEach { (view, ratio) ->
            view.setOnSingleClickListener { binding.cropView.setAspectRatio(ratio.first, ratio.second) }
        }
        binding.crossIcon.setOnSingleClickListener { close() }
        binding.tickIcon.setOnSingleClickListener { apply() }
        loadImage(binding)
        return binding.root
    }

    private fun loadImage(binding: FragmentCropBinding) {
        // Without the argument nothing is loaded and no shimmer starts.
        val path = arguments?.getString(KEY_PATH) ?: return
        binding.shimmerParentLayout.visibility = View.VISIBLE
        binding.shimmerLayout.startShimmer()
        viewLifecycleOwner.lifecycleScope.launch {
            // Decoding runs off the main thread; an unreadable file yields null, which is set on
            // the crop view as is.
            val bitmap = withContext(Dispatchers.IO) { BitmapFactory.decodeFile(path) }
            // The view may be gone once decoding ends; then _binding is null and the bitmap is
            // dropped.
            _binding?.let {
                it.shimmerLayout.stopShimmer()
                it.shimmerParentLayout.visibility = View.GONE
                it.cropView.setImageBitmap(bitmap)
            }
        }
    }

    private fun apply() {
        // With no view or no cropped image the screen closes with no result.
        val cropped = _binding?.cropView?.croppedImage ?: return close()
        // A timestamped name gives each apply its own file.
        val file = File(requireContext().cacheDir, "crop_${System.currentTimeMillis()}.png")
        file.outputStream().use { cropped.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The result goes out before the screen closes.
        setFragmentResult(REQUEST_KEY, bundleOf(KEY_PATH to file.absolutePath))
        close()
    }

    private fun close() {
        // findNavController throws when no nav host holds this fragment; the fragment manager's
        // own back stack is popped then.
        runCatching { findNavController().popBackStack() }.onFailure { parentFragmentManager.popBackStack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        const val REQUEST_KEY = "crop"
        const val KEY_PATH = "imagePath"
    }
}
