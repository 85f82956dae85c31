/*
 * End-to-end Robolectric tests that start the main screen through MainScreen, tap a frame and
 * rebuild FramePlacerActivity from the intent Main started. They then drive its pages through
 * fragment bindings, the gallery picker's listener and touch events. Each editor test follows the
 * same order: open, pick photos, wait until the placed ZoomableImageViews have their bitmaps, use
 * tools, save. The saved bitmap is then compared with known colours or with frame art fetched from
 * the stub server. Static state carries across tests, so the click throttle is reset before each
 * test, graphql.base.url is cleared after each, and ConstantsCommon's frame data is restored in a
 * finally block.
 */
package com.project.frame_placer

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.RuntimeEnvironment
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.project.frame_placer.ui.main.fragments.BaseFrames
import com.project.common.utils.OnSingleClickListener
import com.project.frame_placer.ui.custom_views.ZoomableImageView
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import com.project.frame_placer.ui.main.fragments.FrameEditor
import com.project.frame_placer.ui.main.fragments.GalleryAndPreEditor
import com.project.frame_placer.ui.main.fragments.GreetingEditor
import com.project.frame_placer.ui.main.fragments.PipEditor
import com.project.frame_placer.ui.main.fragments.SaveAndShare
import com.project.frame_placer.ui.main.viewmodel.FrameViewModel
import com.project.gallery.ui.main.GalleryListDialogFragment
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.DrawableSticker
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.TextSticker
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import android.view.inputmethod.EditorInfo
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import testsupport.clickText

/**
 * The frame placer started by a frame tapped in the main screen (Home, the search, a kind's frames),
 * with what Main hands on: photos picked for the frame's masks, placed, saved to the media store;
 * PIP and greeting frames; the kind's frame list with a paid frame.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FramePlacerTest {

    companion object {
        /**
         * Runs once for the class. It installs a handler that prints a one-line report of an
         * uncaught exception on any thread, but only when no default handler exists, so a handler
         * set elsewhere is kept.
         */
        @BeforeClass
        @JvmStatic
        fun keepJvmOnBackgroundFailure() {
            if (Thread.getDefaultUncaughtExceptionHandler() == null) {
                Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t: $e") }
            }
        }
    }

    /**
     * A getter, so each use reads MainScreen.server at that moment.
     */
    private val server get() = MainScreen.server

    @Before
    fun start() {
        // The click throttle's last time is static and survives from an earlier test's later clock.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    @After
    fun stop() {
        // Cleared after every test, so a server address set in one test is not read by the next.
        System.clearProperty("graphql.base.url")
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due; with 0 it
     * runs only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Idles the main looper (letting the background loads finish) until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        // Up to 400 rounds, each moving looper time by 50 ms and sleeping 50 ms of real time so
        // background threads can progress. That comes to about 20 s of each before the timeout.
        repeat(400) {
            idle(50)
            if (done()) return
            Thread.sleep(50)
        }
        throw AssertionError("timed out")
    }

    /** The main screen as the splash starts it; [tap] taps a frame there; the editor starts with what Main sends. */
    private fun open(tap: MainActivity.() -> Unit): FramePlacerActivity {
        val main = MainScreen.start()
        main.tap()
        val app = shadowOf(main.application)
        // Polls, because the tap may start the next activity only after background loading.
        waitFor { app.peekNextStartedActivity() != null }
        // nextStartedActivity takes the intent off the shadow's queue, and FramePlacerActivity is
        // built and set up from it, so it gets the extras Main put in.
        val intent = app.nextStartedActivity
        return Robolectric.buildActivity(FramePlacerActivity::class.java, intent).setup().get().also { idle() }
    }

    /**
     * The visible page of the main activity: the view of its nav host's primary navigation
     * fragment.
     */
    private fun MainActivity.screen(): View =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()

    private fun RecyclerView.item(position: Int): View {
        // A view holder exists only once its row is laid out, so each poll asks MainScreen.draw
        // for a pass before looking.
        waitFor { MainScreen.draw(this@item.context as Activity); findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Home's row [row], frame [column]. */
    private fun MainActivity.tapHome(row: Int, column: Int) {
        val rows = screen().findViewById<RecyclerView>(R.id.home_parent_recycler_view)!!
        // row is 0-based, so the adapter needs more than row items.
        waitFor { (rows.adapter?.itemCount ?: 0) > row }
        MainScreen.click(rows.item(row).findViewById<RecyclerView>(R.id.child_recycler_view)!!.item(column))
    }

    /** The first frame found for [word] in the search. */
    private fun MainActivity.tapSearch(word: String) {
        navController!!.navigate(R.id.searchFragment)
        waitFor { screen().findViewById<View>(R.id.search_edit_text) != null }
        // Sets the word and fires the keyboard's search action, as pressing Search would.
        screen().findViewById<EditText>(R.id.search_edit_text)!!.apply { setText(word); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        // Results open on searchFrameFragment, and the first item there is tapped.
        waitFor { navController!!.currentDestination?.id == R.id.searchFrameFragment }
        MainScreen.click(screen().findViewById<RecyclerView>(R.id.recycler_view)!!.item(0))
    }

    /**
     * The editor's current page inside its navHostFragment.
     */
    private fun FramePlacerActivity.page(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun photo(name: String, color: Int): String {
        // A solid 300 by 400 JPEG at quality 90. Compression can shift the colour slightly, and
        // the 12-level tolerances in the checks leave room for that.
        val bitmap = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
        val file = File(RuntimeEnvironment.getApplication().filesDir, name)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }

    /** Picks the photos in the picker as its rows report a tap. */
    private fun FramePlacerActivity.pick(vararg paths: String) {
        // The picker is the dialog tagged gallery among the current page's child fragments. Its
        // listener is called directly with each path, with an idle after each so one selection is
        // handled before the next.
        val picker = page().childFragmentManager.findFragmentByTag("gallery") as GalleryListDialogFragment
        for (path in paths) {
            picker.myListener!!.onSelection(path)
            idle()
        }
    }

    /**
     * Keeps only ZoomableImageView children, in child order, so indexes 0 and 1 are the first and
     * second placed photos.
     */
    private fun placed(container: ViewGroup) = (0 until container.childCount).map { container.getChildAt(it) }
        .filterIsInstance<ZoomableImageView>()

    private fun shot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // Written as frame_placer-<name>.png under target/screens, creating the folder if needed.
        File("target/screens").apply { mkdirs() }.resolve("frame_placer-$name.png").outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
        }
    }

    /**
     * Checks that the frame art [art] sits centred on screen, taps Save and returns the saved file,
     * checked to hold the art in every column of its top edge (no strip beside the art).
     */
    private fun FramePlacerActivity.save(art: View, save: View): Bitmap {
        val at = IntArray(2).also { art.getLocationOnScreen(it) }
        // The left gap must equal the right gap within 1 px; for a 1080 px root with 1000 px of
        // art at x 40, both gaps are 40.
        assertEquals(at[0].toFloat(), (art.rootView.width - at[0] - art.width).toFloat(), 1f)
        MainScreen.tap(save)
        // Saving is done once the page becomes SaveAndShare, whose image_path argument names the
        // file decoded next.
        waitFor { page() is SaveAndShare }
        val saved = BitmapFactory.decodeFile(page().requireArguments().getString("image_path"))
        // The reference colour is pixel (2, 2) of the frame art downloaded from frameUrl.
        val color = java.net.URL(frameUrl()).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(2, 2)
        // Every column of row 2 is compared on red, green and blue (shifts 16, 8, 0) within 12
        // levels, with the column number as the failure message.
        for (x in 0 until saved.width) for (shift in listOf(16, 8, 0)) {
            assertEquals("$x", (color shr shift and 0xff).toFloat(), (saved.getPixel(x, 2) shr shift and 0xff).toFloat(), 12f)
        }
        return saved
    }

    @Test
    fun togetherFromHomeTakesTwoPhotosInItsMasksUnderItsArtAndSavesThemToTheMediaStore() {
        // Home, Love Frames: 201 "Together" (free, two masks).
        val activity = open { tapHome(0, 2) }
        // Before any photo is picked, the editor shows GalleryAndPreEditor.
        assertTrue(activity.page() is GalleryAndPreEditor)
        shot(activity, "gallery")
        activity.pick(photo("a.jpg", Color.RED), photo("b.jpg", Color.BLUE))
        val editor = activity.page() as FrameEditor
        val container = editor._binding!!.frameContainer
        // Both photos need their mask and bitmap before touches and pixel checks mean anything.
        waitFor { placed(container).size == 2 && placed(container).all { it.mask != null && it.drawable != null } }
        // A free frame keeps the pro layout hidden.
        assertEquals(View.GONE, editor._binding!!.proLayout.visibility)
        // The right photo, touched, is turned 30 degrees on the ruler: the corners it leaves show white.
        val right = placed(container)[1].drawable
        // A down and up at 70% across and half-way down falls in the right photo and selects it.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            container.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0.7f * container.width, 0.5f * container.height, 0))
        }
        assertTrue(clickText(editor._binding!!.bottomComposeViewImageEditor, "Rotate"))
        waitFor { activity.findViewById<View>(R.id.ruleView)?.isShown == true }
        val ruler = android.graphics.Rect().also { activity.findViewById<View>(R.id.ruleView)!!.getGlobalVisibleRect(it) }
        // 30 degrees at 4 px per degree, scaled by density: with density 2 that is 240 px.
        val drag = 30 * 4 * activity.resources.displayMetrics.density
        // Down at the ruler centre, then two moves leftwards of half the distance each, ending
        // with the up at the full distance.
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to drag / 2, MotionEvent.ACTION_MOVE to drag, MotionEvent.ACTION_UP to drag)) {
            activity.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, ruler.exactCenterX() - x, ruler.exactCenterY(), 0))
        }
        MainScreen.tap(activity.findViewById<View>(R.id.tickIcon)!!)
        // The tick replaces the right photo's drawable with a new one and closes the ruler panel;
        // the wait covers both.
        waitFor { placed(container)[1].drawable !== right && activity.findViewById<View>(R.id.ruleView) == null }
        shot(activity, "editor")
        // The screen is captured before saving, so its pixels can be compared with the saved file.
        val screen = Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)
            .also { activity.window.decorView.draw(Canvas(it)) }
        // The container's offset in the window maps a saved pixel (x, y) to the screen pixel at
        // that offset plus (x, y).
        val at = IntArray(2).also { container.getLocationInWindow(it) }

        val saved = activity.save(editor._binding!!.fgImage, editor._binding!!.saveTxt)
        // The weakest channel: above 240 counts as near white, above 200 as light.
        fun least(pixel: Int) = minOf(Color.red(pixel), Color.green(pixel), Color.blue(pixel))
        // The editor shows white in the turned photo's corners; there the file is not black.
        val white = (0 until saved.height).flatMap { y -> (0 until saved.width).filter { x -> least(screen.getPixel(at[0] + x, at[1] + y)) > 240 }.map { it to y } }
        // There must be more than 100 near-white screen pixels, so the next check has something to
        // test.
        assertTrue(white.size > 100)
        assertTrue(white.none { (x, y) -> saved.getPixel(x, y).let { Color.red(it) + Color.green(it) + Color.blue(it) < 150 } })
        // The left photo reaches its slot's bottom edge: no white row between it and the art below.
        assertTrue((saved.height / 2 until saved.height).none { y -> least(saved.getPixel((0.3f * saved.width).toInt(), y)) > 200 })
        // Exactly one insert, into the primary external images collection, as JPEG.
        val inserts = shadowOf(activity.contentResolver).insertStatements
        assertEquals(1, inserts.size)
        assertEquals(MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), inserts[0].uri)
        assertEquals("image/jpeg", inserts[0].contentValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        shot(activity, "save_and_share")
        // The saved picture: the frame art around the masks, the red photo in the left one, the blue in the right.
        val art = java.net.URL(activity.frameUrl()).openStream().use { BitmapFactory.decodeStream(it) }.getPixel(2, 2)
        // x and y are fractions of the saved bitmap's size, and each channel must be within 12
        // levels of the expected colour.
        fun near(expected: Int, x: Float, y: Float) {
            val pixel = saved.getPixel((x * saved.width).toInt(), (y * saved.height).toInt())
            for (shift in listOf(16, 8, 0)) assertEquals("$x,$y", (expected shr shift and 0xff).toFloat(), (pixel shr shift and 0xff).toFloat(), 12f)
        }
        near(art, 0.02f, 0.02f)
        near(Color.RED, 0.3f, 0.5f)
        // 0.3 and 0.7 across, half-way down, fall in the left and right masks.
        near(Color.BLUE, 0.7f, 0.5f)
    }

    @Test
    fun pipAndGreetingFramesFoundInTheSearchOpenTheirEditors() {
        // The picker starts over the PIP editor, and one green photo fills its single slot.
        val pip = open { tapSearch("Shape") }  // 401 "Heart Pip", a PIP frame
        pip.pick(photo("p.jpg", Color.GREEN))
        val pipEditor = pip.page() as PipEditor
        waitFor { placed(pipEditor._binding!!.frameContainer).singleOrNull()?.drawable != null }
        // The picker opened to replace photo 0 puts the new photo in its place and goes back.
        (pip.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController
            .navigate(R.id.gallery, bundleOf("replace" to true, "position" to 0))
        // Idles so the navigation to the gallery destination runs before its picker is used.
        idle()
        val red = photo("p2.jpg", Color.RED)
        pip.pick(red)
        // The replace argument makes the pick swap photo 0: the list holds only the red path, and
        // the same PipEditor instance is back on top.
        assertEquals(listOf(red), pip.imagePaths)
        assertSame(pipEditor, pip.page())
        waitFor { placed(pipEditor._binding!!.frameContainer).singleOrNull()?.drawable != null }
        shot(pip, "pip_editor")
        // save also asserts the centring and the art colour along the top edge.
        pip.save(pipEditor._binding!!.fgImage, pipEditor._binding!!.saveTxt)

        // A second FramePlacerActivity, opened through MainScreen.start and a new search.
        val greeting = open { tapSearch("Greeting") }  // 402 "Birthday Wishes"
        greeting.pick(photo("g.jpg", Color.YELLOW))
        val editor = greeting.page() as GreetingEditor
        waitFor { placed(editor._binding!!.frameContainer).singleOrNull()?.drawable != null }
        MainScreen.tap(editor._binding!!.textTick)  // an empty tick keeps the box
        assertEquals(View.VISIBLE, editor._binding!!.editTextLayout.visibility)
        // Once text is typed, the same tick hides the box.
        editor._binding!!.editText.setText("Happy birthday")
        MainScreen.tap(editor._binding!!.textTick)
        assertEquals(View.GONE, editor._binding!!.editTextLayout.visibility)
        val container = editor._binding!!.frameContainer
        // The container must hold exactly one TextView, carrying the typed greeting.
        assertEquals("Happy birthday", (0 until container.childCount).map { container.getChildAt(it) }
            .filterIsInstance<android.widget.TextView>().single().text.toString())
        shot(greeting, "greeting_editor")
        // The greeting is written in white at the bottom of the saved frame.
        val saved = greeting.save(editor._binding!!.fgImage, editor._binding!!.saveTxt)
        // Counts near-white pixels in the bottom fifth: for a 1000 px tall file, rows 800 to 999.
        // More than 50 must be found.
        assertTrue((saved.height * 4 / 5 until saved.height).sumOf { y ->
            (0 until saved.width).count { x -> saved.getPixel(x, y).let { Color.red(it) > 230 && Color.green(it) > 230 && Color.blue(it) > 230 } }
        } > 50)
    }

    @Test
    fun frameListShowsTheKindsFramesOfTheSameMaskCountAndLocksPaidOnesForANonProUser() {
        // Builds a frame with the given id, mask count, thumbnail name and tags. The last argument
        // turns a server URL ending in graphql into one ending in files/.
        fun frame(id: Int, masks: Int, thumb: String, tags: String?) =
            GetMainScreenQuery.Frame(id, thumb, thumb, "portrait", "FRAME", masks, tags, server.url.removeSuffix("graphql") + "files/")
        val together = frame(201, 2, "together.png", null)
        // Static frame data is set before opening, and the finally block puts both fields back to
        // null whatever the outcome.
        ConstantsCommon.currentFrameMain = together
        // A linked map keeps insertion order: All first, then Couple, then Birthday.
        ConstantsCommon.dualFramesSubData = linkedMapOf(
            "All" to listOf(together),
            "Couple" to listOf(together, frame(101, 1, "rose_garden.png", null)),
            "Birthday" to listOf(frame(101, 1, "rose_garden.png", null), frame(202, 2, "birthday_balloons.png", "paid"))
        )
        try {
            // The Dual frames screen (as the frame types open it), its first frame: 201 "Together".
            val activity = open {
                navController!!.navigate(MainScreenNavigationDirections.actionGlobalNavFramesFragment("Dual", "Dual"))
                // The frames screen is tapped only after its list holds two frames.
                waitFor { screen().findViewById<RecyclerView>(R.id.frames_rv)?.adapter?.itemCount == 2 }
                MainScreen.click(screen().findViewById<RecyclerView>(R.id.frames_rv)!!.item(0))
            }
            activity.pick(photo("a.jpg", Color.RED), photo("b.jpg", Color.BLUE))
            val editor = activity.page() as FrameEditor
            // single fails unless exactly one BaseFrames child exists; its root view is the list.
            val list = editor.childFragmentManager.fragments.single { it is BaseFrames }.requireView() as RecyclerView
            // Couple gives 201 and Birthday gives 202, with the one-mask 101 dropped from both, so
            // there are two items.
            waitFor { (list.adapter?.itemCount ?: 0) == 2 && list.childCount == 2 }
            // "All" is skipped; one-mask frames are left out; the opened frame is the selected one.
            assertEquals(0, BaseFrames.selectedPosition)
            assertEquals(View.GONE, editor._binding!!.proLayout.visibility)
            // The kind asked for again, as BaseFrames asks when its view comes back: the list shows its frames once.
            val shown = list.adapter
            // The kind is read from the BaseFrames tag argument and pushed on the view model's
            // frameIntent channel.
            val tag = editor.childFragmentManager.fragments.single { it is BaseFrames }.requireArguments().getString("tag")!!
            ViewModelProvider(activity)[FrameViewModel::class.java].frameIntent.trySend(tag)
            // A new adapter shows the list was rebuilt; it still holds two items, not four.
            waitFor { list.adapter !== shown }
            assertEquals(2, list.adapter!!.itemCount)
            waitFor { list.childCount == 2 }
            // 400 ms of looper time pass before the click, as the tap helper in the last test also
            // allows.
            idle(400)
            val art = editor._binding!!.fgImage.drawable
            list.getChildAt(1).performClick()
            idle()
            // Choosing the paid 202 switches the frame and shows the pro layout.
            assertEquals(202, activity.frameId)
            assertEquals(View.VISIBLE, editor._binding!!.proLayout.visibility)
            // The frame art changes once 202's image has loaded.
            waitFor { editor._binding!!.fgImage.drawable !== art }
            shot(activity, "editor_frames")
            idle(400)
            // For a paid frame, Save starts ProActivity with from_frames set, and nothing is
            // inserted into the media store.
            editor._binding!!.saveTxt.performClick()
            val started = shadowOf(activity).nextStartedActivity
            assertEquals("com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity", started.component!!.className)
            assertTrue(started.getBooleanExtra("from_frames", false))
            assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
        } finally {
            // Reset even on failure, so later tests do not see this test's frame data.
            ConstantsCommon.dualFramesSubData = null
            ConstantsCommon.currentFrameMain = null
        }
    }

    @Test
    fun textStickerRotateCropFilterAndAdjustGoIntoTheSavedFrame() {
        val activity = open { tapHome(0, 2) }
        // 300 by 400, red above y 200 and green below, so the half that ends up in the slot shows
        // the effect of the turn and the crop.
        val twoTone = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.RED)
            Canvas(this).drawRect(0f, 200f, 300f, 400f, android.graphics.Paint().apply { color = Color.GREEN })
        }
        // PNG stores the two colours losslessly; the quality value does not apply to it.
        val b = File(RuntimeEnvironment.getApplication().filesDir, "b.png").apply { outputStream().use { twoTone.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        activity.pick(photo("a.jpg", Color.RED), b.absolutePath)
        val editor = activity.page() as FrameEditor
        val binding = editor._binding!!
        waitFor { placed(binding.frameContainer).size == 2 && placed(binding.frameContainer).all { it.drawable != null } }
        fun <T : View> view(id: Int) = activity.findViewById<T>(id)!!
        // Each tap first lets 400 ms of looper time pass, then clicks and runs what the click
        // queued.
        fun tap(view: View) { idle(400); view.performClick(); idle() }
        fun click(id: Int) = tap(view(id))

        // A sticker from the first pack, then a purple text over it; both go on the sticker view.
        assertTrue(clickText(binding.bottomComposeView, "Stickers"))
        // The sticker packs are the primary fragment of the tools nav host; page() picks the pack
        // list that is resumed and shown.
        val packs = (editor.childFragmentManager.findFragmentByTag("tools") as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        fun page() = packs.childFragmentManager.fragments.firstOrNull { it.isResumed && it.view?.isShown == true }?.view as RecyclerView?
        waitFor { page()?.childCount == 2 }
        tap(page()!!.getChildAt(0))
        // Tapping the first sticker adds it to the sticker view.
        waitFor { binding.stickerView.stickers.size == 1 }
        // Back leaves the sticker panel before the Text tool is opened.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertTrue(clickText(binding.bottomComposeView, "Text"))
        waitFor { activity.findViewById<View>(R.id.textInput) != null }
        view<EditText>(R.id.textInput).setText("Hi")
        click(R.id.colorTab)
        // Colour 4 in the list; the same index of colorNewList is the purple searched for in the
        // saved file.
        tap(view<RecyclerView>(R.id.fontColorList).getChildAt(4))
        shot(activity, "editor_text")
        click(R.id.tickIcon)
        // Stickers come in the order added: the drawable sticker first, then the text.
        val (sticker, text) = binding.stickerView.stickers
        assertEquals("Hi", (text as TextSticker).text)

        // The second photo is touched, turned by 90, cropped square and filtered (Vintage).
        val w = binding.frameContainer.width
        val h = binding.frameContainer.height
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // 0.82 across and 0.1 down falls in the second photo and selects it.
            binding.frameContainer.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0.82f * w, 0.1f * h, 0))
        }
        assertTrue(clickText(binding.bottomComposeViewImageEditor, "Rotate"))
        click(R.id.rotateImage)
        click(R.id.tickIcon)
        assertTrue(clickText(binding.bottomComposeViewImageEditor, "Crop"))
        waitFor { activity.findViewById<View>(R.id.shimmerParentLayout)?.visibility == View.GONE }
        click(R.id.oneRatioOne)
        shot(activity, "editor_crop")
        click(R.id.tickIcon)
        // The two-tone 300 by 400 photo turned by 90 is 400 by 300. A 1:1 crop keeps the shorter
        // side, 300 by 300, and the second path now names that file.
        assertEquals(300 to 300, BitmapFactory.decodeFile(activity.imagePaths[1]).let { it.width to it.height })
        assertTrue(clickText(binding.bottomComposeViewImageEditor, "Filter"))
        // Waits for both filter rows before tapping the first.
        waitFor { activity.findViewById<RecyclerView>(R.id.filterList)?.childCount == 2 }
        tap(view<RecyclerView>(R.id.filterList).getChildAt(0))
        click(R.id.tickIcon)
        // Adjust, beside Filter, raises the brightness by 50: 64 levels on each channel.
        assertTrue(clickText(binding.bottomComposeViewImageEditor, "Adjust"))
        view<android.widget.SeekBar>(R.id.brightnessSeek).progress = 150
        idle()
        shot(activity, "editor_adjust")
        click(R.id.tickIcon)
        shot(activity, "editor_tools")

        idle(400)
        binding.saveTxt.performClick()
        // Save writes frame_result.png in the cache directory, at the size of the frame container.
        val saved = BitmapFactory.decodeFile(File(activity.cacheDir, "frame_result.png").absolutePath)
        assertEquals(w to h, saved.width to saved.height)
        // Here x and y are pixel positions, unlike the fractions used by the earlier near.
        fun near(expected: Int, x: Float, y: Float) {
            val pixel = saved.getPixel(x.toInt(), y.toInt())
            for (shift in listOf(16, 8, 0)) assertEquals("$x,$y", (expected shr shift and 0xff).toFloat(), (pixel shr shift and 0xff).toFloat(), 12f)
        }
        near(Color.RED, 0.18f * w, 0.9f * h)  // the first photo stays as it was
        // The turned photo's right half (the top, red) fills the slot top to bottom, in sepia, 64 brighter.
        near(Color.rgb(164, 153, 133), 0.82f * w, 0.1f * h)
        near(Color.rgb(164, 153, 133), 0.82f * w, 0.9f * h)
        // Pixel (2, 2) of the sticker's bitmap must appear 3 px inside the top-left corner of its
        // mapped bounds.
        val art = ((sticker as DrawableSticker).drawable as android.graphics.drawable.BitmapDrawable).bitmap.getPixel(2, 2)
        near(art, sticker.mappedBound.left + 3, sticker.mappedBound.top + 3)
        val bound = text.mappedBound
        val purple = activity.resources.getIntArray(R.array.colorNewList)[4]
        // More than 20 pixels inside the text's bounds must equal the chosen purple exactly.
        assertTrue((bound.left.toInt() until bound.right.toInt()).sumOf { x ->
            (bound.top.toInt() until bound.bottom.toInt()).count { y -> saved.getPixel(x, y) == purple }
        } > 20)
    }

    @Test
    fun aTouchOutsideAPhotosMaskGoesToThePhotoBelow() {
        // A bare view with a 100 by 100 mask whose left half is white and the rest transparent,
        // laid out at 200 by 200.
        val view = ZoomableImageView(RuntimeEnvironment.getApplication())
        view.mask = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).apply {
            Canvas(this).drawRect(0f, 0f, 50f, 100f, android.graphics.Paint().apply { color = Color.WHITE })
        }
        view.layout(0, 0, 200, 200)
        fun down(x: Float) = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, x, 100f, 0)
        // If the mask is stretched over the view, x 40 lands at mask column 20, inside the white
        // half, and the touch is taken. x 160 lands at column 80, outside it, and the touch is
        // refused so the view below gets it.
        assertTrue(view.onTouchEvent(down(40f)))
        assertTrue(!view.onTouchEvent(down(160f)))
    }
}
