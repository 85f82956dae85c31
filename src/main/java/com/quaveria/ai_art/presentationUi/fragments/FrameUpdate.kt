/*
 * Swaps the user's image in the frame. It blocks clicks and touch on the foreground view and
 * clears it. Then, on an IO coroutine, it loads the path from a SetUserImage state with Glide at
 * 1200x1200 and attaches an ImageLoadListener with classId 0. On the main thread it hands the
 * request to the view and adds a global layout listener that finishes the swap once. The global
 * ConstantsCommon.enableClicks flag stays false until that listener or the listener's load failure
 * sets it back to true.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.project.common.utils.ConstantsCommon
import com.quaveria.ai_art.viewstates.FrameViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun AIArtRequest.updateFrame(viewLifecycleOwner: LifecycleCoroutineScope, frameViewState: FrameViewState) {

    // App-wide click blocking starts here and is lifted only by the layout listener below or by
    // ImageLoadListener.onLoadFailed.
    ConstantsCommon.enableClicks = false
    _binding!!.fgImage.setFrameChangingState(true)

    _binding!!.fgImage.tag = 0

    _binding!!.fgImage.setTouchDisable(true)
    _binding!!.fgImage.setImageDrawable(null)
    withContext(Dispatchers.IO) {
        context?.let { ctx ->

                viewLifecycleOwner.launch(Dispatchers.IO){
                    // The cast requires a SetUserImage state. The override caps the decoded bitmap
                    // at 1200x1200. On success, classId 0 makes the listener store the bitmap
                    // through fgImage.setOriginalBitmap.
                    val photo = Glide.with(ctx).asBitmap().override(1200, 1200).load((frameViewState as FrameViewState.SetUserImage).path).listener(ImageLoadListener(this@updateFrame, ctx, 0))
                    delay(40)
                    _binding?.let{binding->
                        withContext(Dispatchers.Main){
                            // Glide's into() must run on the main thread, hence the switch to
                            // Dispatchers.Main.
                            photo.into(binding.fgImage)

                            _binding?.fgImage?.let { fgImage ->
                            val layoutObserver = fgImage.viewTreeObserver
                            // A global layout listener fires on every layout pass until it is
                            // removed, so the finish step below is guarded.
                            layoutObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // The view may be destroyed before layout. The listener then
                                    // removes itself and returns early.
                                    val currentBinding = _binding ?: run {
                                        (if (layoutObserver.isAlive) layoutObserver else fgImage.viewTreeObserver)
                                            .removeOnGlobalLayoutListener(this)
                                        return
                                    }
                                    // The size gate lets early passes through untouched. For
                                    // example, a pass where the view is still 0x0 keeps the
                                    // listener attached, so it runs again on the next layout.
                                    if (fgImage.width > 100 && fgImage.height > 100 && _binding != null) {

                                        // Removing the listener before the finish work makes it
                                        // run only once per call.
                                        fgImage.viewTreeObserver.removeOnGlobalLayoutListener(
                                            this
                                        )

                                        // Check if the item already exists in the list
                                        if (imageViewsList.isEmpty() || !imageViewsList.contains(
                                                fgImage
                                            )
                                        ) {
                                            // Add the current ZoomableImageView to the list
                                            imageViewsList.add(fgImage)
                                        }

                                        // Ends the frame-changing state, hides the shimmer, lifts
                                        // the click block and hands the laid-out view to the frame
                                        // container.
                                        fgImage.setFrameChangingState(false)
                                        currentBinding.shimmerView.visibility = View.GONE
                                        currentBinding.shimmerView.stopShimmer()
                                        ConstantsCommon.enableClicks = true
                                        currentBinding.frameContainer.setUserImage(fgImage)

                                    }
                                }
                            })
                            }
                        }



                    }

                }

        }

        }}
