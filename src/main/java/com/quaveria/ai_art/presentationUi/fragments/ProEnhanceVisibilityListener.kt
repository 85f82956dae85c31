/*
 * Hides the pro upsell views and relabels the main button when the listener receives true.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.view.View

import androidx.core.content.ContextCompat

import com.frameme.photoeditor.collagemaker.effects.R

internal class ProEnhanceVisibilityListener(val request: AIArtRequest) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // false leaves every view unchanged, and a null binding skips the whole block.
        if (value) {
            request._binding?.apply {
                proEnhanceView.visibility = View.GONE
                proAiArtBtn.visibility = View.GONE
                proEnhanceDetail.visibility = View.GONE
                // A null context skips only the button relabel, because the views above are
                // already hidden.
                request.context?.let {
                    request._binding!!.aiArtBtn.text = ContextCompat.getString(it, R.string.genarate_art)
                }
            }
        }
    }
}
