/*
 * Reads the picked file paths and keeps them in the CollageViewModel, so a recreated activity
 * reuses them. It decodes them off the main thread and passes the bitmaps to the collage view. The
 * two bottom tabs swap a layout or background fragment into the bottom container. Updates arriving
 * on the view model's collageUpdates are applied to the collage view and then reset. Save renders
 * frameContainer at mOutputScale into a new bitmap, passes it to Utils.saveMediaToStorage, and
 * opens SaveAndShareNew with the returned path.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.editors.collage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.brivatec.collage.model.TemplateItem
import com.brivatec.collage.ui.bg.Backgrounds
import com.brivatec.collage.ui.layouts.LayoutFragment
import com.brivatec.collage.ui.layouts.viewstates.CollageMenuUpdateViewState
import com.brivatec.collage.ui.viewmodel.CollageViewModel
import com.brivatec.newtruelovebyfahad.databinding.ActivityCollageEditorBinding
import com.example.analytics.AnalyticsConstants.EventName
import com.example.inapp.helpers.Constants.isProVersion
import com.example.inapp.repo.datastore.BillingDataStore
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.ui.SaveAndShareNew
import com.project.common.utils.eventForScreenDisplay
import com.project.common.utils.setOnSingleClickListener
import com.project.photo_editor.utils.Utils
import com.quaveria.ai_art.presentationUi.fragments.FrameImageLayoutListener
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The collage editor: the photos picked in the gallery (extra "images") in a layout, with the
 * layout menu (layouts, border size and colour) and the background menu below. Save draws the
 * collage (with the watermark unless it is removed) into a new image and opens Save & Share.
 */
@AndroidEntryPoint
class CollageEditorActivity : Hilt_CollageEditorActivity() {
    val collageViewModel: CollageViewModel by viewModels()
    /**
     * Must be assigned before the coroutine started by checkForWaterMark reads it, or that read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var billingDataStore: BillingDataStore
    private lateinit var binding: ActivityCollageEditorBinding
    /**
     * True while a save is in progress, so repeated taps do not start a second render. It is
     * cleared on the UI thread once the save callback runs, whether the save succeeded or not.
     */
    private var saving = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCollageEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra reads as an empty list. With nothing to show, the activity closes before
        // any view setup.
        val paths = intent.getStringArrayListExtra("images").orEmpty()
        if (paths.isEmpty()) {
            finish()
            return
        }
        eventForScreenDisplay(EventName.COLLAGE_EDIT_PHOTO_VIEW)
        // The view model outlives a configuration change, so on recreation its stored paths take
        // priority over the intent's.
        if (collageViewModel.imagePaths.isEmpty()) collageViewModel.setImages(paths)
        // Keeps the collage view's own borders when the view model has none yet.
        binding.collageView.borders = collageViewModel.currentCollageBordersModel ?: binding.collageView.borders
        binding.irregularCollageView.viewTreeObserver.addOnGlobalLayoutListener(
            FrameImageLayoutListener(this, binding.irregularCollageView, binding, 2)
        )
        lifecycleScope.launch {
            // Decoding runs on the IO dispatcher. mapNotNull drops files that fail to decode, so
            // the collage can receive fewer bitmaps than there are paths.
            val bitmaps = withContext(Dispatchers.IO) { collageViewModel.imagePaths.mapNotNull { decode(it) } }
            binding.collageView.setImages(bitmaps)
        }
        checkForWaterMark()
        binding.backImg.setOnSingleClickListener { finish() }
        binding.saveTxt.setOnSingleClickListener { saveCollage() }
        binding.pro.setOnSingleClickListener {
            startActivity(Intent().setClassName(this, "com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity"))
        }
        binding.bottomComposeView.setContent {
            Row(
                Modifier.fillMaxSize().background(colorResource(R.color.surface_clr)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(R.string.collage_layout), Modifier.clickable { openMenu(LayoutFragment()) }, colorResource(R.color.tab_txt_clr))
                Text(stringResource(R.string.collage_background), Modifier.clickable { openMenu(Backgrounds()) }, colorResource(R.color.tab_txt_clr))
            }
        }
        collageViewModel.collageUpdates.observe(this) { state ->
            when (state) {
                is CollageMenuUpdateViewState.UpdateLayout -> binding.collageView.template = state.item
                is CollageMenuUpdateViewState.UpdateBorder -> {
                    // A border update with no background path clears the background bitmap.
                    // Otherwise the current bitmap stays and only a redraw is requested.
                    if (collageViewModel.currentCollageBordersModel?.collageBg == null) binding.collageView.backgroundBitmap = null
                    binding.collageView.invalidate()
                }
                is CollageMenuUpdateViewState.UpdateCollageBG -> loadBackground(state.value)
                else -> return@observe
            }
            // Only the three handled states reach this reset. Any other state returns from the
            // observer first and is left as it is.
            collageViewModel.resetViewState()
        }
    }

    /** Called once the collage's container is laid out, with the layout to show. */
    fun buildLayout(binding: ActivityCollageEditorBinding, item: TemplateItem) {
        // Sets the same template property that an UpdateLayout state sets.
        binding.collageView.template = item
    }

    private fun openMenu(fragment: Fragment) {
        // replace leaves only one menu fragment in the container. No back-stack entry is added.
        supportFragmentManager.beginTransaction().replace(R.id.bottom_features_container, fragment).commit()
    }

    private fun loadBackground(path: String?) {
        // A null path clears the background at once, with no load.
        if (path == null) {
            binding.collageView.backgroundBitmap = null
            return
        }
        lifecycleScope.launch {
            val bitmap = withContext(Dispatchers.IO) {
                // The path is opened as a URL, so it needs a scheme such as file or https; a bare
                // file path throws MalformedURLException. Any failure becomes null and leaves the
                // current background in place.
                runCatching { URL(path).openStream().use { BitmapFactory.decodeStream(it) } }.getOrNull()
            }
            // Only the background still chosen is shown when several loads overlap.
            if (bitmap != null && collageViewModel.currentCollageBordersModel?.collageBg == path) {
                binding.collageView.backgroundBitmap = bitmap
            }
        }
    }

    /** The watermark shows unless the save quality hides it or the user is pro. */
    private fun checkForWaterMark() {
        lifecycleScope.launch {
            // Example: readAndShowWaterMark true and not pro gives VISIBLE; true and pro gives
            // GONE; false gives GONE either way.
            val show = billingDataStore.readAndShowWaterMark() && !isProVersion()
            binding.waterMarkLayout.visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun saveCollage() {
        if (saving) return
        saving = true
        eventForScreenDisplay(EventName.COLLAGE_EDIT_PHOTO_CLICK_SAVE)
        val container = binding.frameContainer
        val scale = collageViewModel.mOutputScale
        // Example: a 1080x1350 container at scale 2 gives a 2160x2700 bitmap. coerceAtLeast(1)
        // stops createBitmap from throwing when the container has a zero width or height.
        val bitmap = Bitmap.createBitmap((container.width * scale).toInt().coerceAtLeast(1), (container.height * scale).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Scaling the canvas first makes the container's normal-size drawing fill the larger
        // bitmap. The drawing runs now, so it captures the watermark as currently shown.
        Canvas(bitmap).apply { scale(scale, scale) }.let { container.draw(it) }
        lifecycleScope.launch {
            Utils.saveMediaToStorage(bitmap, this@CollageEditorActivity) { path ->
                runOnUiThread {
                    // Cleared before either branch, so a failed save can be retried.
                    saving = false
                    if (path == null) {
                        Toast.makeText(this@CollageEditorActivity, R.string.failed_to_save_image, Toast.LENGTH_SHORT).show()
                    } else {
                        startActivity(Intent(this@CollageEditorActivity, SaveAndShareNew::class.java)
                            .putExtra("image_path", path).putExtra("from_editor", "Collage"))
                    }
                }
            }
        }
    }

    /**
     * Any exception, such as a missing or unreadable file, yields null, which onCreate's
     * mapNotNull drops.
     */
    private fun decode(path: String): Bitmap? = runCatching {
        val file = File(path)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // The first pass fills only outWidth and outHeight without allocating pixels. For a
        // non-image both stay at -1, the loop below does not run, and the second decode returns
        // null.
        file.inputStream().buffered().use { BitmapFactory.decodeStream(it, null, bounds) }
        var sample = 1
        // sample doubles while halving once more still leaves either side at 1024 or more.
        // Example: 4000x3000 gives 2000 at sample 1, so sample becomes 2; 1000 and 750 then stop
        // the loop, and the decode is 2000x1500.
        while (bounds.outWidth / (sample * 2) >= 1024 || bounds.outHeight / (sample * 2) >= 1024) sample *= 2
        // A fresh stream is opened because the first one was consumed by reading the bounds.
        file.inputStream().buffered().use { BitmapFactory.decodeStream(it, null, BitmapFactory.Options().apply { inSampleSize = sample }) }
    }.getOrNull()
}
