package com.project.blend_effect.ui.main.intent

import android.content.Context
import android.graphics.Bitmap

/** What the blend editor's screens ask of BlendEffectViewModel; DraftViewModelIntentCollector runs them in order. */
sealed class BlendIntent {
    /** Loads the frame the editor was opened with, or the draft's. */
    class SetFrame : BlendIntent()

    /** Keeps [bitmap] (a photo cut out, its effect drawn) as the copy of photo [index]. */
    class SaveBgRemovedImageWithEffect(val context: Context, val bitmap: Bitmap, val index: Int) : BlendIntent()

    /** Makes the blend's photo ready: the draft's photos and stickers, or the picked photo decoded. */
    class CalculateImageDataBlend(val context: Context) : BlendIntent()

    /** A picked photo at [index] of the photos. */
    class SingleImageEnhancementAndPlacing(val path: String, val index: Int) : BlendIntent()

    /** Copies the photos into the app's files, as a draft keeps them. */
    class SaveImages(val context: Context) : BlendIntent()
}
