/*
 * Hosts an editor tool fragment on its own, added over a Hilt activity of the app (IntroActivity)
 * with its arguments, for the tests of a tool's own rules (FramePlacerTest runs the tools from the
 * frame editor). Also: main-looper waiting, screenshots (target/screens) and a test photo.
 */
package com.project.text

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.example.questions_intro.ui.activity.IntroActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

object ToolHost {
    init {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler { t, e -> System.err.println("uncaught in $t: $e") }
        }
    }

    fun activity(): FragmentActivity {
        // The app's click guard keeps its last click time in a static field, which outlives the
        // clock of an earlier test in this JVM.
        com.project.common.utils.OnSingleClickListener::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        return Robolectric.buildActivity(IntroActivity::class.java).setup().get()
    }

    fun <F : Fragment> show(activity: FragmentActivity, fragment: F, args: Bundle? = null): F {
        fragment.arguments = args
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).addToBackStack(null).commit()
        idle()
        return fragment
    }

    /** Lets the main looper run (300 ms of clock, past the single-click guard). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(350))

    /** Waits (up to 10 s) for work on other threads that resumes on the main looper. */
    fun until(condition: () -> Boolean) {
        repeat(200) {
            idle()
            if (condition()) return
            Thread.sleep(50)
        }
        throw AssertionError("condition not met")
    }

    fun click(view: View) {
        idle()
        check(view.performClick()) { "not clickable: $view" }
        idle()
    }

    fun drag(view: View, fromX: Float, toX: Float) {
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, y, 0))
        idle()
    }

    fun screenshot(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A w x h photo in one colour, left half darker, written to the app's cache. */
    fun photo(activity: Activity, w: Int = 40, h: Int = 20, color: Int = Color.rgb(200, 120, 40)): String {
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        Canvas(bitmap).drawRect(0f, 0f, w / 2f, h.toFloat(), android.graphics.Paint().apply { this.color = Color.rgb(90, 60, 20) })
        val file = File(activity.cacheDir, "photo_${System.nanoTime()}.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file.absolutePath
    }
}

/** The view with id under this one; fails when there is none. */
fun <T : View> View.req(id: Int): T = findViewById<T>(id)!!
