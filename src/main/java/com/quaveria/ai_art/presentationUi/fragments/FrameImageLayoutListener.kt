/*
 * Runs one-time layout work after a view has been laid out, and the integer classId picks the
 * branch. In the image branches, the first argument is treated as a ZoomableImageView, the second
 * as the owning screen and the third as a frame state. Once the image is larger than 100 pixels on
 * each side, the listener removes itself, refits the image and, on the last frame, clears the
 * loading state. In the collage branch the same arguments are read as an activity, a
 * RelativeLayout and a binding, and an output scale is derived before the template layout is
 * built.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.view.KeyEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.RelativeLayout
import com.example.ai_enhancer.ui.main.fragments.EnhanceRequest
import com.brivatec.newtruelovebyfahad.databinding.ActivityCollageEditorBinding
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.CollageEditorActivity
import com.project.photo_editor.ui.custom_views.ZoomableImageView
import com.quaveria.ai_art.viewstates.FrameViewState

// classId selects which screen's layout handling runs
class FrameImageLayoutListener(private val img: KeyEvent.Callback, private val owner: Any, private val item: Any, private val classId: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Each branch casts the constructor arguments to different types, so classId must match the
     * objects passed in or the casts throw ClassCastException.
     */
    override fun onGlobalLayout() {
            when (classId) {
                0 -> {
                    val img = img as ZoomableImageView
                    // Once the view is gone the listener removes itself from the window's observer.
                    if ((owner as AIArtRequest)._binding == null) {
                        owner.activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        return
                    }
                    // Layout passes where the image is still 100 pixels or less on either side are
                    // skipped, and the listener stays attached to try again on the next pass.
                    if  (img.height > 100 && img.width > 100) {
                        (owner as AIArtRequest)._binding?.let {
                            // Removing the listener before fitting makes the fit run once per
                            // registration, so layout passes caused by the fit itself do not call
                            // back here.
                            img.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            img.fillOrCenterImageIntoView(ImageView.ScaleType.MATRIX)
                            // Only the last frame hides and stops the shimmer and resets the view
                            // model's frame state, so earlier frames leave the loading indicator
                            // running.
                            if ((item as FrameViewState.UpdateImagePathsWithEnhancement).isLast) {
                                it.shimmerView.visibility = View.GONE
                                it.shimmerView.stopShimmer()
                                owner.aIArtViewModel.resetFrameState()
                            }
                        }
                    }
                }
                // Follows the same flow against EnhanceRequest's binding and view model, but has
                // no early exit that detaches the listener when the binding is null.
                1 -> {
                    val img = img as ZoomableImageView
                    if  (img.height > 100 && img.width > 100) {
                        (owner as EnhanceRequest)._binding?.let {
                            img.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            img.fillOrCenterImageIntoView(ImageView.ScaleType.MATRIX)
                            if ((item as com.example.ai_enhancer.ui.main.viewstate.FrameViewState.UpdateImagePathsWithEnhancement).isLast) {
                                it.shimmerView.visibility = View.GONE
                                it.shimmerView.stopShimmer()
                                owner.aiEnhancerViewModel.resetFrameState()
                            }
                        }
                    }
                }
                2 -> {
                    val img = (img as CollageEditorActivity)
                    val templateItem = img.collageViewModel.selectedTemplateItem
                    val view = owner as RelativeLayout
                    // The longer side of the layout is used, whatever the orientation.
                    val targetWidth = if (view.width < view.height) view.height else view.width
                    var scale = targetWidth / 640f
                    // A 480-pixel longer side gives 0.75, which is inverted to about 1.33. A
                    // 1080-pixel side gives 1.6875, which is replaced by 1, and a zero size also
                    // ends at 1, so the scale is never below 1.
                    if (scale < 1 && scale > 0) scale = 1 / scale else scale = 1f
                    img.collageViewModel.mOutputScale = scale
                    // The listener is removed only when a template is selected; otherwise it stays
                    // registered and retries on later layout passes.
                    templateItem?.let {
                        img.buildLayout((item as ActivityCollageEditorBinding), it)
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
                else -> {
                    // This default branch serves AIArtProcessingFragment: it fits the image the
                    // same way, but on the last frame it only resets the frame state, with no
                    // shimmer to hide.
                    val img = img as ZoomableImageView
                    if  (img.height > 100 && img.width > 100) {
                        (owner as AIArtProcessingFragment)._binding?.let {
                            img.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            img.fillOrCenterImageIntoView(ImageView.ScaleType.MATRIX)
                            if ((item as FrameViewState.UpdateImagePathsWithEnhancement).isLast) {
                                owner.aIArtViewModel.resetFrameState()
                            }
                        }
                    }
                }
            }
    }

}
