/*
 * The suggestion list's "Use" as MainActivity hosts it (waits until MainActivity starts, i.e. its
 * start screen HomeFragment is built): a pro suggestion takes a non-pro user to the Pro screen, a
 * free one is fetched and opens in the frame editor.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.MainScreenNavigationDirections
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainActivity
import com.brivatec.newtruelovebyfahad.ui.viewModels.FrameListElrinoViewModel
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.repo.api.apollo.helper.ApiConstants
import com.project.common.utils.OnSingleClickListener
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import stubs.GraphQLServer

@RunWith(RobolectricTestRunner::class)
class FramesUseTest {
    /**
     * JUnit builds a new instance for each test method, so every test gets its own server, and its
     * url is published as the graphql.base.url system property before the test body runs.
     */
    private val server = GraphQLServer.start().also { System.setProperty("graphql.base.url", it.url) }

    @After
    fun stop() {
        // Closing the server and clearing the property keeps later tests in the same JVM from
        // picking up a url that no longer answers.
        server.close()
        System.clearProperty("graphql.base.url")
    }

    /**
     * Polls for up to 100 rounds. Each round moves the main looper 100 ms of virtual time forward,
     * then checks done, then sleeps 20 ms of real time so work off the main looper can finish.
     * With the default done, all 100 rounds run.
     */
    private fun idle(done: () -> Boolean = { false }) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // runCatching counts a throwing check as not done yet, so a !! on a view that doesn't
            // exist yet keeps the loop going instead of failing the test.
            if (runCatching(done).getOrDefault(false)) return
            Thread.sleep(20)
        }
    }

    @Test
    fun useTakesAProSuggestionToProAndAFreeOneToTheFrameEditor() {
        ApiConstants.KEY = ""
        // The field is static (set with a null receiver). It is zeroed so a click time left by an
        // earlier test in the same process doesn't affect this test's clicks.
        OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        // As on a device with a working connection.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        // setup() takes the activity through create, start, resume and visible, so the nav host
        // and its start screen exist before the navigation below.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The files base is derived from the server url: a url ending in /graphql loses that
        // suffix and gets /files/ appended, so the frame's image is served by the same local
        // server.
        val chosen = GetFeatureScreenQuery.Frame(101, "Rose Garden", "rose_garden.png", "portrait", "FRAME", false, 1, null,
            listOf(GetFeatureScreenQuery.Hashtag("Love")), "${server.url.removeSuffix("/graphql")}/files/")
        // ViewModelProvider(activity) returns the activity-scoped instance. Seeding it before
        // navigating means the list screen already has the chosen frame when it is created.
        ViewModelProvider(activity)[FrameListElrinoViewModel::class.java].setFrameBodyForElrinoList(chosen)
        activity.navController!!.navigate(MainScreenNavigationDirections.actionGlobalNavFramesListElrinoFragment())
        fun screen() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!.requireView()
        // The navigation's fragment transaction runs on the main looper, as on a device.
        idle { screen().findViewById<ViewPager2>(R.id.viewPager2) != null }
        val pager = screen().findViewById<ViewPager2>(R.id.viewPager2)!!
        // The pager has three pages. Per the comments below, page 1 is 102 and page 2 is 201.
        idle { pager.adapter!!.itemCount == 3 }
        // Switches without smooth scrolling, then runs 400 ms of the looper so the page settles
        // before the button is looked up through screen().
        fun use(page: Int) {
            pager.setCurrentItem(page, false)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
            screen().findViewById<View>(R.id.useBtnBottom)!!.performClick()
        }

        // 102 Golden Heart is paid.
        use(1)
        // peek leaves the intent queued. nextStartedActivity then takes it off the queue, so the
        // wait for the second use sees only the intent that use starts.
        idle { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("com.brivatec.newtruelovebyfahad.ui.activities.pro.ProActivity",
            shadowOf(activity).nextStartedActivity.component!!.className)

        // 201 Together is free: fetched, then opened in the frame editor.
        use(2)
        idle { shadowOf(activity).peekNextStartedActivity() != null }
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals("com.project.frame_placer.ui.main.activity.FramePlacerActivity", editor.component!!.className)
        // The default of -1 makes a missing extra fail the comparison rather than pass by
        // accident.
        assertEquals(201, editor.getIntExtra("frame_id", -1))
    }
}
