/*
 * Decodes the picture named by the "image_uri" extra into one Bitmap and shows it in a Compose
 * Image that fills the screen, scaled between 1x and 5x. If the extra is missing, the stream
 * cannot be opened or decoding fails, the activity finishes before showing anything.
 */
package com.brivatec.newtruelovebyfahad.ui.activities

import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import com.brivatec.newtruelovebyfahad.databinding.ActivityPhotoViewBinding
import com.example.ads.admobs.utils.aperoBanner

/**
 * Shows one saved picture (its content or file uri in "image_uri") full screen; pinch zooms it.
 * The screen's banner sits below.
 */
class PhotoViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPhotoViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // runCatching turns an unparsable uri or an unreadable source into null. openInputStream
        // can also return null, and decodeStream returns null for undecodable data, so every
        // failure reaches the check below.
        val bitmap = intent.getStringExtra("image_uri")?.let { uri ->
            runCatching { contentResolver.openInputStream(Uri.parse(uri))?.use { BitmapFactory.decodeStream(it) } }.getOrNull()
        }
        if (bitmap == null) {
            finish()
            return
        }
        binding.composeView.setContent {
            var scale by remember { mutableFloatStateOf(1f) }
            // Only the zoom factor is used; pan and rotation are ignored. Example: at scale 4 a
            // pinch with zoom 1.5 gives 6, which coerceIn clamps to 5.
            val state = rememberTransformableState { zoom, _, _ -> scale = (scale * zoom).coerceIn(1f, 5f) }
            Image(
                bitmap.asImageBitmap(), null,
                Modifier.fillMaxSize().graphicsLayer(scaleX = scale, scaleY = scale).transformable(state)
            )
        }
        // Runs only when a picture was shown, since the null case returned above. It fills
        // flAdsBanner with the "photo_view" key.
        aperoBanner(this, this, binding.flAdsBanner, "photo_view")
    }
}
