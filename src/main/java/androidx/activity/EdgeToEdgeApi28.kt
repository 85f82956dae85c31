/*
 * On API 28 and later, lets window content extend into display cutouts along the screen's short
 * edges.
 */
package androidx.activity

import android.view.Window
import android.view.WindowManager
import androidx.annotation.RequiresApi

@RequiresApi(28)
open class EdgeToEdgeApi28 : EdgeToEdgeApi26() {
  override fun adjustLayoutInDisplayCutoutMode(window: Window) {
    window.attributes.layoutInDisplayCutoutMode =
      WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
  }
}
