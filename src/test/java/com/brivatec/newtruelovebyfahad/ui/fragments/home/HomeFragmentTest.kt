package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.Manifest
import android.content.pm.PackageManager
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.home
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.idle
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.save
import com.example.ads.Constants
import com.frameme.photoeditor.collagemaker.effects.R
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

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class HomeFragmentTest {

    @Test
    fun homeShowsSliderButtonsAndTheServersRowsAndOpensTheCollage() {
        val activity = MainScreen.start()
        val view = activity.home().requireView()
        val rows = view.findViewById<RecyclerView>(R.id.home_parent_recycler_view)!!
        idle { (rows.adapter?.itemCount ?: 0) >= 2 }
        assertEquals(2, rows.adapter!!.itemCount)  // data.json's home screen: Love Frames, Birthday
        assertEquals(4, view.findViewById<ViewPager2>(R.id.top_pager)!!.adapter!!.itemCount)
        save(activity, "home-rows")

        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        Constants.rate_function = true
        try {
            // First tap of a non-pro user: the feature dialog; its 'watch ad' (no ad fills) opens the gallery.
            MainScreen.click(view.findViewById<View>(R.id.collage_btn)!!)
            idle { ShadowDialog.getLatestDialog()?.isShowing == true }
            save(activity, "collage-dialog")
            MainScreen.click(ShadowDialog.getLatestDialog().findViewById(R.id.watch_ads)!!)
            val gallery = "com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.gallery_activity.GalleryActivityCollage"
            assertEquals(gallery, shadowOf(activity.application).nextStartedActivity.component!!.className)
            // Second tap: straight to the gallery.
            MainScreen.click(view.findViewById<View>(R.id.collage_btn)!!)
            assertEquals(gallery, shadowOf(activity.application).nextStartedActivity.component!!.className)
        } finally {
            Constants.rate_function = false
        }

        // A row's 'see all' opens the frames screen of that category.
        MainScreen.click(rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.see_all)!!)
        idle { activity.navController!!.currentDestination?.id == R.id.nav_frames_fragment }
        assertEquals(R.id.nav_frames_fragment, activity.navController!!.currentDestination!!.id)
    }

    @Test
    fun backAsksForTheRatingUntilRatedThenShowsTheExitDialog() {
        val activity = MainScreen.start()
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)  // not rated: the rating screen, no exit dialog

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
        shadowOf(activity.application).clearNextStartedActivities()
        shadowOf(activity).lastRequestedPermission!!.let { activity.onRequestPermissionsResult(it.requestCode, arrayOf(), IntArray(0)) }
        idle()
        assertNull(shadowOf(activity.application).nextStartedActivity)
        MainScreen.click(collage)
        val request = shadowOf(activity).lastRequestedPermission!!
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle { ShadowDialog.getLatestDialog()?.isShowing == true }
        MainScreen.click(ShadowDialog.getLatestDialog().findViewById(R.id.done_layout)!!)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
    }
}
