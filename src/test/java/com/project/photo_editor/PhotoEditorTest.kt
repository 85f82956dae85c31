/*
 * The photo editor from Home's intent: pick a photo of the media store, put an effect of the
 * GraphQL stand-in over it, save it as a new image; a paid effect tapped in Main's Styles tab opens
 * over the photo and stays a preview for a user without Pro.
 */
package com.project.photo_editor

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.repo.api.apollo.helper.ApiConstants
import com.project.common.utils.ConstantsCommon
import com.project.photo_editor.ui.custom_views.ZoomableImageView
import com.project.photo_editor.ui.main.activity.PhotoEditorActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import stubs.GraphQLServer
import java.io.File

/**
 * Native graphics mode gives real pixels, which the saved-image checks and the screenshots need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoEditorTest {
    /** The device's media store as the gallery reads it: one photo. */
    class MediaStoreProvider : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query ignores its uri, projection, selection and sort. It returns one row per path
         * in photos, each in the "Camera" bucket, and an empty cursor when photos is empty.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media.DATA, MediaStore.Images.Media.BUCKET_DISPLAY_NAME)).apply { photos.forEach { addRow(arrayOf(it, "Camera")) } }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * The provider is instantiated by Robolectric rather than by the test, so the photo paths
     * reach it through this companion list.
     */
    companion object { val photos = ArrayList<String>() }

    private lateinit var server: GraphQLServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = GraphQLServer.start()
        // Points the app at this test's server before any activity is built, and tearDown clears
        // it. effectList is nulled so the editor fetches effects from this server and not from a
        // list left by an earlier test.
        System.setProperty("graphql.base.url", server.url)
        ApiConstants.KEY = ""
        ConstantsCommon.effectList = null
        val photo = File(app.filesDir, "photo.png")
        // The photo is 300×200 in one colour. The save test checks the output width of 300 and the
        // centre pixel (150, 100) against this colour.
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 90, 160)) }
            .let { b -> photo.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        // The list is cleared first so exactly one photo is listed, which the gallery wait relies
        // on.
        photos.clear(); photos.add(photo.absolutePath)
        // Registered under MediaStore.AUTHORITY so the gallery's media-store queries land on
        // MediaStoreProvider.
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("graphql.base.url")
        ConstantsCommon.effectList = null
    }

    /**
     * Polls up to 400 rounds, each idling the main looper and then sleeping 20 ms. Background work
     * only completes once its result posted to the main looper has run.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun screenshot(activity: PhotoEditorActivity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Screenshots are written under target/screens, relative to the working directory, and
        // nothing asserts on them.
        File("target/screens").apply { mkdirs() }.resolve("photo_editor-$name.png").outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Opens the editor with the intent Home (or Main's Styles tab) sends, picks the photo and waits for the effects list. */
    private fun openEditorWithPhoto(intent: Intent = Intent(app, PhotoEditorActivity::class.java)): PhotoEditorActivity {
        // setup() takes the activity through create, start and resume, so the nav host and the
        // gallery list exist.
        val activity = Robolectric.buildActivity(PhotoEditorActivity::class.java, intent).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val gallery = activity.requireViewById<RecyclerView>(R.id.main_view)
        // One child means the single provider photo is listed.
        waitFor("the gallery") { gallery.childCount == 1 }
        screenshot(activity, "gallery")
        gallery.getChildAt(0).performClick()
        waitFor("the editor") { nav.currentDestination?.id == R.id.photo_editor }
        // An item count of 2 matches the two effects from the server. The tests treat position 0
        // as the free one and position 1 as the paid one.
        waitFor("the photo and the effects") {
            activity.findViewById<ZoomableImageView>(R.id.image_view)?.drawable != null &&
                activity.findViewById<RecyclerView>(R.id.effects_rv)?.adapter?.itemCount == 2
        }
        return activity
    }

    private fun effects(activity: PhotoEditorActivity) = activity.requireViewById<RecyclerView>(R.id.effects_rv)

    @Test
    fun pickedPhotoWithAFreeEffectIsSavedAsANewImage() {
        val activity = openEditorWithPhoto()
        val image = activity.requireViewById<ZoomableImageView>(R.id.image_view)
        effects(activity).getChildAt(0).performClick()
        waitFor("the effect") { image.effectBitmap != null }
        screenshot(activity, "effect")
        activity.requireViewById<View>(R.id.save_btn).performClick()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        waitFor("save and share") { nav.currentDestination?.id == R.id.saveAndShare }
        screenshot(activity, "saved")
        // single() fails if the save scanned no path or more than one.
        val saved = ShadowMediaScannerConnection.getSavedPaths().single()
        assertTrue(saved.contains("Pictures"))
        val out = File(saved).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The saved image keeps the photo's 300 px width rather than the view's size.
        assertEquals(300, out.width)
        // The screen-blended effect lightened the photo.
        assertNotEquals(Color.rgb(40, 90, 160), out.getPixel(150, 100))
    }

    /** A pinch whose first finger lifts first: the finger left on the photo, not moving, leaves it where it is. */
    @Test
    fun liftingTheFirstFingerOfAPinchDoesNotMoveThePhoto() {
        val activity = openEditorWithPhoto()
        val image = activity.requireViewById<ZoomableImageView>(R.id.image_view)
        val down = android.os.SystemClock.uptimeMillis()
        // Builds one multi-pointer event with every finger at y = 100, the given ids and x values,
        // and one shared down time. It dispatches the event straight to the image view and
        // recycles it.
        fun touch(action: Int, vararg fingers: Pair<Int, Float>) {
            val properties = fingers.map { MotionEvent.PointerProperties().apply { id = it.first; toolType = MotionEvent.TOOL_TYPE_FINGER } }
            val coords = fingers.map { MotionEvent.PointerCoords().apply { x = it.second; y = 100f; pressure = 1f; size = 1f } }
            val event = MotionEvent.obtain(down, down, action, fingers.size, properties.toTypedArray(), coords.toTypedArray(),
                0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0)
            image.dispatchTouchEvent(event)
            event.recycle()
        }
        // Reads the x translation out of the image view's current matrix.
        fun translateX() = FloatArray(9).also { image.imageMatrix.getValues(it) }[Matrix.MTRANS_X]
        val before = translateX()
        touch(MotionEvent.ACTION_DOWN, 0 to 100f)
        // The second finger, id 1, goes down at pointer index 1, 200 px to the right of the first.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0 to 100f, 1 to 300f)
        // The first finger, at pointer index 0, lifts while both are still in the event.
        touch(MotionEvent.ACTION_POINTER_UP or (0 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 0 to 100f, 1 to 300f)
        // Only finger 1 remains, now at index 0, and still at x = 300. Since it has not moved, the
        // translation must stay where it was.
        touch(MotionEvent.ACTION_MOVE, 1 to 300f)
        assertEquals(before, translateX(), 0.01f)
    }

    @Test
    fun aPaidStyleTappedInMainsStylesTabOpensOverThePhotoAsAPreviewOnlyWithoutPro() {
        val main = MainScreen.start()
        MainScreen.click(main.requireViewById(R.id.nav_styles))
        waitFor("the styles") { main.findViewById<RecyclerView>(R.id.frames_rv)?.findViewHolderForAdapterPosition(1) != null }
        MainScreen.click(main.requireViewById<RecyclerView>(R.id.frames_rv).findViewHolderForAdapterPosition(1)!!.itemView)  // Film Dust, paid
        // Main only records the intent. The test then builds the editor itself from that intent,
        // so the effect_id extra of 702 is what the editor receives.
        val styled = shadowOf(main.application).nextStartedActivity
        assertEquals(702L, styled.getLongExtra("effect_id", -1L))
        val activity = openEditorWithPhoto(styled)
        val image = activity.requireViewById<ZoomableImageView>(R.id.image_view)
        waitFor("the effect") { image.effectBitmap != null }
        // A visible pro_layout is the gate shown over a paid effect.
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.pro_layout).visibility)
        screenshot(activity, "paid")
        activity.requireViewById<View>(R.id.save_btn).performClick()
        // A fixed 20 rounds are used because the expected outcome is that nothing happens: no
        // navigation and no scanned path.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.photo_editor, nav.currentDestination?.id)
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty())
        // The free one clears the gate.
        effects(activity).getChildAt(0).performClick()
        waitFor("the gate to go") { activity.requireViewById<View>(R.id.pro_layout).visibility == View.GONE }
    }
}
