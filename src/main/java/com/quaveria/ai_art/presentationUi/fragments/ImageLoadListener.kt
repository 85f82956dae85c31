/*
 * Handles Glide bitmap callbacks for two fragments, choosing the fragment type from classId: 0
 * means AIArtRequest, any other value means AIArtProcessingFragment. On failure it shows a "Failed
 * to place image" snackbar when the fragment is visible and has a binding, logs any exception
 * raised along the way, and sets ConstantsCommon.enableClicks to true. On success with classId 0
 * it passes the bitmap to fgImage.setOriginalBitmap. Both callbacks return false, so Glide still
 * delivers the result to its target.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.project.common.base.BaseFragment
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.createOrShowSnackBar

// classId 0 serves AIArtRequest, any other value serves AIArtProcessingFragment
class ImageLoadListener(
    private val fragment: BaseFragment<*>,  private val context: Context,private val classId:Int):
    RequestListener<Bitmap> {


    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
        when(classId)
        {
            0->{
                // The try wraps the casts and the snackbar call, so an exception from either is
                // logged instead of thrown.
                try {
                if ((fragment as AIArtRequest).isVisible && (fragment as AIArtRequest)._binding != null) {
                    val rootView=(fragment as AIArtRequest)._binding!!.rootView
                    context.createOrShowSnackBar(rootView, null, "Failed to place image", true)
                }}
                catch (e: Exception){
                    Log.e("error", "onLoadFailed: ", e)
                }

                // This runs after the try, whether or not the snackbar attempt threw, so the click
                // block set by updateFrame is lifted on a failed load.
                ConstantsCommon.enableClicks = true


            }

            else->{
                try {
                if ((fragment as AIArtProcessingFragment).isVisible && (fragment as AIArtProcessingFragment)._binding != null) {
                    val rootView = (fragment as AIArtProcessingFragment)._binding!!.rootView
                    context.createOrShowSnackBar(rootView, null, "Failed to place image", true)
                }}
                catch (e: Exception){
                    Log.e("error", "onLoadFailed: ", e)
                }

                ConstantsCommon.enableClicks = true

            }
        }

        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {

        when(classId){
            0->{

                with(fragment as AIArtRequest) {
                    // A null binding means the view is gone, and the bitmap is not stored.
                    _binding?.let { binding->
                        binding.fgImage.setOriginalBitmap(resource)
                    }}

                return false

            }

            else->{

                // Other classIds store nothing here; the target still receives the bitmap because
                // false is returned.
                return false

            }
        }
    }
}
