/*
 * The collage jobs: picking photos from the media store in GalleryActivityCollage, and in
 * CollageEditorActivity switching the layout and the background once and saving a new image, and
 * the layout menu's cross putting both back.
 */
package com.brivatec.collage

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.ads.control.billing.AppPurchase
import com.brivatec.collage.model.TemplateItem
import com.brivatec.collage.ui.bg.Backgrounds
import com.brivatec.collage.ui.layouts.LayoutFragment
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.CollageEditorActivity
import com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.gallery_activity.GalleryActivityCollage
import com.example.inapp.helpers.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.tabs.TabLayout
import com.project.common.ui.SaveAndShareNew
import com.project.common.utils.OnSingleClickListener
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaScannerConnection
import org.robolectric.shadows.ShadowToast
import stubs.GraphQLServer

/** The device's media store: rows of ContentValues, _id their position. */
class MediaStoreStandIn : ContentProvider() {
    /**
     * Rows are kept in insertion order, and a row's _id is its index plus one, which matches the
     * uri that insert returns.
     */
    val rows = mutableListOf<ContentValues>()
    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/*"
    /**
     * Stores a copy of values, so later changes to the caller's object leave the row alone. After
     * three inserts, the returned uris end in 1, 2 and 3.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        rows.add(ContentValues(values))
        return ContentUris.withAppendedId(uri, rows.size.toLong())
    }
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        // With no projection, the cursor has the _ID and DATA columns. Selection, args and sort
        // play no part, so every query returns all rows in insertion order.
        val columns = projection ?: arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA)
        return MatrixCursor(columns).apply {
            // _ID is computed from the position, not stored, so the first row gets 1. Other
            // columns come from the row and are null where the row lacks them.
            rows.forEachIndexed { i, row -> addRow(columns.map { if (it == MediaStore.Images.Media._ID) i + 1L else row.get(it) }) }
        }
    }
    /**
     * Updates and deletes change nothing and report zero rows.
     */
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CollageTest {
    companion object {
        /**
         * Only when no default handler exists, this installs one that prints the thread and the
         * exception to stderr. An existing handler is kept.
         */
        @BeforeClass
        @JvmStatic
        fun keepJvmOnBackgroundFailure() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t: $e") }
            }
        }
    }

    private lateinit var server: GraphQLServer
    private lateinit var media: MediaStoreStandIn
    /**
     * A getter, so each use reads the application Robolectric created for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The single-click guard remembers the last click across tests, whose clocks start anew.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // Each test starts its own GraphQL server and publishes its url through graphql.base.url.
        // tearDown closes the server and clears the property.
        server = GraphQLServer.start()
        System.setProperty("graphql.base.url", server.url)
        // Registers MediaStoreStandIn under the authority "media", so content resolver calls on
        // MediaStore.Images.Media.EXTERNAL_CONTENT_URI reach it.
        media = Robolectric.setupContentProvider(MediaStoreStandIn::class.java, "media")
        // Writes three solid 300x200 PNGs (red, green and blue, as photo0 to photo2) and inserts
        // their paths. The store then holds ids 1 to 3 in that order.
        listOf(Color.RED, Color.GREEN, Color.BLUE).forEachIndexed { i, color ->
            val file = File(app.filesDir, "photo$i.png")
            val bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply { put(MediaStore.Images.Media.DATA, file.absolutePath) })
        }
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("graphql.base.url")
    }

    /**
     * Advances the main looper clock by 400 ms, so delayed work due within that time also runs,
     * not only work already queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))

    /**
     * Polls up to 300 times. Each pass advances 400 ms of looper time and sleeps 20 ms of real
     * time, giving background threads at least 6 s in all. On timeout, the message carries what
     * and detail().
     */
    private fun waitFor(what: String, detail: () -> Any? = { null }, condition: () -> Boolean) {
        repeat(300) {
            idle()
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("never: $what ${detail()}")
    }

    /**
     * Draws the activity's window into a bitmap and saves it as target/screens/collage-name.png.
     * The window must already be laid out, because a zero width or height makes createBitmap
     * throw.
     */
    private fun screen(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("collage-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Reads the DATA column of every row in store order, so after setUp this is the three photo
     * paths.
     */
    private fun mediaPaths(): List<String> =
        app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA), null, null, null)!!
            .use { c -> List(c.count) { c.moveToPosition(it); c.getString(0) } }

    /** Runs the click action of the node of the bottom bar that shows [label]. */
    private fun ComposeView.click(label: String) {
        // Reads the unmerged Compose semantics tree from the view root, so each Text node is seen
        // on its own.
        val root = (getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        // A depth-first search that tries children before the node itself. The innermost clickable
        // node whose own Text equals the label therefore wins over its ancestors.
        fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { find(it) }
            ?: n.takeIf { SemanticsActions.OnClick in n.config && n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        // Invokes the node's click action the way a tap would, then idles so the resulting
        // recomposition and fragment changes run. If no node matches, !! throws a
        // NullPointerException.
        find(root)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun View.clickDescribed(description: String) {
        val found = ArrayList<View>()
        // Matches on content descriptions. single() fails unless exactly one view carries the
        // description, so a duplicate shows up as a test failure.
        findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION)
        found.single().performClick()
        idle()
    }

    /**
     * Samples one pixel at fractions of the rendered collage's size. For example, on a 600x400
     * bitmap, (1/6f, .5f) reads pixel (100, 200), the centre of the left third.
     */
    private fun CollageView.pixel(x: Float, y: Float): Int = toBitmap(1f).let { it.getPixel((it.width * x).toInt(), (it.height * y).toInt()) }

    private fun openGallery(): GalleryActivityCollage {
        val gallery = Robolectric.buildActivity(GalleryActivityCollage::class.java).setup().get()
        // Waits until the grid has laid out three children, one per inserted photo.
        waitFor("photos listed") { gallery.findViewById<RecyclerView>(R.id.main_view)!!.childCount == 3 }
        return gallery
    }

    @Test
    fun picksThreePhotosAndOpensTheEditorWithThem() {
        val gallery = openGallery()
        screen(gallery, "gallery")
        val grid = gallery.findViewById<RecyclerView>(R.id.main_view)!!
        (0 until 3).forEach { grid.getChildAt(it).performClick() }
        gallery.findViewById<View>(R.id.bottom_layout_for_selection)!!.performClick()
        idle()
        val started = shadowOf(gallery).nextStartedActivity
        assertEquals(CollageEditorActivity::class.java.name, started.component!!.className)
        // Compared as sets, so the order the editor receives is not checked. The size check below
        // rules out duplicates.
        assertEquals(mediaPaths().toSet(), started.getStringArrayListExtra("images")!!.toSet())
        assertEquals(3, started.getStringArrayListExtra("images")!!.size)
    }

    @Test
    fun nextWithNoPhotoPickedIsRefused() {
        val gallery = openGallery()
        gallery.findViewById<View>(R.id.bottom_layout_for_selection)!!.performClick()
        idle()
        // With nothing selected, no activity starts, and the select-photos toast is the latest one
        // shown.
        assertNull(shadowOf(gallery).nextStartedActivity)
        assertEquals(app.getString(R.string.collage_select_photos), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun switchesLayoutAndBackgroundAndSavesANewImage() {
        val photos = mediaPaths()
        val editor = Robolectric.buildActivity(CollageEditorActivity::class.java,
            Intent(app, CollageEditorActivity::class.java).putStringArrayListExtra("images", ArrayList(photos))).setup().get()
        val collage = editor.findViewById<CollageView>(R.id.collage_view)!!
        // First layout: three columns, the red photo on the left.
        waitFor("photos drawn", { "${collage.width}x${collage.height} ${collage.template} ${Integer.toHexString(collage.pixel(1 / 6f, .5f))}" }) { collage.template != null && collage.pixel(1 / 6f, .5f) == Color.RED }
        // Before any purchase, the watermark is visible.
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.water_mark_layout)!!.visibility)
        screen(editor, "editor")

        val bar = editor.findViewById<ComposeView>(R.id.bottom_compose_view)!!
        // Opening the layout entry puts a LayoutFragment into bottom_features_container. The cast
        // below fails if another fragment is there.
        bar.click(app.getString(R.string.collage_layout))
        val layouts = editor.supportFragmentManager.findFragmentById(R.id.bottom_features_container) as LayoutFragment
        // The list fills asynchronously, so this waits for an item described "layout 1" before
        // clicking it.
        waitFor("layouts listed") { layouts.view?.let { v -> ArrayList<View>().also { v.findViewsWithText(it, "layout 1", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.isNotEmpty() } == true }
        screen(editor, "layouts")
        layouts.requireView().clickDescribed("layout 1")
        // Second layout: three rows, so the left middle is now the green photo.
        assertEquals(editor.collageViewModel.templates[1], collage.template)
        assertEquals(Color.GREEN, collage.pixel(1 / 6f, .5f))
        // The tick closes the menu and leaves the container empty.
        layouts.requireView().findViewById<View>(R.id.tick_img)!!.performClick()
        idle()
        assertNull(editor.supportFragmentManager.findFragmentById(R.id.bottom_features_container))

        // The top-left corner, half a percent in, is still white before a background is chosen.
        assertEquals(Color.WHITE, collage.pixel(.005f, .005f))
        bar.click(app.getString(R.string.collage_background))
        val backgrounds = editor.supportFragmentManager.findFragmentById(R.id.bottom_features_container) as Backgrounds
        waitFor("backgrounds listed") { backgrounds.view?.let { v -> ArrayList<View>().also { v.findViewsWithText(it, "Peach", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.isNotEmpty() } == true }
        // Also waits for the Peach item's thumbnail drawable, which can still be missing when the
        // list first appears.
        waitFor("thumbnail shown") { backgrounds.requireView().let { v -> ArrayList<View>().also { v.findViewsWithText(it, "Peach", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) } }.single().findViewById<android.widget.ImageView>(R.id.image)!!.drawable != null }
        screen(editor, "backgrounds")
        backgrounds.requireView().clickDescribed("Peach")
        // The background bitmap is set asynchronously, so the test waits for it before sampling
        // the corner again.
        waitFor("background drawn") { collage.backgroundBitmap != null }
        assertNotEquals(Color.WHITE, collage.pixel(.005f, .005f))

        // Saving must both hand the file to the media scanner and start SaveAndShareNew with the
        // same path.
        editor.findViewById<View>(R.id.save_txt)!!.performClick()
        // The new image goes to the media store through the media scanner.
        waitFor("saved") { ShadowMediaScannerConnection.getSavedPaths().isNotEmpty() }
        // Exactly one path is scanned, and it must match the image_path extra and be a non-empty
        // file.
        val saved = ShadowMediaScannerConnection.getSavedPaths().single()
        val shared = shadowOf(editor).nextStartedActivity
        assertEquals(SaveAndShareNew::class.java.name, shared.component!!.className)
        assertEquals(saved, shared.getStringExtra("image_path"))
        assertTrue(File(saved).length() > 0)
    }

    @Test
    fun crossPutsBackTheLayoutAndTheBackgroundTheMenuOpenedWith() {
        val editor = Robolectric.buildActivity(CollageEditorActivity::class.java,
            Intent(app, CollageEditorActivity::class.java).putStringArrayListExtra("images", ArrayList(mediaPaths()))).setup().get()
        val collage = editor.findViewById<CollageView>(R.id.collage_view)!!
        waitFor("layout built") { collage.template != null }
        val bar = editor.findViewById<ComposeView>(R.id.bottom_compose_view)!!
        // Sets and confirms a Peach background first, so the layout menu opens with both a
        // background image and the first layout.
        bar.click(app.getString(R.string.collage_background))
        val backgrounds = editor.supportFragmentManager.findFragmentById(R.id.bottom_features_container) as Backgrounds
        waitFor("backgrounds listed") { backgrounds.view?.let { v -> ArrayList<View>().also { v.findViewsWithText(it, "Peach", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.isNotEmpty() } == true }
        backgrounds.requireView().clickDescribed("Peach")
        waitFor("background drawn") { collage.backgroundBitmap != null }
        backgrounds.requireView().findViewById<View>(R.id.tick_img)!!.performClick()
        idle()
        bar.click(app.getString(R.string.collage_layout))
        val layouts = editor.supportFragmentManager.findFragmentById(R.id.bottom_features_container) as LayoutFragment
        waitFor("layouts listed") { layouts.view?.let { v -> ArrayList<View>().also { v.findViewsWithText(it, "layout 2", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.isNotEmpty() } == true }
        layouts.requireView().clickDescribed("layout 2")
        // Choosing "layout 2" gives templates[2].
        assertEquals(editor.collageViewModel.templates[2], collage.template)
        // A border colour takes the background image's place.
        layouts.requireView().findViewById<TabLayout>(R.id.tab_layout)!!.getTabAt(2)!!.view.performClick()
        waitFor("colours listed") { ArrayList<View>().also { layouts.requireView().findViewsWithText(it, "color 0", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.isNotEmpty() }
        layouts.requireView().clickDescribed("color 0")
        // Choosing "color 0" clears the background bitmap at once, with no wait.
        assertNull(collage.backgroundBitmap)
        // The cross undoes this menu's changes. The layout returns to templates[0], and the Peach
        // background the colour cleared is drawn again, asynchronously, hence the wait below.
        layouts.requireView().findViewById<View>(R.id.cross_img)!!.performClick()
        idle()
        assertEquals(editor.collageViewModel.templates[0], collage.template)
        waitFor("background drawn again") { collage.backgroundBitmap != null }
        assertNull(editor.supportFragmentManager.findFragmentById(R.id.bottom_features_container))
    }

    @Test
    fun everyLayoutHasOneCellPerPhotoInsideTheCollage() {
        // For 1 to 6 photos, every template from forCount must have one cell per photo. Each cell
        // must have positive size and lie inside the unit square, so cells are fractions of the
        // collage.
        for (count in 1..6) {
            TemplateItem.forCount(count).forEach { layout ->
                assertEquals(count, layout.cells.size)
                layout.cells.forEach { assertTrue(it.left >= 0f && it.top >= 0f && it.right <= 1f && it.bottom <= 1f && it.width() > 0f && it.height() > 0f) }
            }
        }
    }

    @Test
    fun proUsersGetNoWatermark() {
        // Sets both the purchase flag and the pro flag. finally puts both back so later tests
        // start unpaid.
        AppPurchase.getInstance().I = true
        Constants.isProVersion.value = true
        try {
            val editor = Robolectric.buildActivity(CollageEditorActivity::class.java,
                Intent(app, CollageEditorActivity::class.java).putStringArrayListExtra("images", ArrayList(mediaPaths()))).setup().get()
            // Waits rather than asserting at once, letting queued work apply the pro state to the
            // watermark.
            waitFor("watermark hidden") { editor.findViewById<View>(R.id.water_mark_layout)!!.visibility == View.GONE }
        } finally {
            AppPurchase.getInstance().I = false
            Constants.isProVersion.value = false
        }
    }
}
