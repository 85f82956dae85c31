/*
 * Helpers of the issue-14 tests: a PNG of an activity's window, and a user's click on the Compose
 * node that shows a text.
 */
package testsupport

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.robolectric.Shadows.shadowOf

/** Saves the activity's window as target/screens/<name>.png. */
fun saveScreen(activity: Activity, name: String) = saveScreen(activity.window.decorView, name)

/** Saves a window's root view (an activity's or a dialog's) as target/screens/<name>.png. */
fun saveScreen(view: android.view.View, name: String) {
    if (view.width == 0 || view.height == 0) return
    val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
    view.draw(Canvas(bitmap))
    val dir = File("target/screens").apply { mkdirs() }
    File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
}

/** Runs the click action of the innermost clickable node of [compose] that shows [label]; false when none does. */
fun clickText(compose: ComposeView, label: String): Boolean {
    val root = compose.getChildAt(0) as ViewRootForTest
    fun SemanticsNode.shows(): Boolean =
        config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true || children.any { it.shows() }
    fun find(n: SemanticsNode): SemanticsNode? = n.children.firstNotNullOfOrNull { find(it) }
        ?: n.takeIf { SemanticsActions.OnClick in n.config && n.shows() }
    val node = find(root.semanticsOwner.unmergedRootSemanticsNode) ?: return false
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
    return true
}

/** Forgets the last click of the app's single-click guard (one static time for all views, kept across tests). */
fun resetSingleClick() {
    com.project.common.utils.OnSingleClickListener::class.java.getDeclaredField("lastClickTime")
        .apply { isAccessible = true }.setLong(null, Long.MIN_VALUE / 2)
}
