/*
 * A state type whose only state is the idle one.
 */
package com.project.blend_effect.ui.main.viewstate

sealed class FrameFetchingViewState {
    object Idle : FrameFetchingViewState()
}
