/*
 * The blend editor from the start: a BLEND frame found in Main's search opens it, a picked photo is
 * blended with the frame's art and saved as a new image, kept as a draft that My Work lists and
 * reopens with its photo and frame.
 */
package com.project.blend_effect

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.blend_effect.ui.main.activity.BlendEffectEditorActivity
import com.project.common.utils.ConstantsCommon
import com.project.photo_editor.PhotoEditorTest
import com.project.photo_editor.ui.custom_views.ZoomableImageView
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
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.io.File

/**
 * Native graphics mode makes drawing and bitmap compression real, so the pixel values read back
 * from the editor's bitmaps and from the saved file are the rendered colours that the checks below
 * compare.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlendEffectEditorTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The test photo is filled with this single colour, so every pixel of it that the frame's art
     * leaves clear should come back within the tolerance of near().
     */
    private val photoColor = Color.rgb(40, 90, 160)

    @Before
    fun setUp() {
        // Writes a 300×200 PNG in photoColor and makes it the only entry in
        // PhotoEditorTest.photos. MediaStoreProvider is registered under the MediaStore authority,
        // so the editor's gallery queries reach it; that is why the gallery later holds exactly
        // one item.
        val photo = File(app.filesDir, "photo.png")
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(photoColor) }
            .let { b -> photo.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        PhotoEditorTest.photos.clear(); PhotoEditorTest.photos.add(photo.absolutePath)
        Robolectric.setupContentProvider(PhotoEditorTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() {
        // Resets the base-URL property and ConstantsCommon.isDraft, a static that outlives the
        // test, so that the next test starts without either one set.
        System.clearProperty("graphql.base.url")
        ConstantsCommon.isDraft = false
    }

    /**
     * Polls up to 400 times. Each round first drains the main looper, then evaluates check, and
     * counts an exception from check as false, for example a view that is not inflated yet. The 20
     * ms sleep lets background work move on, which gives about 8 s before the AssertionError names
     * what never happened.
     */
    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (runCatching(check).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun screenshot(activity: BlendEffectEditorActivity, name: String) {
        // The bitmap takes the decor view's laid-out size, so this is only called once the
        // activity has been set up and laid out.
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("blend_effect-$name.png").outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun nav(activity: BlendEffectEditorActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_blend) as NavHostFragment).navController

    private fun MainActivity.screen(): View =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun editor(intent: Intent) = Robolectric.buildActivity(BlendEffectEditorActivity::class.java, intent).setup().get()

    /**
     * True only once image_view shows both the photo as its drawable and the frame's effect
     * bitmap. A missing view gives false.
     */
    private fun BlendEffectEditorActivity.blended() =
        findViewById<ZoomableImageView>(R.id.image_view)?.let { it.drawable != null && it.effectBitmap != null } == true

    @Test
    fun aBlendFrameFromTheSearchBlendsThePickedPhotoSavesItAndComesBackAsADraft() {
        // Main's search: "Blend" finds 301 "Soft Blend", a BLEND frame.
        val main = MainScreen.start()
        main.navController!!.navigate(R.id.searchFragment)
        waitFor("search") { main.screen().findViewById<View>(R.id.search_edit_text) != null }
        // IME_ACTION_SEARCH submits the query as the keyboard's search key would, which is what
        // moves navigation to searchFrameFragment.
        main.screen().findViewById<EditText>(R.id.search_edit_text)!!.apply { setText("Blend"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        waitFor("results") { main.navController!!.currentDestination?.id == R.id.searchFrameFragment &&
            main.screen().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0) != null }
        MainScreen.click(main.screen().findViewById<RecyclerView>(R.id.recycler_view)!!.findViewHolderForAdapterPosition(0)!!.itemView)
        // The editor is started from the application context, so its intent is looked for on the
        // application's shadow rather than on the activity's.
        waitFor("the editor's start") { shadowOf(main.application).peekNextStartedActivity() != null }
        val started = shadowOf(main.application).nextStartedActivity
        assertEquals(BlendEffectEditorActivity::class.java.name, started.component!!.className)

        val first = editor(started)
        // One child means that the single photo registered in setUp has been listed.
        waitFor("the gallery") { first.findViewById<RecyclerView>(R.id.main_view)?.childCount == 1 }
        first.requireViewById<RecyclerView>(R.id.main_view).getChildAt(0).performClick()
        waitFor("the photo blended with the frame") { first.blended() }
        screenshot(first, "editor")
        // A pixel of the frame's art, sampled near the corner. It is used later to compute the
        // expected screened colour and to check the draft after it is reopened.
        val art = first.requireViewById<ZoomableImageView>(R.id.image_view).effectBitmap!!.getPixel(2, 2)

        first.requireViewById<View>(R.id.save_btn).performClick()
        waitFor("save and share") { nav(first).currentDestination?.id == R.id.saveAndShareBlend }
        screenshot(first, "saved")
        // Saving scans exactly one new file. single() fails if no path or more than one path was
        // scanned.
        val saved = BitmapFactory.decodeFile(ShadowMediaScannerConnection.getSavedPaths().single())
        fun near(expected: Int, pixel: Int) {
            // Compares red, green and blue separately (shifts 16, 8, 0) within 12 per channel.
            // Alpha is not compared.
            for (shift in listOf(16, 8, 0)) assertEquals((expected shr shift and 0xff).toFloat(), (pixel shr shift and 0xff).toFloat(), 12f)
        }
        // The photo where the art is clear; the two screened together where it is drawn.
        near(photoColor, saved.getPixel(150, 100))
        // Screen blend per channel: 255 − (255 − photo)(255 − art) / 255 in integer arithmetic,
        // starting from opaque black so alpha is 255. For example, photo red 40 and art red 200
        // give 255 − 215·55/255 = 255 − 46 = 209.
        val screened = listOf(16, 8, 0).fold(Color.BLACK) { c, s ->
            c or ((255 - (255 - (photoColor shr s and 0xff)) * (255 - (art shr s and 0xff)) / 255) shl s)
        }
        near(screened, saved.getPixel(1, 1))

        // Back in the editor: Draft keeps it and closes the editor.
        first.onBackPressedDispatcher.onBackPressed()
        // Back from save-and-share returns to the blendEditor destination with the blended image
        // still shown, which is where the Draft button lives.
        waitFor("the editor again") { nav(first).currentDestination?.id == R.id.blendEditor && first.blended() }
        first.requireViewById<View>(R.id.draft_btn).performClick()
        waitFor("the editor to close") { first.isFinishing }

        // My Work's drafts, newest first: its tap reopens the draft with photo and frame.
        MainScreen.click(main.requireViewById(R.id.nav_mywork))
        waitFor("my work") { main.findViewById<ViewPager2>(R.id.mywork_pager) != null }
        // Page 1 of the My Work pager holds the drafts list.
        main.requireViewById<ViewPager2>(R.id.mywork_pager).currentItem = 1
        waitFor("the draft") { main.findViewById<RecyclerView>(R.id.draft_rv)?.findViewHolderForAdapterPosition(0) != null }
        MainScreen.click(main.requireViewById<RecyclerView>(R.id.draft_rv).findViewHolderForAdapterPosition(0)!!.itemView)
        val draft = shadowOf(main).nextStartedActivity
        assertTrue(draft.getBooleanExtra("from_draft", false))
        val again = editor(draft)
        waitFor("the draft in the editor") { nav(again).currentDestination?.id == R.id.blendEditor && again.blended() }
        val reopened = again.requireViewById<ZoomableImageView>(R.id.image_view)
        // The reopened draft must show the same photo and the same art as the first session: the
        // photo at the centre and the art at the pixel sampled before saving.
        near(photoColor, (reopened.drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(150, 100))
        near(art, reopened.effectBitmap!!.getPixel(2, 2))
        screenshot(again, "draft")
    }
}
