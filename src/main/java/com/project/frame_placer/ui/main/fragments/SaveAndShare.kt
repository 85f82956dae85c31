/*
 * Shows a saved image taken from the arguments and wires three buttons. Share hands the image URI
 * to whichever app the user picks from a chooser, and home and back both finish the host activity.
 * The view binding exists only between onCreateView and onDestroyView, so onViewCreated returns
 * early once it is gone.
 */
package com.project.frame_placer.ui.main.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.project.common.utils.OnSingleClickListener
import com.project.frame_placer.databinding.FragmentSaveAndShareFrameBinding
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint

/** Shows the saved frame image; share sends it to another app, home and back close the frame placer. */
@AndroidEntryPoint
class SaveAndShare : Hilt_Fonts(18) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the
     * destroyed view tree.
     */
    var _binding: FragmentSaveAndShareFrameBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSaveAndShareFrameBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = _binding ?: return
        val args = requireArguments()
        // With no image_path argument, the image view keeps whatever the layout gives it.
        args.getString("image_path")?.let { binding.savedImg.setImageBitmap(decodePath(it)) }
        binding.shareTxt.setOnClickListener(OnSingleClickListener {
            // The URI is read when the button is tapped, and without an image_uri argument the tap
            // does nothing.
            val uri = Uri.parse(args.getString("image_uri") ?: return@OnSingleClickListener)
            startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Gives the receiving app read access to the shared content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }, null))
        })
        binding.homeImg.setOnClickListener(OnSingleClickListener { activity?.finish() })
        binding.backImg.setOnClickListener(OnSingleClickListener { activity?.finish() })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
