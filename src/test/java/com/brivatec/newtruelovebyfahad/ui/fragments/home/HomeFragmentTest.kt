/*
 * Drives MainActivity through its home screen with the MainScreen helpers. It checks the rows and
 * slider pages built from the GraphQL server's data, the collage button's dialog, gallery and
 * rating paths, the see-all and slider routes to the frames screen, back handling before and after
 * rating, and a refused photos permission. Each test starts the activity with MainScreen.start and
 * waits with idle until loading or navigation finishes. Then it asserts on queued started intents,
 * the latest dialog or the nav controller's destination. One test writes a changed data.json to a
 * temp directory and serves it from a second server.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.home
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.idle
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.save
import com.example.ads.Constants
import com.brivatec.newtruelovebyfahad.ui.fragments.frames.FramesFragment
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.gson.Gson
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.GraphQLServer

/**
 * A fixed screen size and density keep the laid-out views and saved images independent of the
 * default device configuration.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeFragmentTest {

    @Test
    fun homeShowsSliderButtonsAndTheServersRowsAndOpensTheCollage() {
        val activity = MainScreen.start()
        val view = activity.home().requireView()
        val rows = view.findViewById<RecyclerView>(R.id.home_parent_recycler_view)!!
        // It waits for at least two rows and then asserts exactly two, so an extra row fails the
        // test instead of only prolonging the wait.
        idle { (rows.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, rows.adapter!!.itemCount)  // data.json's home screen: Love Frames, Birthday
        assertEquals(4, view.findViewById<ViewPager2>(R.id.top_pager)!!.adapter!!.itemCount)
        save(activity, "home-rows")

        // With camera and photos access already granted, the collage taps go straight to the
        // dialog or gallery, with no permission request in between.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        // Constants.rate_function is a global flag. The finally block resets it, so later tests in
        // the process see it false even if an assertion here fails.
        Constants.rate_function = true
        try {
            // First tap of a non-pro user: the feature dialog; its 'watch ad' (no ad fills) opens the gallery.
            MainScreen.click(view.findViewById<View>(R.id.collage_btn)!!)
            idle { ShadowDialog.getLatestDialog()?.isShowing == true }
            save(activity, "collage-dialog")
            MainScreen.click(ShadowDialog.getLatestDialog().findViewById(R.id.watch_ads)!!)
            val gallery = "com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.gallery_activity.GalleryActivityCollage"
            // nextStartedActivity removes the intent from the queue, so the check after the second
            // tap sees only that tap's start.
            assertEquals(gallery, shadowOf(activity.application).nextStartedActivity.component!!.className)
            // Second tap: straight to the gallery.
            MainScreen.click(view.findViewById<View>(R.id.collage_btn)!!)
            assertEquals(gallery, shadowOf(activity.application).nextStartedActivity.component!!.className)
            // Third tap: the dialog again; its unlock choice, rating the app, opens the rating dialog.
            MainScreen.click(view.findViewById<View>(R.id.collage_btn)!!)
            idle { ShadowDialog.getLatestDialog()?.isShowing == true }
            MainScreen.tap(ShadowDialog.getLatestDialog().findViewById(R.id.unlock_feature)!!)
            idle { activity.navController!!.currentDestination?.id == R.id.nav_rating }
            assertEquals(R.id.nav_rating, activity.navController!!.currentDestination?.id)
        } finally {
            Constants.rate_function = false
        }
    }

    /** The frame ids the frames screen lists for [title] once [open] has tapped its way there; back to Home after. */
    private fun listedFrames(activity: MainActivity, title: String, open: () -> Unit): List<Int> {
        // open() does the tapping. The function then waits for the frames destination and reads
        // the shown FramesFragment's data for title. It checks that the grid shows as many items
        // as that data has ids, then returns to Home and waits for it, so each call starts from
        // the home screen.
        open()
        idle { activity.navController!!.currentDestination?.id == R.id.nav_frames_fragment }
        val frames = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as FramesFragment)
        val grid = frames.requireView().findViewById<RecyclerView>(R.id.frames_rv)!!
        // The wait needs both the title's entry and a non-empty grid. If a title has no frames,
        // the wait runs out and the assertion below compares against an empty list.
        idle { frames.categoriesFramesSubData?.get(title) != null && grid.adapter!!.itemCount > 0 }
        val ids = frames.categoriesFramesSubData?.get(title).orEmpty().map { it.frame.id }
        assertEquals(ids.size, grid.adapter!!.itemCount)
        activity.navController!!.navigateUp()
        idle { activity.navController!!.currentDestination?.id == R.id.nav_home }
        return ids
    }

    @Test
    fun seeAllAndTheSlidersPageListExactlyThatHomeRowsFrames() {
        // mapOf keeps insertion order, so each key's index is the home row position its see-all
        // button is tapped at. The title doubles as the assertion message.
        fun seeAll(activity: MainActivity, rows: Map<String, List<Int>>) = rows.keys.forEachIndexed { position, title ->
            val frames = listedFrames(activity, title) {
                val list = activity.home().requireView().findViewById<RecyclerView>(R.id.home_parent_recycler_view)!!
                idle { (list.adapter?.itemCount ?: 0) == rows.size }
                // Scrolling first makes the row's view holder get bound, so
                // findViewHolderForAdapterPosition can return it.
                list.scrollToPosition(position)
                idle { list.findViewHolderForAdapterPosition(position) != null }
                MainScreen.click(list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.see_all)!!)
            }
            assertEquals(title, rows[title], frames)
        }
        // data.json's rows; the slider's last page opens Love Frames.
        val activity = MainScreen.start()
        seeAll(activity, mapOf("Love Frames" to listOf(101, 102, 201), "Birthday" to listOf(202, 103, 203)))
        val slider = listedFrames(activity, "Love Frames") {
            val pager = activity.home().requireView().findViewById<ViewPager2>(R.id.top_pager)!!
            // Page 3 is the last of the slider's four pages.
            pager.setCurrentItem(3, false)
            // ViewPager2's first child is its internal RecyclerView, which holds the page view
            // holders.
            val pages = pager.getChildAt(0) as RecyclerView
            idle { pages.findViewHolderForAdapterPosition(3) != null }
            MainScreen.click(pages.findViewHolderForAdapterPosition(3)!!.itemView)
        }
        assertEquals(listOf(101, 102, 201), slider)

        // Other data: rows titled as the main screen's categories (Solo's Love and Nature), with other frames.
        val dir = Files.createTempDirectory("graphql").toFile()
        File("stubs/graphql/schema.graphqls").copyTo(File(dir, "schema.graphqls"))
        val data = Gson().fromJson(File("stubs/graphql/data.json").readText(), MutableMap::class.java) as MutableMap<String, Any?>
        val rows = mapOf("Love" to listOf(201, 203), "Nature" to listOf(402), "Party Time" to listOf(202, 102, 401))
        data["screens"] = listOf(mapOf("id" to "1", "title" to "home", "categories" to rows.entries.mapIndexed { i, (title, frames) ->
            mapOf("id" to "$i", "title" to title, "frames" to frames)
        }))
        File(dir, "data.json").writeText(Gson().toJson(data))
        // use closes the second server when seeAll returns, even if an assertion throws.
        GraphQLServer.start(dir).use { seeAll(MainScreen.start(graphql = it), rows) }
    }

    @Test
    fun backAsksForTheRatingUntilRatedThenShowsTheExitDialog() {
        val activity = MainScreen.start()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        // Before rating, back leads to the rating screen, so the latest dialog must not be an
        // AlertDialog.
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)  // not rated: the rating screen, no exit dialog

        // runBlocking finishes the data store write before the wait, and the wait holds until the
        // home fragment has seen the new value.
        runBlocking { activity.dataStoreViewModel.updateRatingCompleted() }
        idle { activity.home().ratingCompleted }
        activity.onBackPressedDispatcher.onBackPressed()
        idle { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val exit = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(exit.isShowing)
        save(activity, "exit-dialog")
    }

    @Test
    fun aRefusedPhotosPermissionShowsTheRationaleWhoseSettingsOpensTheAppPage() {
        val activity = MainScreen.start()
        val collage = activity.home().requireView().findViewById<View>(R.id.collage_btn)!!
        // A request interrupted by another comes back empty: it grants nothing, so no editor opens.
        MainScreen.click(collage)
        // Clearing the queue first means the assertNull below checks only what the empty result
        // starts.
        shadowOf(activity.application).clearNextStartedActivities()
        // Empty permission and result arrays stand for a request interrupted by another one.
        shadowOf(activity).lastRequestedPermission!!.let { activity.onRequestPermissionsResult(it.requestCode, arrayOf(), IntArray(0)) }
        idle()
        assertNull(shadowOf(activity.application).nextStartedActivity)
        MainScreen.click(collage)
        val request = shadowOf(activity).lastRequestedPermission!!
        // Each requested permission is answered with PERMISSION_DENIED, which leads to the
        // rationale dialog.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        MainScreen.click(ShadowDialog.getLatestDialog().findViewById(R.id.done_layout)!!)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
    }
}
