/*
 * What the rotate panel asks of RotateViewModel: an angle from the ruler, an angle from the
 * quarter-turn icon, or a reset.
 */
package com.project.crop.ui.main.intent

sealed class MainIntent {
    class RotateImage(val rotaion: Float) : MainIntent()
    class RotateImageFromIcon(val rotaion: Float) : MainIntent()
    class ResetRotation : MainIntent()
}
