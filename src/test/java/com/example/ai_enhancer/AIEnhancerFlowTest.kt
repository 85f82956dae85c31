/*
 * Runs the AI enhance flow end to end against a local AIArtServer. setUp writes a small JPEG to
 * the cache directory and serves its path through a media-store ContentProvider. It also resets
 * the single-click guard's static time so the first tap registers. The test picks the photo from
 * the gallery, enhances it, and saves it. It then finds the one new file in the FrameMe pictures
 * folder and compares its size and pixels with the photo. waitFor advances the looper clock and
 * sleeps in turn until a condition holds, and fails after 400 rounds.
 */
package com.example.ai_enhancer

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.ai_enhancer.ui.main.activity.AIEnhancerActivity
import com.example.ai_enhancer.ui.main.fragments.EnhanceRequest
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.ui.SaveAndShareNew
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.AIArtServer
import java.io.File

/**
 * AI enhance as a non-pro user goes through it: pick a photo, enhance it on the stand-in server,
 * save (the save interstitial never fills, so the save goes on) and land on Save & Share.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AIEnhancerFlowTest {

    /**
     * Every query, whatever its arguments, returns the DATA and BUCKET_DISPLAY_NAME columns. There
     * is one row, bucket "Camera", while photo is set, and no rows while it is null.
     */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply {
                photo?.let { addRow(arrayOf(it, "Camera")) }
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    companion object {
        /**
         * Kept in the companion object because Robolectric creates the provider itself, and the
         * provider has no reference to the test instance.
         */
        var photo: String? = null
    }

    private lateinit var server: AIArtServer

    @Before
    fun setUp() {
        server = AIArtServer.start()
        // Set before any activity is built, and cleared again in tearDown.
        System.setProperty("aiart.base.url", server.url)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // A 120 by 160 blue image with a yellow circle of radius 35 centred at (60, 70), saved as
        // JPEG at quality 95.
        val bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(70, 140, 220))
            drawCircle(60f, 70f, 35f, Paint().apply { color = Color.rgb(250, 200, 40) })
        }
        photo = File(RuntimeEnvironment.getApplication().cacheDir, "portrait.jpg").apply {
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        }.absolutePath
        // setLong(null, 0L) writes a static field. Zeroing it means a tap from an earlier test
        // cannot make the first tap here fall inside the guard's window. A renamed field throws
        // NoSuchFieldException.
        com.project.common.utils.OnSingleClickListener::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("aiart.base.url")
    }

    /**
     * Each of the 400 rounds advances the looper clock by 50 ms and then sleeps 25 ms. A timeout
     * therefore comes after about 10 seconds of real time and 20 seconds of looper time.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /**
     * The nav host's current destination, or null if none is set.
     */
    private fun AIEnhancerActivity.screen(): Fragment? =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment

    private fun AIEnhancerActivity.shot(name: String) {
        val view = window.decorView
        // coerceAtLeast(1) gives createBitmap at least 1 by 1 even if the decor view is not yet
        // laid out.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/ai_enhancer-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun aPickedPhotoIsEnhancedAndSavedAsANewImage() {
        val activity = Robolectric.buildActivity(AIEnhancerActivity::class.java).setup().get()
        // The gallery shows the one row the provider serves.
        waitFor { activity.findViewById<RecyclerView>(R.id.main_view)?.adapter?.itemCount == 1 }
        activity.shot("gallery")
        activity.findViewById<RecyclerView>(R.id.main_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Waits both for EnhanceRequest to be the current page and for its enhance button to
        // exist.
        waitFor { activity.screen() is EnhanceRequest && activity.findViewById<View>(R.id.enhance_btn) != null }
        activity.findViewById<View>(R.id.enhance_btn)!!.performClick()
        // Save becomes enabled only once the enhanced image has arrived.
        waitFor { activity.findViewById<View>(R.id.save_btn)!!.isEnabled }
        activity.shot("before_after")
        val pictures = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "FrameMe")
        // Files already in the folder are recorded first, so the new save can be found by
        // difference. A missing folder gives an empty set.
        val before = pictures.listFiles()?.toSet().orEmpty()
        activity.findViewById<View>(R.id.save_btn)!!.performClick()
        // Peeks instead of popping, so the image_path check below can read the same intent.
        waitFor { shadowOf(activity).peekNextStartedActivity()?.component?.className == SaveAndShareNew::class.java.name }
        // single requires exactly one new file.
        val saved = (pictures.listFiles()!!.toSet() - before).single()
        assertEquals(saved.path, shadowOf(activity).peekNextStartedActivity().getStringExtra("image_path"))
        // The saved image is the enhanced one: twice the size and other pixels than the photo.
        val original = BitmapFactory.decodeFile(photo)
        val result = BitmapFactory.decodeFile(saved.path)
        // For example, a 120-pixel-wide photo must give a 240-pixel-wide result.
        assertEquals(original.width * 2, result.width)
        // Each original pixel (x, y) is compared with result pixel (2x, 2y) by its red channel,
        // and a difference above 30 counts. That is 19200 comparisons, and more than 50 must
        // differ.
        val changed = (0 until original.height).sumOf { y -> (0 until original.width).count { x ->
            Math.abs(Color.red(original.getPixel(x, y)) - Color.red(result.getPixel(2 * x, 2 * y))) > 30 } }
        assertTrue("sharpened pixels: $changed", changed > 50)
        // The server must have received exactly one upload for the whole flow.
        assertEquals(1, server.uploads.size)
    }
}
