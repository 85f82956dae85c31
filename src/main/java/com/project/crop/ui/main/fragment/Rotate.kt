/*
 * Shows a rotation panel for an image editor and sends every chosen angle to an activity-scoped
 * RotateViewModel as MainIntent.RotateImage over its rotateIntent channel. The angle comes from a
 * ruler drag, a 90-degree step button or a reset button, and the sends run in coroutines on the
 * main dispatcher. The view model sends back an angle through updateState, which refreshes the
 * label and the ruler, and an "Update" string through updateUI, which recolours the panel. The
 * tick button and the back button both set its state to Tick.
 */
package com.project.crop.ui.main.fragment

import android.annotation.SuppressLint
import android.content.ContextWrapper
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.setOnSingleClickListener
import com.project.crop.databinding.FragmentRotateBinding
import com.project.crop.ui.main.custom_views.RuleView
import com.project.crop.ui.main.intent.MainIntent
import com.project.crop.ui.main.viewmodel.RotateViewModel
import com.project.crop.ui.main.viewstate.RotateViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class Rotate : Fragment(), RuleView.OnValueChangedListener {

    /**
     * activityViewModels gives this fragment the same instance as the host activity, so the
     * rotation and state survive this fragment's view being recreated.
     */
    private val rotateViewModel: RotateViewModel by activityViewModels()
    /**
     * Nothing ever sets this back to null, so onCreateView reuses the same inflated views when the
     * fragment's view is rebuilt.
     */
    private var _binding: FragmentRotateBinding? = null
    /**
     * Kept in a field so onDestroy can remove the most recently registered callback.
     */
    private var callback: OnBackPressedCallback? = null

    /**
     * Called by the ruler with the new angle. The label updates at once, while the intent is sent
     * from a coroutine because sending on the channel suspends.
     */
    override fun onValueChanged(n: Float) {
        binding.currentValueText.text = "$n°"
        lifecycleScope.launch(Dispatchers.Main) {
            rotateViewModel.rotateIntent.send(MainIntent.RotateImage(n))
        }
    }

    /**
     * If the colour cannot be resolved, the error is printed and 0 is returned, which as an ARGB
     * colour is fully transparent.
     */
    private fun getColorWithSafetyCheck(context: ContextWrapper, @ColorRes colorRes: Int): Int {
        return try {
            ContextCompat.getColor(context, colorRes)
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }

    /**
     * Throws if read before onCreateView has inflated the views.
     */
    @get:SuppressLint("SetTextI18n")
    private val binding: FragmentRotateBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Because this inflates only once, the listeners below are also attached only once.
        if (_binding == null) {
            _binding = FragmentRotateBinding.inflate(inflater, container, false).apply {
                ruleView.setOnValueChangedListener(this@Rotate)

                // Consume clicks on the panel background
                root.setOnSingleClickListener { }

                resetRotate.setOnSingleClickListener {
                    lifecycleScope.launch(Dispatchers.Main) {
                        rotateViewModel.currentRotation = 0f
                        rotateViewModel.rotateIntent.send(MainIntent.RotateImage(rotateViewModel.currentRotation))
                        rotateViewModel.updateCurrentValue()
                    }
                }
                rotateImage.setOnSingleClickListener {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // For example, 135 plus 90 gives 225, which is above 180, so 360 is
                        // subtracted to give -135. Exactly 180 is kept as it is.
                        rotateViewModel.currentRotation += 90f
                        // Wrap the rotation back into the -180..180 degree range
                        if (rotateViewModel.currentRotation > 180f) rotateViewModel.currentRotation -= 180f + 180f
                        rotateViewModel.rotateIntent.send(MainIntent.RotateImage(rotateViewModel.currentRotation))
                        rotateViewModel.updateCurrentValue()
                    }
                }
                // Writes the state directly and does not send an intent.
                tickIcon.setOnSingleClickListener {
                    rotateViewModel._state.value = RotateViewState.Tick
                }
            }
        }
        // This is registered on every onCreateView, but tying it to viewLifecycleOwner drops the
        // older observers. A null angle throws here.
        rotateViewModel.updateState.observe(viewLifecycleOwner) { n ->
            binding.currentValueText.text = "$n°"
            binding.ruleView.currentValue = n!!
        }
        rotateViewModel.updateUI.observe(viewLifecycleOwner) { n ->
            if (n != null) {
                // Only the exact string "Update" has an effect. Each time it arrives the ruler
                // theme flips, so two updates bring it back to where it started.
                if (n == "Update") {
                    runCatching {
                        if (_binding != null) {
                            (context as ContextWrapper?)?.let { ctx ->
                                binding.rotateRootV.setBackgroundColor(
                                    getColorWithSafetyCheck(ctx,
                                        R.color.editor_bar_clr
                                    )
                                )
                                binding.tickIcon.setImageTintList(
                                    ColorStateList.valueOf(getColorWithSafetyCheck(ctx,
                                        R.color.selected_color
                                    )))
                                binding.resetRotate.setImageTintList(
                                    ColorStateList.valueOf(getColorWithSafetyCheck(ctx,
                                    R.color.btn_icon_clr)))
                                binding.rotateImage.setImageTintList(
                                    ColorStateList.valueOf(getColorWithSafetyCheck(ctx,
                                        R.color.btn_icon_clr)))
                                binding.textView.setTextColor(getColorWithSafetyCheck(ctx,
                                    R.color.tab_txt_clr))
                                binding.currentValueText.setTextColor(getColorWithSafetyCheck(ctx,
                                    R.color.selected_color))
                                binding.view.setBackgroundColor(getColorWithSafetyCheck(ctx, R.color.surface_clr))
                                binding.view1.setBackgroundColor(getColorWithSafetyCheck(ctx, R.color.surface_clr))
                                binding.view2.setBackgroundColor(getColorWithSafetyCheck(ctx, R.color.surface_clr))
                                binding.view3.setBackgroundColor(getColorWithSafetyCheck(ctx, R.color.surface_clr))
                                binding.ruleView.apply {
                                    val newTheme = if (currentTheme == RuleView.Theme.LIGHT) RuleView.Theme.DARK else RuleView.Theme.LIGHT
                                    applyTheme(newTheme)
                                }
                            }
                        }
                    }
                    // This runs whether the recolouring succeeded or runCatching caught a failure.
                    rotateViewModel.resetState()
                }
            }
        }

        // Pressing back commits the result the same way the tick button does, instead of going
        // back.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                rotateViewModel._state.value = RotateViewState.Tick
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, callback!!)

        return binding.rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the latest callback. Earlier ones were already removed when their view lifecycle
        // ended.
        callback?.remove()
    }
}
