/*
 * Checks the drawer menu on the home screen against a local CrossPromoServer. Each test gets its
 * own server, whose URL is passed to the app as a system property before MainScreen starts the
 * activity. The test opens the drawer from home's menu button and taps each entry through the
 * local tap helper. It then reads the intent that entry fired from Robolectric's queue of started
 * activities. The recommended-apps list is filled from the server's answer, so the test polls with
 * idle until its rows are bound.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.menu

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.home
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen.idle
import com.frameme.photoeditor.collagemaker.effects.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.CrossPromoServer

/** Home's menu button opens the drawer with the menu; each entry fires its intent, close closes the drawer. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class MenuFragmentTest {

    /**
     * JUnit 4 builds a new test instance for each test method, so each test starts its own server
     * here.
     */
    private val crossPromo = CrossPromoServer.start()

    /**
     * Closes the server after every test, so no server outlives the test that started it.
     */
    @After
    fun stop() = crossPromo.close()

    @Test
    fun menuEntriesFireTheirIntents() {
        // Set before MainScreen.start, so the URL is in place before the app can first read it.
        System.setProperty("crosspromo.base.url", crossPromo.url)
        val activity = MainScreen.start()
        // _binding is non-null once the activity has been started and set up, so the !! holds
        // here.
        val drawer = activity._binding!!.drawerLayout
        // The menu button lives in the home fragment's view, not in the activity's own layout, so
        // it is looked up through that fragment.
        MainScreen.tap(activity.home().requireView().findViewById(R.id.menu_container)!!)
        MainScreen.draw(activity, 20)  // the drawer slides in
        assertTrue(drawer.isDrawerOpen(activity._binding!!.navigationView))
        // nextStartedActivity removes the intent it returns from the queue. Each call therefore
        // returns only what its own tap started, or null if the tap started nothing.
        fun tap(id: Int): Intent? {
            MainScreen.tap(activity.findViewById(id)!!)
            return shadowOf(activity).nextStartedActivity
        }
        val pkg = activity.packageName
        // Rate us opens the store entry for the app's own package, so the expected URI is built
        // from packageName rather than written out.
        tap(R.id.rate_us_tv)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("market://details?id=$pkg", it.dataString)
        }
        // Share goes through a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT. Only the end of the text is checked, which leaves any prefix before the
        // store path free.
        tap(R.id.share_tv)!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.let {
            assertEquals(Intent.ACTION_SEND, it.action)
            assertTrue(it.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=$pkg"))
        }
        // The privacy link must match the string resource exactly, so the test follows the
        // resource if it changes.
        assertEquals(activity.getString(R.string.privacy_policy_url), tap(R.id.privacy_policy_tv)!!.dataString)
        // The class is named by string, so a rename of ProActivity makes this check fail instead
        // of breaking compilation.
        assertEquals("com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity", tap(R.id.remove_ads_tv)!!.component!!.className)

        // Recommended apps: the cross-promo stand-in's apps; a tap opens the app's store page.
        idle { activity.findViewById<android.view.View>(R.id.recommended_apps_btn)!!.isShown }
        // The intent this tap returns is not checked, because the list opens inside the drawer's
        // own views.
        tap(R.id.recommended_apps_btn)
        val apps = activity.findViewById<RecyclerView>(R.id.recommended_apps_rv)!!
        // The rows come from the server over the network, so the test waits until all three are
        // bound.
        idle { apps.childCount == 3 }
        // Each row is a TextView itself, and the order checked is the order the server lists the
        // apps.
        assertEquals(listOf("Video Maker", "Face Swap", "PDF Scanner"), (0 until 3).map { (apps.getChildAt(it) as android.widget.TextView).text.toString() })
        MainScreen.save(activity, "drawer-menu")
        // The second row is Face Swap, so its store page is the one expected.
        MainScreen.tap(apps.getChildAt(1))
        assertEquals("https://play.google.com/store/apps/details?id=com.example.faceswap", shadowOf(activity).nextStartedActivity.dataString)

        // Close is tapped through the same helper, and the intent it returns is ignored.
        tap(R.id.close_btn)
        MainScreen.draw(activity, 20)
        assertFalse(drawer.isDrawerOpen(activity._binding!!.navigationView))
        // Closing the drawer must not finish the activity.
        assertFalse(activity.isFinishing)
    }
}
