/*
 * Sealed set of commands for an AI-art screen, so a when over them can be exhaustive; cases that
 * need Android access keep the wrapper or activity they get as a plain Context.
 */
package com.quaveria.ai_art.intents

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity

sealed class AIArtIntent {
    /**
     * Carries no data, so a single shared object serves every use.
     */
    object SetImage : AIArtIntent()
    class SaveImages(context: ContextWrapper) : AIArtIntent() {
        val context: Context = context
    }
    class SaveImageForEditor(context: ContextWrapper, val editorBitmap: Bitmap) : AIArtIntent() {
        val context: Context = context
    }
    class SingleImageEnhancementAndPlacing(val path: String, val index: Int) : AIArtIntent()
    class GenerateToken(context: FragmentActivity) : AIArtIntent() {
        val context: Context = context
    }
}
