/*
 * Renders the after image view into an ARGB_8888 bitmap, wraps it as the only SavingModel and
 * sends a Saving intent to the view model on the main dispatcher.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.content.ContextWrapper
import android.graphics.Bitmap
import androidx.core.view.drawToBitmap
import com.project.common.model.SavingModel
import com.quaveria.ai_art.viewstates.SaveIntent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun AIArtResultFragment.saveAfterImage() {
    val savingImageList = mutableListOf<SavingModel>()
    // Throws if the binding has already been cleared; drawToBitmap also throws unless the view has
    // been laid out.
    val b = _binding!!
    savingImageList.add(
        SavingModel(
            preview = b.afterImage.drawToBitmap(Bitmap.Config.ARGB_8888)
        )
    )
    // Nothing is sent when the fragment has no context or saveIntent is null.
    withContext(Dispatchers.Main) {
        (context)?.let { context -> aiArtViewModel.saveIntent?.send(SaveIntent.Saving(context as ContextWrapper, savingImageList)) }
    }
}
