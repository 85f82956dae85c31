/*
 * Text panel: the text field, the Fonts / Color / Background tabs and cancel/apply, with a preview
 * of the sticker's text as the editor will draw it. The "tag" argument names the sticker to edit
 * (none: a new sticker), "text" its starting text. Apply stores the sticker (Tick with its tag),
 * cancel restores or drops it (Back); both close the panel.
 */
package com.project.text.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setOnSingleClickListener
import com.project.text.ui.intent.TextIntent
import com.project.text.ui.viewmodel.StickerTextViewModel
import com.project.text.ui.viewstate.TextStickersUpdateViewState
import com.project.text.ui.viewstate.TextStickersViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TextBase : Hilt_TextBase(0) {

    /**
     * Taken from the activity, as are the child tools Fonts, FontColors and FontBg. Their changes
     * come back here through this view model's LiveData.
     */
    val stickerTextViewModel: StickerTextViewModel by activityViewModels()

    /**
     * The preview and the input are kept as fields so the observers set up in onViewCreated can
     * update them.
     */
    private var preview: TextView? = null
    private var input: EditText? = null
    /**
     * textAlpha and bgAlpha are 0..255 alpha values that paint applies. Both start opaque. bgColor
     * stays transparent until a background colour arrives.
     */
    private var textAlpha = 255
    private var bgColor = Color.TRANSPARENT
    private var bgAlpha = 255

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val dp = resources.displayMetrics.density
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(context.getColor(R.color.editor_bar_clr))
            // An empty click listener makes the root clickable, so taps on the panel are consumed
            // instead of reaching views below it.
            setOnClickListener { }
        }
        preview = TextView(context).apply {
            id = R.id.textPreview
            gravity = Gravity.CENTER
            textSize = 32f
            setTextColor(Color.WHITE)
        }
        // A height of 0 with weight 1 gives the preview all the height the other rows leave.
        root.addView(preview, LinearLayout.LayoutParams(-1, 0, 1f))
        input = EditText(context).apply {
            id = R.id.textInput
            setHint(R.string.text_hint)
            setTextColor(Color.WHITE)
        }
        root.addView(input, LinearLayout.LayoutParams(-1, -2))
        val container = FrameLayout(context).apply { id = R.id.textToolContainer }
        val tabs = LinearLayout(context)
        // Each tab pairs a label with a factory, so a fresh tool fragment is built on every tap.
        listOf(R.string.fonts to { Fonts() }, R.string.text_color to { FontColors() }, R.string.text_bg to { FontBg() })
            .forEachIndexed { index, (name, tool) ->
                tabs.addView(TextView(context).apply {
                    id = TAB_IDS[index]
                    setText(name)
                    gravity = Gravity.CENTER
                    setTextColor(Color.WHITE)
                    setOnSingleClickListener { show(tool()) }
                }, LinearLayout.LayoutParams(0, (40 * dp).toInt(), 1f))
            }
        root.addView(tabs, LinearLayout.LayoutParams(-1, -2))
        root.addView(container, LinearLayout.LayoutParams(-1, (120 * dp).toInt()))
        val row = LinearLayout(context)
        row.addView(ImageView(context).apply {
            id = R.id.crossIcon
            setImageResource(R.drawable.cross_icon)
            // Cancel is sent as an intent through the channel, and send is a suspend call, so it
            // needs a coroutine. Apply calls updateTick directly.
            setOnSingleClickListener { lifecycleScope.launch { stickerTextViewModel.textIntent.send(TextIntent.UpdateCancel) } }
        }, LinearLayout.LayoutParams(0, (48 * dp).toInt(), 1f))
        row.addView(ImageView(context).apply {
            id = R.id.tickIcon
            setImageResource(R.drawable.tick_logo)
            setOnSingleClickListener { stickerTextViewModel.updateTick() }
        }, LinearLayout.LayoutParams(0, (48 * dp).toInt(), 1f))
        root.addView(row, LinearLayout.LayoutParams(-1, -2))
        // Fonts is added only on first creation. After recreation, the child fragment manager
        // restores whichever tool was showing. commitNow puts it in place before the view is
        // returned.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().add(R.id.textToolContainer, Fonts()).commitNow()
        return root
    }

    private fun show(tool: Fragment) {
        // replace removes the current tool. commit is asynchronous, so the swap happens on a later
        // main-thread pass.
        childFragmentManager.beginTransaction().replace(R.id.textToolContainer, tool).commit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stickerTextViewModel.stickersLiveData.observe(viewLifecycleOwner) { state ->
            if (state == TextStickersViewState.Success) {
                // On Success, the field and the preview take the model's text. Setting the field
                // fires afterTextChanged, where the equality check stops it being sent back.
                stickerTextViewModel.currentTextStickerModel?.let { model ->
                    input?.setText(model.text)
                    preview?.text = model.text
                }
            }
        }
        stickerTextViewModel.stickersTextUpdatesLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TextStickersUpdateViewState.UpdateFont -> preview?.typeface =
                    runCatching { ResourcesCompat.getFont(requireContext(), state.fontResource) }.getOrNull()
                is TextStickersUpdateViewState.UpdateText -> if (preview?.text.toString() != state.text) preview?.text = state.text
                is TextStickersUpdateViewState.UpdateFontColor -> paint(textColor = state.color)
                is TextStickersUpdateViewState.UpdateFontColorOpacity -> {
                    textAlpha = state.opacity.toInt()
                    paint()
                }
                is TextStickersUpdateViewState.UpdateBgColor -> {
                    bgColor = state.color
                    paint()
                }
                is TextStickersUpdateViewState.UpdateBgColorOpacity -> {
                    bgAlpha = state.opacity.toInt()
                    paint()
                }
                is TextStickersUpdateViewState.Tick, is TextStickersUpdateViewState.Back -> {
                    // Apply and cancel both reset the view state before leaving. The LiveData is
                    // activity scoped, so a stale Tick or Back would otherwise close the next
                    // panel at once.
                    stickerTextViewModel.resetViewState()
                    runCatching { findNavController().popBackStack() }.onFailure { parentFragmentManager.popBackStack() }
                }
                else -> {}
            }
        }
        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Only a real change is sent. Text put in the field from the model itself matches
                // it and does nothing.
                if (stickerTextViewModel.currentTextStickerModel?.text != s.toString()) stickerTextViewModel.updateText(s.toString())
            }
        })
        // The sticker data is requested once per fragment instance. A missing "tag" or "text"
        // argument becomes an empty string.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                stickerTextViewModel.textIntent.send(
                    TextIntent.SetTextStickerData(arguments?.getString("tag") ?: "", arguments?.getString("text") ?: "")
                )
            }
        }
    }

    /**
     * The text colour defaults to the model's font colour, or white with no model. Its alpha is
     * replaced by textAlpha. A transparent background is left as it is. Any other colour gets
     * bgAlpha, so red with bgAlpha 128 draws half-transparent red.
     */
    private fun paint(textColor: Int = stickerTextViewModel.currentTextStickerModel?.fontColor ?: Color.WHITE) {
        preview?.setTextColor(ColorUtils.setAlphaComponent(textColor, textAlpha))
        preview?.setBackgroundColor(if (bgColor == Color.TRANSPARENT) bgColor else ColorUtils.setAlphaComponent(bgColor, bgAlpha))
    }

    companion object {
        /**
         * View ids for the three tabs, in tab order: fonts, colour, background.
         */
        val TAB_IDS = intArrayOf(R.id.fontsTab, R.id.colorTab, R.id.bgTab)
    }
}
