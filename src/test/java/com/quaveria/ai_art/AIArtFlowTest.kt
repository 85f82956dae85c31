package com.quaveria.ai_art

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.frameme.photoeditor.collagemaker.effects.R
import androidx.lifecycle.ViewModelProvider
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity
import com.quaveria.ai_art.presentationUi.fragments.AIArtProcessingFragment
import com.quaveria.ai_art.presentationUi.fragments.AIArtRequest
import com.quaveria.ai_art.presentationUi.fragments.AIArtResultFragment
import com.quaveria.ai_art.presentationUi.fragments.Gallery
import com.quaveria.ai_art.viewModel.AIArtViewModel
import com.quaveria.ai_art.viewstates.FrameViewState
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import java.net.URL
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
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
 * AI Art as a user goes through it: the gallery lists the photo put in the media store, the pick
 * opens the request screen; the processing uploads it to the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AIArtFlowTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun keepJvmOnBackgroundFailure() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t: $e") }
            }
        }

        val photos = mutableListOf<String>()
    }

    /** The device's media store: the photos the test put there. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply {
                photos.forEach { addRow(arrayOf(it, "Camera")) }
            }
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    private lateinit var server: AIArtServer

    @Before
    fun setUp() {
        server = AIArtServer.start()
        System.setProperty("aiart.base.url", server.url)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        photos.clear()
        photos += photo("beach.jpg")
        // The single-click guard keeps the last click time of an earlier test, whose clock ran ahead.
        com.project.common.utils.OnSingleClickListener::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("aiart.base.url")
    }

    private fun photo(name: String): String {
        val bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(Color.rgb(70, 140, 220))
            drawCircle(120f, 140f, 70f, Paint().apply { color = Color.rgb(250, 200, 40) })
        }
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        return file.absolutePath
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

    private fun AIArtActivity.screen(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun waitFor(condition: () -> Boolean) {
        repeat(2400) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    private fun AIArtActivity.shot(name: String) {
        val view = window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/ai_art-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Starts AI Art (it opens the gallery at once) and taps the photo in the picker. */
    private fun pick(): Pair<AIArtActivity, AIArtViewModel> {
        val activity = Robolectric.buildActivity(AIArtActivity::class.java).setup().get()
        idle()
        waitFor { activity.findViewById<RecyclerView>(R.id.main_view)?.adapter?.itemCount == 1 }
        activity.shot("gallery")
        activity.findViewById<RecyclerView>(R.id.main_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        return activity to ViewModelProvider(activity)[AIArtViewModel::class.java]
    }

    @Test
    fun aPickedPhotoIsTurnedIntoArtAndSavedToTheGallery() {
        // The remote setting that gates generation behind an interstitial is off here.
        com.example.ads.Constants.interUnlockFrame = false
        val (activity, viewModel) = pick()
        waitFor { activity.screen() is AIArtRequest && activity.findViewById<View>(R.id.ai_art_btn) != null }
        activity.shot("request")
        activity.findViewById<View>(R.id.ai_art_btn)!!.performClick()
        waitFor { activity.screen() is AIArtProcessingFragment }
        activity.shot("processing")
        waitFor { activity.screen() is AIArtResultFragment && activity.findViewById<View>(R.id.save_txt) != null }
        val url = viewModel.resultImgPath!!
        assertTrue(url.startsWith(server.url + "results/"))
        val uploaded = server.uploads.single()
        assertNotEquals(uploaded.getRGB(120, 140), ImageIO.read(URL(url)).getRGB(120, 140))
        activity.shot("result")
        val pictures = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "FrameMe")
        val before = pictures.listFiles()?.size ?: 0
        activity.findViewById<View>(R.id.save_txt)!!.performClick()
        // A new JPEG is written once the save has drawn the image (the write may still be going on).
        waitFor { (pictures.listFiles()?.size ?: 0) > before && pictures.listFiles()!!.all { android.graphics.BitmapFactory.decodeFile(it.path) != null } }
    }

    @Test
    fun backFromTheRequestScreenThePickerTakesAPhotoAgain() {
        val (activity, _) = pick()
        waitFor { activity.screen() is AIArtRequest }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.screen() is Gallery && activity.findViewById<RecyclerView>(R.id.main_view)?.findViewHolderForAdapterPosition(0) != null }
        activity.findViewById<RecyclerView>(R.id.main_view)!!.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { activity.screen() is AIArtRequest }
    }

    @Test
    fun withoutATokenTheUploadEndsInTheErrorState() {
        server.issueTokens = false
        com.example.ads.Constants.interUnlockFrame = false
        val (activity, viewModel) = pick()
        waitFor { activity.screen() is AIArtRequest && activity.findViewById<View>(R.id.ai_art_btn) != null }
        activity.findViewById<View>(R.id.ai_art_btn)!!.performClick()
        waitFor { activity.screen() is AIArtProcessingFragment }
        // The processing screen goes back to the request screen and drops the picked paths.
        waitFor { activity.screen() is AIArtRequest && viewModel.imageEnhancedPath.isEmpty() }
        assertTrue(server.uploads.isEmpty())
        assertEquals(null, viewModel.resultImgPath)
    }
}
