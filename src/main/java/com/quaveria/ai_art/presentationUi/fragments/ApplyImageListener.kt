/*
 * Glide bitmap listeners for AIArtResultFragment that report each load's outcome to a Boolean
 * callback. On failure, both show a no-internet toast when the network is down, then call the
 * callback with false. ApplyImageListener also saves the loaded bitmap's width and height before
 * it reports success. Both return false from every override, so Glide still passes the result or
 * failure on to its target.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.graphics.Bitmap
import android.util.Log
import android.widget.Toast
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.setString

class ApplyImageListener(
    private val fragment: AIArtResultFragment,
    private val callback: (Boolean) -> Unit
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean {
        Log.i("TAG", "onLoadFailed: $e")
        // The toast appears only when the device is offline. Other failures reach the caller only
        // through the callback.
        if (!ConstantsCommon.isNetworkAvailable()) {
            // The binding is null once the fragment's view is gone, which skips the toast; the
            // callback still runs below.
            fragment._binding?.motionLayout?.let {
                Toast.makeText(
                    it.context,
                    setString(R.string.no_internet_connect_found_please_try_again, it.context),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }


        callback(false)
        // Returning false lets Glide go on to the target's own failure handling, such as an error
        // drawable.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        Log.i("TAG", "onResourceReady: $resource")
        Log.i("ASPECT", "onResourceReady: height ${resource.height} width --${resource.width}")
        // The size goes both into the shared ConstantsCommon fields and into the view model, so
        // readers of either see the same values.
        ConstantsCommon.originalHeightEnhanceImage = resource.height
        ConstantsCommon.originalWidthEnhanceImage = resource.width
        fragment.aIArtViewModel.originalWidth = resource.width
        fragment.aIArtViewModel.originalHeight = resource.height
        // The callback runs only after both sizes are stored, so code it triggers can read them.
        callback(true)
        return false // Allow Glide to handle further processing
    }
}

// Same load handling as ApplyImageListener, without logging or recording the original size.
class ImageLoadListener(
    private val callback: (Boolean) -> Unit,
    private val fragment: AIArtResultFragment
) : RequestListener<Bitmap> {

    override fun onLoadFailed(
        e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean
    ): Boolean {
        if (!ConstantsCommon.isNetworkAvailable()) {
            fragment._binding?.motionLayout?.let {
                Toast.makeText(
                    it.context,
                    setString(R.string.no_internet_connect_found_please_try_again, it.context),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
        callback(false)
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        callback(true)
        return false
    }
}
