/*
 * The frames screens as the program opens them in MainActivity's navigation, answered by
 * the GraphQL stand-in server: the frames of a kind with their favourites, the featured lists, the
 * suggestion list, the search, templates and frame types.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.favourite.FavouriteFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.frames.FramesFragment
import android.database.sqlite.SQLiteDatabase
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import androidx.core.view.children
import com.google.android.material.chip.ChipGroup
import com.brivatec.newtruelovebyfahad.ui.fragments.search.SearchFrameFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.template.TemplatesBaseFragment
import com.brivatec.newtruelovebyfahad.ui.viewModels.FrameListElrinoViewModel
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.OnSingleClickListener
import androidx.lifecycle.ViewModelProvider
import java.io.File
import java.nio.file.Files
import stubs.GraphQLServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics lets shot draw real pixels. Each test starts Main through MainScreen, which
 * points it at the shared GraphQL server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FramesScreensTest {
    /**
     * A getter, so the lazy server starts on first use and the same instance serves every test in
     * this JVM.
     */
    private val server get() = MainScreen.server

    @Before
    fun freshData() {
        // favouriteFrames is a process-wide list. Emptying it keeps one test's hearts from showing
        // in the next.
        ConstantsCommon.favouriteFrames = emptyList()
        // The single-click guard keeps its last click across tests, while each test's clock starts anew.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
    }

    /** The main screen as the splash starts it, gone on to [start] through Main's navigation (a bottom-bar tab where it has one). */
    private fun launch(start: Int): MainActivity {
        val activity = MainScreen.start()
        val tab = activity.findViewById<View>(start)
        // A bottom-bar item carries the same id as its destination, so a found view is tapped like
        // a finger would. When no view is found, the test navigates directly.
        if (tab != null) tap(tab) else activity.navController!!.navigate(start)
        waitFor("screen $start") { activity.navController!!.currentDestination?.id == start }
        return activity
    }

    /** Lets the main looper run, as a user waits, until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Up to 300 rounds of idling plus a 20 ms sleep, about 6 s of wall time, before failing
        // with the name of what was awaited.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            // runCatching counts a check that throws as not yet done, for example a view not yet
            // created or a fragment of another type.
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** A tap a user makes (by touch), after the single-click guard's 300 ms. */
    private fun tap(view: View) {
        // Advances looper time past the click guard before handing the touch to the shared helper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        testsupport.tap(view)
    }

    /**
     * The fragment the navigation host currently shows. It throws if there is none.
     */
    private fun MainActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun <T : View> View.find(id: Int): T = findViewById<T>(id)!!

    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /**
     * Waits for the holder first, since only laid-out positions have one. It throws on timeout.
     */
    private fun RecyclerView.item(position: Int): View {
        waitFor("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Assumes each row's item view is itself a TextView.
     */
    private fun RecyclerView.texts() = (0 until count()).map { (item(it) as TextView).text.toString() }

    private fun shot(activity: MainActivity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/frames-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun RecyclerView.chips() = (0 until count()).map { item(it).find<TextView>(R.id.tag_name).text.toString() }

    /** The positions of the lit chips (filled background). */
    private fun RecyclerView.lit() = (0 until count()).filter {
        // createdFromResId names the resource the drawable came from. A lit chip carries the solid
        // rounded background.
        shadowOf(item(it).background).createdFromResId == R.drawable.corner_radius_bg_5dp_with_solid
    }

    private fun RecyclerView.heartFilled(position: Int) =
        shadowOf(item(position).find<ImageView>(R.id.favourite_iv).drawable).createdFromResId == R.drawable.ic_favourite_filled

    /** The frames stored in Room's favourite_frames, read from the database file. */
    private fun storedFavourites(): List<String> {
        // Reads the Room database file directly and read-only. No file yet means nothing has been
        // stored.
        val file = org.robolectric.RuntimeEnvironment.getApplication().getDatabasePath("app_database")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT frame FROM favourite_frames", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() }
        }
    }

    @Test
    fun framesOfAKindFilterByTagAndAFavouriteIsStoredInRoomAndShownMarked() {
        val activity = launch(R.id.nav_favourite_menu)
        // With no favourites stored, the favourites screen shows its placeholder.
        waitFor("no favourites yet") {
            (activity.screen() as FavouriteFragment).requireView().find<View>(R.id.placeholder_container).visibility == View.VISIBLE
        }
        activity.navController!!.navigate(MainScreenNavigationDirections.actionGlobalNavFramesFragment("Solo", ""))
        waitFor("frames") { activity.screen() is FramesFragment }
        var view = activity.screen().requireView()
        var grid = view.find<RecyclerView>(R.id.frames_rv)
        val chips = view.find<RecyclerView>(R.id.category_tags_rv)
        // The Solo kind has four frames and three chips: All plus the two tags of its frames.
        waitFor("all frames") { grid.count() == 4 && chips.count() == 3 }
        assertEquals(listOf("All", "Love", "Nature"), chips.chips())
        // Chip 2 is Nature, which shows two frames. Chip 1 is Love, also two.
        tap(chips.item(2))
        waitFor("nature frames") { grid.count() == 2 }
        tap(chips.item(1))
        // The heart at position 0 starts empty, so the tap below is what marks it.
        waitFor("love frames") { grid.count() == 2 && !grid.heartFilled(0) }

        // Tapping the heart writes the frame into favourite_frames as JSON. The stored row decodes
        // to id 101, the first love frame.
        tap(grid.item(0).find<View>(R.id.favourite_iv))
        waitFor("stored favourite") { storedFavourites().size == 1 }
        assertEquals(101, com.project.common.repo.room.helper.FavouriteTypeConverter.fromJson(storedFavourites()[0])!!.id)
        assertTrue(grid.heartFilled(0))
        shot(activity, "frames-of-a-kind")

        // The favourites screen lists it; opened again, the frames read the heart back from Room.
        activity.navController!!.navigateUp()
        waitFor("favourites again") { activity.screen() is FavouriteFragment }
        waitFor("one favourite") { activity.screen().requireView().find<RecyclerView>(R.id.favourite_rv).count() == 1 }
        assertEquals(View.GONE, activity.screen().requireView().find<View>(R.id.placeholder_container).visibility)
        shot(activity, "favourites")
        // Clears the in-memory favourites, so the filled heart checked below can only come from
        // Room.
        ConstantsCommon.favouriteFrames = emptyList()
        activity.navController!!.navigate(MainScreenNavigationDirections.actionGlobalNavFramesFragment("Solo", ""))
        waitFor("frames again") { activity.screen() is FramesFragment }
        view = activity.screen().requireView()
        grid = view.find(R.id.frames_rv)
        waitFor("rose garden marked") { grid.count() == 4 && grid.heartFilled(0) }
        // Only position 0 shows a filled heart; positions 1 to 3 stay empty.
        assertTrue((1 until 4).none { grid.heartFilled(it) })
    }

    @Test
    fun theFeaturedTabsListTheirTagGroupsFrames() {
        val activity = launch(R.id.nav_featured)
        waitFor("featured") { activity.screen().view?.findViewById<View>(R.id.for_you_rv) != null }
        val view = activity.screen().requireView()
        val frames = view.find<RecyclerView>(R.id.for_you_rv)
        val tags = view.find<RecyclerView>(R.id.for_you_tags_rv)
        // For You shows the first tag group (Occasions) with its first tag (Love) chosen and lit alone.
        waitFor("love frames") { frames.count() == 3 && tags.count() == 2 }
        assertEquals(listOf("Love", "Birthday"), tags.chips())
        // lit returns positions, so listOf(0) means Love alone is lit.
        assertEquals(listOf(0), tags.lit())
        shot(activity, "featured")
        tap(tags.item(1))
        waitFor("birthday frames") { frames.count() == 1 }
        assertEquals(listOf(1), tags.lit())
        // Tapping the chip already chosen keeps it lit alone.
        tap(tags.item(1))
        assertEquals(listOf(1), tags.lit())
        tap(tags.item(0))
        waitFor("love frames again") { frames.count() == 3 }
        assertEquals(listOf(0), tags.lit())
        shot(activity, "featured-love-again")

        // Page 1 of the featured pager shows the second tag group. Setting it without a smooth
        // scroll skips the slide.
        view.find<ViewPager2>(R.id.featured_pager).setCurrentItem(1, false)
        waitFor("most used") { view.findViewById<RecyclerView>(R.id.most_used_rv)?.count() == 1 }
        assertEquals(listOf("Summer", "Autumn"), view.find<RecyclerView>(R.id.most_used_tags_rv).chips())
    }

    @Test
    fun aKindsListFromHomeLightsTheChipWhoseFramesShow() {
        // data.json with the Solo kind titled as Home's "Love Frames" row.
        val dir = Files.createTempDirectory("graphql").toFile()
        // Copies the schema and an edited data file into a temporary directory for a second
        // server, leaving the shared server's data untouched.
        File("stubs/graphql/schema.graphqls").copyTo(File(dir, "schema.graphqls"))
        File(dir, "data.json").writeText(File("stubs/graphql/data.json").readText().replace("\"Solo\"", "\"Love Frames\""))
        // use closes this server when the block ends, so it does not outlive the test.
        GraphQLServer.start(dir).use { graphql ->
            val activity = MainScreen.start(graphql = graphql)
            val rows = activity.screen().requireView().find<RecyclerView>(R.id.home_parent_recycler_view)
            // See all on Home's first row opens the frames of that row's kind, now matched by the
            // edited title.
            tap(rows.item(0).find(R.id.see_all))
            waitFor("frames") { activity.screen() is FramesFragment }
            val view = activity.screen().requireView()
            val grid = view.find<RecyclerView>(R.id.frames_rv)
            val chips = view.find<RecyclerView>(R.id.category_tags_rv)
            waitFor("all frames") { grid.count() == 4 && chips.count() == 3 }
            assertEquals(listOf("All", "Love", "Nature"), chips.chips())
            // Arriving from Home, All is lit first.
            assertEquals(listOf(0), chips.lit())
            tap(chips.item(2))
            waitFor("nature frames") { grid.count() == 2 }
            assertEquals(listOf(2), chips.lit())
            tap(chips.item(0))
            waitFor("all frames again") { grid.count() == 4 }
            // A second tap on All keeps it lit rather than toggling it off.
            tap(chips.item(0))
            assertEquals(listOf(0), chips.lit())
            shot(activity, "kind-from-home")
        }
    }

    @Test
    fun theSuggestionListShowsTheChosenFrameWithFramesSharingItsHashtags() {
        val activity = MainScreen.start()
        // A featured-type frame with the Love hashtag. Its file base comes from the server URL
        // with the /graphql suffix dropped.
        val chosen = GetFeatureScreenQuery.Frame(101, "Rose Garden", "rose_garden.png", "portrait", "FRAME", false, 1, null,
            listOf(GetFeatureScreenQuery.Hashtag("Love")), "${server.url.removeSuffix("/graphql")}/files/")
        // The view model is scoped to the activity, so the fragment opened next reads this same
        // chosen frame.
        ViewModelProvider(activity)[FrameListElrinoViewModel::class.java].setFrameBodyForElrinoList(chosen)
        activity.navController!!.navigate(MainScreenNavigationDirections.actionGlobalNavFramesListElrinoFragment())
        waitFor("suggestion list") { activity.screen() is FramesListElrinoFragment }
        val view = activity.screen().requireView()
        val pager = view.find<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager2)
        // 102 and 201 share "Love" with the chosen frame.
        waitFor("suggestions") { pager.adapter!!.itemCount == 3 }
        assertEquals("Rose Garden", view.find<TextView>(R.id.titleAssetType).text.toString())
        assertEquals(View.VISIBLE, view.find<View>(R.id.useBtnBottom).visibility)
        shot(activity, "suggestions")
        // On the second page, away to My Work and back: the same three pages, still on the second.
        pager.setCurrentItem(1, false)
        activity.navController!!.navigate(R.id.nav_mywork)
        waitFor("my work") { activity.screen() is com.brivatec.newtruelovebyfahad.ui.fragments.mywork.MyWorkFragment }
        activity.navController!!.popBackStack()
        waitFor("suggestion list again") { activity.screen() is FramesListElrinoFragment && activity.screen().isResumed }
        // One more idle lets the restored pager apply its saved page before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val again = activity.screen().requireView().find<ViewPager2>(R.id.viewPager2)
        assertEquals(3, again.adapter!!.itemCount)
        assertEquals(1, again.currentItem)
    }

    @Test
    fun searchListsTheFramesOfAWordAndSaysWhenNothingMatches() {
        // Featured's search button; Main has fetched the search tags into the trie (InitApiSearchTagsAction).
        val activity = launch(R.id.nav_featured)
        waitFor("featured") { activity.screen().view?.findViewById<View>(R.id.search_btn) != null }
        tap(activity.screen().requireView().find(R.id.search_btn))
        waitFor("search") { activity.screen() is SearchFragment }
        val search = activity.screen().requireView()
        val box = search.find<TextView>(R.id.search_edit_text)
        // Setting the text fires the box's watcher, which asks the trie for suggestions.
        box.text = "lo"
        waitFor("suggestions") { search.find<RecyclerView>(R.id.recycler_view).count() > 0 }
        assertEquals(listOf("Love"), search.find<RecyclerView>(R.id.recycler_view).texts())
        shot(activity, "search")

        box.text = "rose"
        // IME_ACTION_SEARCH submits the word as the keyboard's search key would, which opens the
        // results screen.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor("results") { activity.screen() is SearchFrameFragment }
        val results = activity.screen().requireView().find<RecyclerView>(R.id.recycler_view)
        waitFor("one frame") { results.count() == 1 }
        shot(activity, "search-results")

        activity.navController!!.navigateUp()
        waitFor("search again") { activity.screen() is SearchFragment }
        activity.screen().requireView().find<TextView>(R.id.search_edit_text).apply {
            text = "zzz"
            onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        waitFor("no result") {
            val screen = activity.screen()
            screen is SearchFrameFragment && screen.requireView().find<View>(R.id.no_result_found_tv).visibility == View.VISIBLE
        }
        // No frame matches "zzz", so the list behind the message is empty.
        assertEquals(0, activity.screen().requireView().find<RecyclerView>(R.id.recycler_view).count())

        // Both words are kept, newest first; a tap on one searches it again, the bin clears them.
        activity.navController!!.navigateUp()
        waitFor("search with recents") { activity.screen() is SearchFragment && activity.screen().view?.find<ChipGroup>(R.id.chip_group)?.childCount == 2 }
        fun recents() = activity.screen().requireView().find<ChipGroup>(R.id.chip_group)
        assertEquals(listOf("zzz", "rose"), recents().children.map { (it as TextView).text.toString() }.toList())
        shot(activity, "search-recents")
        // Child 1 is "rose", the older of the two words.
        tap(recents().getChildAt(1))
        waitFor("rose again") { (activity.screen() as? SearchFrameFragment)?.view?.find<RecyclerView>(R.id.recycler_view)?.count() == 1 }
        activity.navController!!.navigateUp()
        // Searching "rose" again moves it to the front of the recents.
        waitFor("rose on top") { (activity.screen() as? SearchFragment)?.view?.find<ChipGroup>(R.id.chip_group)?.getChildAt(0)?.let { (it as TextView).text == "rose" } == true }
        tap(activity.screen().requireView().find(R.id.clear_searches))
        waitFor("no recents") { recents().childCount == 0 }
        // With the recents cleared, the whole recent-search section hides.
        assertEquals(View.GONE, activity.screen().requireView().find<View>(R.id.recent_search).visibility)
    }

    @Test
    fun templatesAndFrameTypesListWhatTheServerServes() {
        val activity = launch(R.id.nav_templates_base)
        waitFor("templates") { activity.screen() is TemplatesBaseFragment }
        // The server data holds one template row.
        waitFor("template rows") { activity.screen().requireView().find<RecyclerView>(R.id.template_parent_recycler_view).count() == 1 }
        shot(activity, "templates")

        activity.navController!!.navigate(R.id.nav_frame_types)
        // The frame-types screen counts as ready once its double-frames button exists.
        waitFor("frame types") { activity.screen().view?.findViewById<View>(R.id.double_frames_btn) != null }
        shot(activity, "frame-types")
    }
}
