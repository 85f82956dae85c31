/*
 * A user's tap in the tests: real touch events where a finger lands, so a view that
 * measures 0x0, hides or lies under another one cannot be reached.
 */
package testsupport

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Taps [view]: down and up at the centre of its visible part, sent through its window's root view. */
fun tap(view: View) {
    val visible = Rect()
    assertTrue("$view shows nothing to tap", view.isShown && view.getGlobalVisibleRect(visible))
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time, action, visible.exactCenterX(), visible.exactCenterY(), 0)
        view.rootView.dispatchTouchEvent(event)
        event.recycle()
    }
    shadowOf(Looper.getMainLooper()).idle()
}
