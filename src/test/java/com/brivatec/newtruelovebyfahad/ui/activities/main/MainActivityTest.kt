/*
 * Drives the main activity under Robolectric through the shared MainScreen helpers. Each test
 * starts the screen as the splash would: the GraphQL base URL is set, the network is marked
 * online, notification permission is granted or denied and the click guard is reset. The tests
 * then wait on conditions with MainScreen.idle rather than fixed delays. Taps go through click (a
 * performClick after the guard window) or tap (a touch at the view's visible centre). Results are
 * read from the nav controller, the shadow application's queue of started intents, the data stores
 * and process-wide constants, and screenshots are written as evidence.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.Manifest
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.MyApp
import com.brivatec.newtruelovebyfahad.databinding.MainNavigationHeaderBinding
import com.brivatec.newtruelovebyfahad.ui.activities.SplashActivity
import com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.home
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.idle
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.save
import com.frameme.photoeditor.collagemaker.effects.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.project.common.utils.ConstantsCommon
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import testsupport.saveScreen
import testsupport.tap

/**
 * Native graphics mode lets views draw real pixels into bitmaps for the screenshots. The
 * qualifiers fix a 360×760 dp xhdpi screen, so layouts and touch positions come out the same on
 * every run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MainActivityTest {

    /**
     * Binds the drawer header, the navigation view's first child, to its generated binding so its
     * quality radio buttons can be read. It throws if the activity's binding is null.
     */
    private fun MainActivity.header() = MainNavigationHeaderBinding.bind(_binding!!.navigationView.getChildAt(0))

    @Test
    fun mainStartsOnHomeAndOpensTheDrawer() {
        val activity = MainScreen.start()
        assertEquals(R.id.nav_home, activity.navController!!.currentDestination!!.id)
        val rows = activity.home().requireView().findViewById<RecyclerView>(R.id.home_parent_recycler_view)!!
        // The home rows fill only after setup, so the test waits until the outer adapter reports
        // at least two before drawing the screenshot.
        idle { (rows.adapter?.itemCount ?: 0) >= 2 }
        save(activity, "home")
        MainScreen.click(activity.home().requireView().findViewById(R.id.menu_container)!!)
        // Twenty draw passes, each after 50 ms of looper time, give the drawer about 1 s to finish
        // its slide before the open check.
        MainScreen.draw(activity, 20)
        assertTrue(activity._binding!!.drawerLayout.isDrawerOpen(activity._binding!!.navigationView))
        save(activity, "drawer")
    }

    @Test
    fun drawerQualityIsStoredAndReadBack() {
        val app = org.robolectric.RuntimeEnvironment.getApplication() as MyApp
        var activity = MainScreen.start()
        assertTrue(activity.header().goodQualityBtn.isChecked)  // nothing stored: LOW
        MainScreen.click(activity.header().enhancedQualityBtn)
        // The choice is stored off the click, so the test polls the data store's first emission
        // until it reads MEDIUM, and only then asserts it.
        idle { runBlocking { app.billingDataStore.readSaveQuality().first() } == "MEDIUM" }
        assertEquals("MEDIUM", runBlocking { app.billingDataStore.readSaveQuality().first() })

        // High needs the watermark unlock first: the sheet, whose buttons take taps where a finger
        // lands: close keeps Enhanced, Pro opens the Pro screen, the unlock (no rewarded ad fills here).
        fun sheet(): BottomSheetDialog {
            // Keeps the dialog showing before the tap so the wait below can tell the newly opened
            // sheet from the one handled before. It compares by identity, since both are
            // BottomSheetDialogs.
            val last = ShadowDialog.getLatestDialog()
            MainScreen.click(activity.header().highQualityBtn)
            idle { ShadowDialog.getLatestDialog().let { it is BottomSheetDialog && it !== last } }
            // One more idle lets the sheet finish showing, so its buttons have a visible area for
            // a touch.
            return (ShadowDialog.getLatestDialog() as BottomSheetDialog).also { idle() }
        }
        sheet().let {
            saveScreen(it.window!!.decorView, "main-watermark-sheet")
            tap(it.findViewById(R.id.cross_img)!!)
            assertFalse(it.isShowing)
        }
        assertTrue(activity.header().enhancedQualityBtn.isChecked)
        sheet().let {
            tap(it.findViewById(R.id.pro)!!)
            assertFalse(it.isShowing)
        }
        // nextStartedActivity removes the intent from the queue, so later checks see only intents
        // started after this one.
        assertEquals(ProActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        tap(sheet().findViewById(R.id.watch_ad)!!)
        // The unlock stores HIGH, then the time of the unlock.
        idle { runBlocking { app.billingDataStore.readSaveQuality().first() == "HIGH" && !app.billingDataStore.readAndShowResolutions() } }
        assertEquals("HIGH", runBlocking { app.billingDataStore.readSaveQuality().first() })

        activity = MainScreen.start()  // read back by a new main screen
        // A fresh main screen reads the stored quality asynchronously. The radio button is polled
        // before lastSelectedId is compared with its id.
        idle { activity.header().highQualityBtn.isChecked }
        assertTrue(activity.header().highQualityBtn.isChecked)
        assertEquals(activity.header().highQualityBtn.id, activity.lastSelectedId)
    }

    @Test
    fun frameTapGoesToProUnlocksRewardedOrOpensTheFrame() {
        val activity = MainScreen.start()
        val rows = activity.home().requireView().findViewById<RecyclerView>(R.id.home_parent_recycler_view)!!
        idle { (rows.adapter?.itemCount ?: 0) >= 2 }
        // Intents the activity starts are queued on the shadow application.
        // peekNextStartedActivity looks without removing, and nextStartedActivity takes the intent
        // off the queue.
        val app = shadowOf(activity.application)
        // Scrolls the outer list to the row and waits for its holder. It then draws the screen
        // until the inner horizontal list has a holder for the column, and clicks it. Both lists
        // recycle, so holders exist only for positions that are laid out.
        fun tap(row: Int, column: Int) {
            rows.scrollToPosition(row)
            idle { rows.findViewHolderForAdapterPosition(row) != null }
            val child = rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<RecyclerView>(R.id.child_recycler_view)!!
            idle { MainScreen.draw(activity); child.findViewHolderForAdapterPosition(column) != null }
            MainScreen.click(child.findViewHolderForAdapterPosition(column)!!.itemView)
        }
        // Love Frames: 101 free, 102 paid (pro); Birthday: 202 paid, 103 rewarded.
        tap(0, 1)
        assertEquals("com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity", app.nextStartedActivity.component!!.className)
        tap(0, 0)
        // The editor is started some time after the click, so the test waits for an intent to be
        // queued before taking it.
        idle { app.peekNextStartedActivity() != null }
        val editor = app.nextStartedActivity
        assertEquals("com.project.frame_placer.ui.main.activity.FramePlacerActivity", editor.component!!.className)
        assertEquals(101, editor.getIntExtra("frame_id", 0))
        tap(1, 1)
        idle { app.peekNextStartedActivity() != null }
        // Frame 103 reaches the editor without any ad being shown. The next two lines check that
        // the unlock was recorded both in the in-memory rewarded list and in the frame data store.
        assertEquals(103, app.nextStartedActivity.getIntExtra("frame_id", 0))
        assertTrue(ConstantsCommon.rewardedAssetsList.contains(103))
        assertTrue(runBlocking { activity.frameDataStore.readIsUnlock(103).first() })

        // The opened frames are in My Work's recents, newest first: 101 reopened from there keeps one row, now on top.
        activity.navController!!.navigate(R.id.nav_mywork)
        // Looked up on each call, so the waits below succeed only once My Work has created the
        // list after navigation.
        fun recents() = activity.findViewById<RecyclerView>(R.id.recently_rv)
        idle { recents()?.findViewHolderForAdapterPosition(1) != null }
        // Position 1 holds the older entry, 101, because 103 was opened last and recents are
        // newest first.
        MainScreen.click(recents()!!.findViewHolderForAdapterPosition(1)!!.itemView)
        idle { app.peekNextStartedActivity() != null }
        assertEquals(101, app.nextStartedActivity.getIntExtra("frame_id", 0))
        assertEquals(2, recents()!!.adapter!!.itemCount)
        // After the reopen, 101 sits at position 0.
        MainScreen.click(recents()!!.findViewHolderForAdapterPosition(0)!!.itemView)
        idle { app.peekNextStartedActivity() != null }
        val reopened = app.nextStartedActivity
        assertEquals(101, reopened.getIntExtra("frame_id", 0))
        // Back from the editor, Main sets My Work's pager (draftViewModel._myWorkArgs) to the saved pictures.
        shadowOf(activity).receiveResult(reopened, android.app.Activity.RESULT_OK, null)
        idle { activity.findViewById<ViewPager2>(R.id.mywork_pager)?.currentItem == 2 }
        assertEquals(2, activity.findViewById<ViewPager2>(R.id.mywork_pager)!!.currentItem)
    }

    @Test
    fun destinationListenerShowsTheBottomBarOnTabsAndHidesItInside() {
        val activity = MainScreen.start()
        val binding = activity._binding!!
        assertEquals(View.VISIBLE, binding.bottomBar.visibility)  // nav_home is a tab
        assertEquals(View.VISIBLE, binding.adTv.visibility)
        // The destination listener also records an analytics click name per destination:
        // "categories" on home and "my_work" inside My Work.
        assertEquals("categories", com.example.analytics.Constants.clickName)

        activity.navController!!.navigate(R.id.nav_mywork)
        // With no condition, idle runs all 50 rounds: 5 s of looper time plus about 2.5 s of real
        // sleep, enough for the listener and any transitions.
        idle()
        assertEquals(View.GONE, binding.bottomBar.visibility)
        assertEquals(View.GONE, binding.adTv.visibility)
        assertEquals(View.GONE, binding.flAdsBanner.visibility)
        assertEquals("my_work", com.example.analytics.Constants.clickName)

        // Popping returns to home, which is a tab, so the bar must show again.
        activity.navController!!.popBackStack()
        idle()
        assertEquals(View.VISIBLE, binding.bottomBar.visibility)

        // The Pro and coming-soon tabs: Pro's animation opens the Pro screen, close goes back.
        activity.navController!!.navigate(R.id.nav_pro)
        idle()
        assertEquals(View.VISIBLE, binding.bottomBar.visibility)
        MainScreen.click(activity.findViewById(R.id.animationView)!!)
        assertEquals("com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity", shadowOf(activity).nextStartedActivity.component!!.className)
        activity.navController!!.navigate(R.id.nav_coming_soon)
        idle()
        MainScreen.click(activity.findViewById(R.id.close_btn)!!)
        // Close pops the coming-soon destination, leaving Pro, the destination beneath it,
        // current.
        assertEquals(R.id.nav_pro, activity.navController!!.currentDestination!!.id)
    }

    /**
     * The default flow ("main"), permission not held: Main says why the app notifies and closing that asks for
     * POST_NOTIFICATIONS. The "splash" flow: the splash asks, Main does not. Held: nothing shows.
     */
    @Test
    fun notificationPermissionIsAskedByTheScreenTheFlowNames() {
        // Captured before any activity starts, so the finally block can put it back for later
        // tests running in the same JVM.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Returns the permissions of the last request the activity made, or null when it asked for
        // none.
        fun asked(activity: android.app.Activity) = shadowOf(activity).lastRequestedPermission?.requestedPermissions?.toList()
        // Only dialogs still showing whose message is the permission-reason string count. Dialogs
        // left in ShadowDialog's list from earlier steps are ignored.
        fun MainActivity.dialogs() = ShadowDialog.getShownDialogs()
            .filter { it.isShowing && it.findViewById<android.widget.TextView>(android.R.id.message)?.text == getString(R.string.notification_permission_reason) }
        try {
            var activity = MainScreen.start(notificationsAllowed = false)
            // single() fails the test if the reason dialog is shown zero times or more than once.
            val dialog = activity.dialogs().single() as AlertDialog
            saveScreen(dialog.window!!.decorView, "main-notification-dialog")
            // The positive button is tapped by touch. The next two lines check that it dismissed
            // the dialog and then requested POST_NOTIFICATIONS.
            tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
            assertFalse(dialog.isShowing)
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked(activity))

            // flowNotiPermssion is a process-wide static. Setting it before the splash starts
            // makes the splash the screen that asks.
            com.example.ads.Constants.flowNotiPermssion = "splash"
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            idle { asked(splash) != null }
            assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked(splash))
            com.example.ads.Constants.flowNotiPermssion = "splash"  // as a fetched "splash" leaves it (the read above copied the default, "main")
            activity = MainScreen.start(notificationsAllowed = false)
            // In the splash flow with permission still denied, Main shows no reason dialog and
            // makes no request of its own.
            assertTrue(activity.dialogs().isEmpty())
            assertEquals(null, asked(activity))

            com.example.ads.Constants.flowNotiPermssion = "main"
            // start grants the permission by default, so nothing shows even in the main flow.
            assertTrue(MainScreen.start().dialogs().isEmpty())
        } finally {
            // Restores the static flow so the tests that follow start from the main flow.
            com.example.ads.Constants.flowNotiPermssion = "main"
            Thread.setDefaultUncaughtExceptionHandler(handler)  // the splash may have MyApp install its crash handler
        }
    }

    @Test
    fun networkCallbackFollowsTheConnection() {
        // Reading the lazy server starts it and sets the base URL property. This test builds the
        // activity directly, not through start, so it must do this first.
        MainScreen.server
        val controller = org.robolectric.Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get().also { idle() }
        val manager = activity.getSystemService(android.net.ConnectivityManager::class.java)!!
        // Exactly one MainActivityNetworkCallback must be registered with the connectivity
        // manager, or single() fails.
        val callback = shadowOf(manager).networkCallbacks.filterIsInstance<MainActivityNetworkCallback>().single()
        // A network handle to pass to the callback, which the test calls directly instead of
        // changing the emulated connection.
        val network = org.robolectric.shadows.ShadowNetwork.newInstance(1)
        activity.navController!!.navigate(R.id.searchFragment)
        idle()
        val box = activity.findViewById<View>(R.id.search_edit_text)!!
        // Losing the network must flip the shared networkAvailable flag and disable the search box
        // on the screen shown, both checked below.
        callback.onLost(network)
        idle()
        assertEquals(false, ConstantsCommon.networkAvailable)
        assertFalse(box.isEnabled)  // offline, nothing can be searched
        callback.onAvailable(network)
        idle()
        assertTrue(ConstantsCommon.networkAvailable)
        assertTrue(box.isEnabled)
        // A closed main screen no longer listens.
        controller.pause().stop().destroy()
        assertTrue(shadowOf(manager).networkCallbacks.none { it is MainActivityNetworkCallback })
    }
}
