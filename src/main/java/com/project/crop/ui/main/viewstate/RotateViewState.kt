/*
 * What the editor hosting the rotate panel does with its image: turn it to an angle, reset it, or
 * apply it (Tick).
 */
package com.project.crop.ui.main.viewstate

sealed class RotateViewState {
    object Idle : RotateViewState()
    object Tick : RotateViewState()
    class UpdateRotation(val rotation: Float) : RotateViewState()
    class UpdateRotationFromIcon(val rotation: Float) : RotateViewState()
    class ResetRotation : RotateViewState()
}
