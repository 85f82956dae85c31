package com.project.blend_effect.ui.main.intent

import android.content.Context
import android.graphics.Bitmap

/** The blend editor's save: Save was tapped (in the drawer's save quality), then the blend is written. */
sealed class SaveIntent {
    class SaveClick(val resolution: String) : SaveIntent()
    class SavingBlend(val context: Context, val overlayBitmap: Bitmap?) : SaveIntent()
}
