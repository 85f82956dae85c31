/*
 * Acts as the completion callback for a frame image load: after a replace, while the request's
 * binding exists, it attaches a classId-0 FrameImageLayoutListener so the image is fitted once
 * laid out.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.util.Log
import com.project.photo_editor.ui.custom_views.ZoomableImageView
import com.quaveria.ai_art.viewstates.FrameViewState

class FrameImageLoadedCallback (private val request: AIArtRequest, private val img: ZoomableImageView, private val state: FrameViewState): (Boolean) ->Unit{
    override fun invoke(fromReplace: Boolean) {
        Log.i("TAG", "observeFrameData: fromReplace")
        if (fromReplace ){
            (request._binding)?.let {
                img.viewTreeObserver.addOnGlobalLayoutListener(FrameImageLayoutListener(img, request, state, 0))
            }
        }
    }
}
