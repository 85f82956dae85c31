/*
 * Runs the shared editor setup from initEditor, then opens the text box at once. The tick puts the
 * trimmed text into one TextView in the frame container. That view is created on the first tick
 * and reused after, so saveFrame's render of the container includes the greeting. The cross
 * empties the box and hides it but leaves any greeting already placed.
 */
package com.project.frame_placer.ui.main.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.project.common.utils.OnSingleClickListener
import com.project.frame_placer.databinding.FrameEditorFragmentBinding
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint

/**
 * The greeting editor: a frame editor that opens with its text box; the tick writes the greeting
 * on the frame (over the photos and the frame art), the cross drops it.
 */
@AndroidEntryPoint
class GreetingEditor : Hilt_Fonts(15) {

    var _binding: FrameEditorFragmentBinding? = null
    /**
     * The greeting view once the tick has created it; null before that and again after the view is
     * destroyed.
     */
    private var greeting: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FrameEditorFragmentBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = activity as? FramePlacerActivity ?: return
        val binding = _binding ?: return
        initEditor(activity, binding.frameContainer, binding.fgImage, binding.backImg, binding.saveTxt, binding.proLayout, binding.waterMarkLayout)
        binding.editTextLayout.visibility = View.VISIBLE
        binding.textTick.setOnClickListener(OnSingleClickListener {
            val text = binding.editText.text.toString().trim()
            // Blank or whitespace-only text does nothing, and the box stays open.
            if (text.isNotEmpty()) {
                val textView = greeting ?: TextView(binding.root.context).apply {
                    setTextColor(Color.WHITE)
                    setShadowLayer(4f, 0f, 0f, Color.BLACK)
                    textSize = 28f
                    gravity = Gravity.CENTER
                    // Added last, so it draws above the children already in the container. Full
                    // width with bottom gravity centres it along the frame's bottom edge.
                    binding.frameContainer.addView(this, FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
                    greeting = this
                }
                textView.text = text
                binding.editTextLayout.visibility = View.GONE
            }
        })
        binding.textCross.setOnClickListener(OnSingleClickListener {
            binding.editText.setText("")
            binding.editTextLayout.visibility = View.GONE
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The TextView belonged to the destroyed view; keeping it would make the next tick reuse a
        // view that is no longer in the layout.
        greeting = null
    }
}
