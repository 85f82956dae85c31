package com.project.photo_editor.ui.main.intent

import androidx.core.graphics.BlendModeCompat

/** What the effects screens send to EffectViewModel.effectIntent. */
sealed class Intent {
    data class EffectSelect(val effect: Any, val option: BlendModeCompat) : Intent()
    data class ShowProView(val visibility: Boolean, val paid: Boolean) : Intent()
}
