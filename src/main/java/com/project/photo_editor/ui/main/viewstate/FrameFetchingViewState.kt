/*
 * States the editor fragment observes from EffectViewModel.state: the effect list, an effect
 * source with its blend mode and opacity, and the pro layout visibility.
 */
package com.project.photo_editor.ui.main.viewstate

import androidx.core.graphics.BlendModeCompat
import com.project.photo_editor.data.constant.model.EffectModel

sealed class FrameFetchingViewState {
    object Idle : FrameFetchingViewState()
    data class FramesListWithCategory(val list: ArrayList<EffectModel>) : FrameFetchingViewState()
    data class UpdateEffect(val effect: Any, val option: BlendModeCompat, val opacity: Float) : FrameFetchingViewState()
    data class ShowProLayout(val visibility: Boolean, val paid: Boolean) : FrameFetchingViewState()
}
