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
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.AIArtServer
import java.io.File

/**
 * AI Art as a user goes through it from Main: the AI-art tab, a free frame, the gallery lists the
 * photos put in the media store, the pick opens the request screen; the processing uploads it to the
 * stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")  // a phone's screen: the result view is over 512 px, as its transform needs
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
    private lateinit var controller: org.robolectric.android.controller.ActivityController<AIArtActivity>

    @Before
    fun setUp() {
        server = AIArtServer.start()
        System.setProperty("aiart.base.url", server.url)
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // A phone with memory to spare: the save's memory check reads 2 GB free.
        val memory = android.app.ActivityManager.MemoryInfo().apply { availMem = 2048L shl 20 }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.ActivityManager::class.java)).setMemoryInfo(memory)
        photos.clear()
        photos += photo("beach.jpg", Color.rgb(70, 140, 220))
        photos += photo("garden.jpg", Color.rgb(60, 170, 80))
        // A new session: two saves of an earlier test would bring up the rating on Home.
        com.project.common.utils.ConstantsCommon.saveSession = 0
        // The single-click guard keeps the last click time of an earlier test, whose clock ran ahead.
        com.project.common.utils.OnSingleClickListener::class.java.getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("aiart.base.url")
    }

    private fun photo(name: String, ground: Int): String {
        val bitmap = Bitmap.createBitmap(240, 320, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(ground)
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

    /**
     * On Main's AI-art tab taps the free frame of Portraits' own list; AI Art opens at the gallery,
     * where the photo at [index] is tapped.
     */
    private fun pick(main: MainActivity = MainScreen.start(), index: Int = 0): Pair<AIArtActivity, AIArtViewModel> {
        if (main.navController!!.currentDestination!!.id != R.id.nav_ai_art) MainScreen.tap(main.findViewById(R.id.nav_ai_art)!!)
        val rows = main.findViewById<RecyclerView>(R.id.ai_art_parent_recycler_view)!!
        waitFor { rows.adapter?.itemCount == 3 }
        rows.scrollToPosition(1)
        waitFor { rows.findViewHolderForAdapterPosition(1) != null }
        val frames = rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.child_recycler_view)!!
        waitFor { frames.findViewHolderForAdapterPosition(0) != null }
        MainScreen.tap(frames.findViewHolderForAdapterPosition(0)!!.itemView)
        val opened = shadowOf(main.application).nextStartedActivity
        assertEquals(AIArtActivity::class.java.name, opened.component!!.className)
        controller = Robolectric.buildActivity(AIArtActivity::class.java, opened).setup()
        val activity = controller.get()
        idle()
        waitFor { activity.findViewById<RecyclerView>(R.id.main_view)?.findViewHolderForAdapterPosition(index) != null }
        activity.shot("gallery")
        MainScreen.tap(activity.findViewById<RecyclerView>(R.id.main_view)!!.findViewHolderForAdapterPosition(index)!!.itemView)
        return activity to ViewModelProvider(activity)[AIArtViewModel::class.java]
    }

    @Test
    fun aPickedPhotoIsTurnedIntoArtAndSavedToTheGallery() {
        // The remote setting that gates generation behind an interstitial is off here.
        com.example.ads.Constants.interUnlockFrame = false
        val main = MainScreen.start()
        val pictures = File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_PICTURES), "FrameMe")
        for (index in 0..1) {  // the first photo, then the second the same way
            val (activity, viewModel) = pick(main, index)
            // The picked photo shows on the request screen, with Generate.
            waitFor { activity.screen() is AIArtRequest && activity.findViewById<View>(R.id.ai_art_btn)?.isShown == true }
            waitFor { activity.findViewById<android.widget.ImageView>(R.id.fg_image)?.drawable != null }
            activity.shot("request")
            MainScreen.tap(activity.findViewById(R.id.ai_art_btn)!!)
            waitFor { activity.screen() is AIArtProcessingFragment }
            activity.shot("processing")
            waitFor { activity.screen() is AIArtResultFragment && activity.findViewById<View>(R.id.save_txt)?.isShown == true }
            waitFor { activity.findViewById<android.widget.ImageView>(R.id.after_image)?.drawable != null }  // the result shows
            val url = viewModel.resultImgPath!!
            assertTrue(url.startsWith(server.url + "results/"))
            val uploaded = server.uploads[index]
            assertNotEquals(uploaded.getRGB(120, 140), ImageIO.read(URL(url)).getRGB(120, 140))
            activity.shot("result")
            val before = pictures.listFiles()?.toSet().orEmpty()
            MainScreen.tap(activity.findViewById(R.id.save_txt)!!)
            // A new JPEG goes to the media store once the save has drawn it, with the watermark in its corner; Save & Share opens.
            waitFor { pictures.listFiles().orEmpty().any { it !in before && android.graphics.BitmapFactory.decodeFile(it.path) != null } }
            waitFor { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(com.project.common.ui.SaveAndShareNew::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
            val saved = pictures.listFiles()!!.single { it !in before }
            assertTrue(org.robolectric.shadows.ShadowMediaScannerConnection.getSavedPaths().contains(saved.absolutePath))
            val image = android.graphics.BitmapFactory.decodeFile(saved.path)
            File("target/screens/ai_art-saved-$index.png").outputStream().use { image.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The watermark (water_mark: white marks on grey) in the bottom-right corner, not the launcher icon.
            val marks = (image.width - 160 until image.width).count { x ->
                image.getPixel(x, image.height - 20).let { Color.red(it) > 200 && Color.green(it) > 200 && Color.blue(it) > 200 }
            }
            assertTrue(marks > 20)
        }
        assertNotEquals(server.uploads[0].getRGB(10, 10), server.uploads[1].getRGB(10, 10))
    }

    /** Back on the gallery it still handles the flow's states and takes a photo, also once the screen is recreated. */
    @Test
    fun backFromTheRequestScreenThePickerTakesAPhotoAgain() {
        val (activity, viewModel) = pick()
        waitFor { activity.screen() is AIArtRequest }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.screen() is Gallery && activity.findViewById<RecyclerView>(R.id.main_view)?.findViewHolderForAdapterPosition(0) != null }
        // An error of the flow is shown and the state goes back to Idle.
        viewModel._state.value = FrameViewState.Error("Image loading failed")
        waitFor { viewModel.state.value == FrameViewState.Idle }
        MainScreen.tap(activity.findViewById<RecyclerView>(R.id.main_view)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        waitFor { activity.screen() is AIArtRequest }
        activity.onBackPressedDispatcher.onBackPressed()
        waitFor { activity.screen() is Gallery }
        // Recreated (as on a rotation), the gallery's restored list still takes the tap.
        val recreated = controller.recreate().get()
        waitFor { recreated.screen() is Gallery && recreated.findViewById<RecyclerView>(R.id.main_view)?.findViewHolderForAdapterPosition(0) != null }
        MainScreen.tap(recreated.findViewById<RecyclerView>(R.id.main_view)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        waitFor { recreated.screen() is AIArtRequest }
    }

    /** A progress past 70 shows the third processing message on the request screen. */
    @Test
    fun theRequestScreenShowsTheThirdProcessingMessageFrom70Percent() {
        val (activity, viewModel) = pick()
        waitFor { activity.screen() is AIArtRequest && activity.findViewById<View>(R.id.ai_art_btn)?.isShown == true && viewModel.imageEnhancedPath.isNotEmpty() }
        viewModel._state.value = FrameViewState.UpdateProgress(73)
        val message = activity.getString(R.string.processing_text_three)
        waitFor { activity.findViewById<android.widget.TextView>(R.id.progress_message)?.text?.toString() == message }
    }

    /** The result view's transformation on a view under 512 px wide keeps the view's size. */
    @Test
    fun theResultTransformationFitsAViewUnder512Px() {
        val app = RuntimeEnvironment.getApplication()
        val result = com.bumptech.glide.load.resource.bitmap.BitmapResource.obtain(Bitmap.createBitmap(300, 280, Bitmap.Config.ARGB_8888), com.bumptech.glide.Glide.get(app).bitmapPool)!!
        assertEquals(320, AIArtResultFragment().EnhanceResultApplyImage().transform(app, result, 320, 300).get().width)
    }

    @Test
    fun withoutATokenTheUploadEndsInTheErrorState() {
        server.issueTokens = false
        com.example.ads.Constants.interUnlockFrame = false
        val (activity, viewModel) = pick()
        waitFor { activity.screen() is AIArtRequest && activity.findViewById<View>(R.id.ai_art_btn)?.isShown == true && viewModel.imageEnhancedPath.isNotEmpty() }
        MainScreen.tap(activity.findViewById(R.id.ai_art_btn)!!)
        // The processing screen (it may come and go within the tap) goes back to the request screen and drops the picked paths.
        waitFor { activity.screen() is AIArtRequest && viewModel.imageEnhancedPath.isEmpty() }
        assertTrue(server.uploads.isEmpty())
        assertEquals(null, viewModel.resultImgPath)
    }
}
