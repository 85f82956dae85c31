/*
 * Turns the rendered frame file into a saved picture, on a background coroutine tied to the view.
 * It reads the save quality from the billing data store and decodes the file into a mutable copy.
 * It draws the watermark for non-pro users, then inserts the image into the media store as a JPEG
 * and keeps a cache copy. Any failure shows a toast and pops back; success bumps the save counter
 * and opens Save & Share with the media uri and the copy's path.
 */
package com.project.frame_placer.ui.main.fragments

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.example.inapp.helpers.Constants
import com.example.inapp.repo.datastore.BillingDataStore
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.project.frame_placer.databinding.BottomSheetProcessDialogBinding
import com.project.text.ui.fragment.Hilt_Fonts
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Saves the rendered frame (the "path" argument) as a new image in the media store, with the
 * watermark unless the user is pro and in the chosen save quality, then opens Save & Share.
 */
@AndroidEntryPoint
class Save : Hilt_Fonts(17) {

    /**
     * Read in onViewCreated; as a lateinit, it throws there if it is still unset.
     */
    lateinit var billingDataStore: BillingDataStore
    var _binding: BottomSheetProcessDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetProcessDialogBinding.inflate(inflater)
        _binding!!.textView7.text = getText(R.string.processing_please_wait)
        _binding!!.imageView.visibility = View.GONE
        _binding!!.flAdsNative.visibility = View.GONE
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a path nothing is saved, and the processing text stays on screen.
        val path = requireArguments().getString("path") ?: return
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first emitted value is used; any setting other than HIGH or MEDIUM gives
            // 80.
            val quality = when (billingDataStore.readSaveQuality().first()) {
                "HIGH" -> 100
                "MEDIUM" -> 90
                else -> 80
            }
            val saved = withContext(Dispatchers.IO) {
                runCatching {
                    // Copied as a mutable ARGB_8888 bitmap because Canvas needs a mutable bitmap
                    // to draw the watermark. The !! turns an unreadable file into a failure that
                    // runCatching catches.
                    val bitmap = decodePath(path)!!.copy(Bitmap.Config.ARGB_8888, true)
                    if (!Constants.isProVersion()) drawWaterMark(context, bitmap)
                    saveToMediaStore(context, bitmap, quality)
                }.onFailure { Log.e("FramePlacer", "save: ", it) }.getOrNull()
            }
            if (saved == null) {
                Toast.makeText(context, context.getString(R.string.save_failed_frame), Toast.LENGTH_SHORT).show()
                // Returns to the previous screen, since there is no saved image to show.
                findNavController().popBackStack()
                return@launch
            }
            ConstantsCommon.saveSession++
            findNavController().navigate(R.id.saveAndShare, bundleOf("image_uri" to saved.first.toString(), "image_path" to saved.second))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

/** Writes the app name in the bottom-right corner. */
internal fun drawWaterMark(context: Context, bitmap: Bitmap) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        alpha = 200
        textSize = bitmap.width / 18f
        setShadowLayer(3f, 0f, 0f, Color.BLACK)
        textAlign = Paint.Align.RIGHT
    }
    // Sizes scale with the width. At 1080 px wide the text is 60 px and the margin 36 px, so the
    // text's right end sits at x 1044 and its baseline 36 px above the bottom.
    val margin = bitmap.width / 30f
    Canvas(bitmap).drawText(context.getString(R.string.app_name), bitmap.width - margin, bitmap.height - margin, paint)
}

/**
 * Inserts [bitmap] as a JPEG into the media store's Pictures and keeps a copy in the cache for the
 * share screen; returns the new image's uri and the copy's path.
 */
internal fun saveToMediaStore(context: Context, bitmap: Bitmap, quality: Int): Pair<Uri, String> {
    val name = "Frame_${System.currentTimeMillis()}.jpg"
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, name)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/PhotoEditor")
        // The entry stays pending, and hidden from other apps, until the JPEG is written; the
        // update below clears the flag.
        put(MediaStore.Images.Media.IS_PENDING, 1)
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), values)
        ?: error("media store insert failed")
    (resolver.openOutputStream(uri) ?: error("no output stream for $uri")).use {
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
    }
    resolver.update(uri, ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }, null, null)
    // The cache copy reuses the same name and quality, which encodes the bitmap a second time.
    val copy = File(context.cacheDir, name)
    FileOutputStream(copy).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
    return uri to copy.absolutePath
}
