/*
 * What the main-screen and home tests share: the GraphQL stand-in on this machine, the main
 * screen started as the splash starts it, the looper run as a user waits, and the screenshots.
 */
package com.brivatec.newtruelovebyfahad.ui.activities.main

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import com.brivatec.newtruelovebyfahad.ui.fragments.home.HomeFragment
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.repo.api.apollo.helper.ApiConstants
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.Shadows.shadowOf
import stubs.GraphQLServer
import java.io.File
import java.time.Duration

object MainScreen {
    val server: GraphQLServer by lazy { GraphQLServer.start().also { System.setProperty("graphql.base.url", it.url) } }

    /** As on a device with a working connection: the active network reaches the internet. */
    fun online() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The lifecycle of the main screen [start] made last. */
    lateinit var controller: org.robolectric.android.controller.ActivityController<MainActivity>

    /** [notificationsAllowed]: the user has allowed notifications, so no permission dialog comes over Main. */
    fun start(connected: Boolean = true, graphql: GraphQLServer = server, notificationsAllowed: Boolean = true): MainActivity {
        System.setProperty("graphql.base.url", graphql.url)
        if (connected) online()
        shadowOf(RuntimeEnvironment.getApplication()).apply {
            if (notificationsAllowed) grantPermissions(Manifest.permission.POST_NOTIFICATIONS) else denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        }
        // The single-click guard keeps the last click time of the whole process; each test's clock starts anew.
        com.project.common.utils.OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ApiConstants.KEY = ""
        return Robolectric.buildActivity(MainActivity::class.java).also { controller = it }.setup().get().also { idle() }
    }

    /** Runs the main looper, as a user waits, until [done] holds (or about 5 s went by). */
    fun idle(done: () -> Boolean = { false }) {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(50)
        }
    }

    /** A tap as a user makes it: after the 300 ms the single-click guard ignores. */
    fun click(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        view.performClick()
        idle()
    }

    /** A finger's tap at the middle of what shows of [view] (after the single-click guard's 300 ms). */
    fun tap(view: android.view.View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val shown = android.graphics.Rect()
        check(view.getGlobalVisibleRect(shown)) { "$view does not show" }
        for (action in listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, shown.exactCenterX(), shown.exactCenterY(), 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    fun MainActivity.home(): HomeFragment =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as HomeFragment

    /** Draws the screen [times] times as the display would, so scrolls and slides move on. */
    fun draw(activity: Activity, times: Int = 1): Bitmap {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        repeat(times) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            view.draw(Canvas(bitmap))
        }
        return bitmap
    }

    fun save(activity: Activity, name: String) {
        val bitmap = draw(activity)
        File("target/screens").mkdirs()
        File("target/screens/main-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
