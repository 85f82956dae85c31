/*
 * Checks the cross-promo house-ad screen against a local CrossPromoServer whose URL is passed as a
 * system property before the activity is built. The list of apps is loaded asynchronously, so
 * waitFor polls the main looper until the rows or the finish show up. save writes a PNG of the
 * decor view under target/screens. One test taps a row and the close button; the other closes the
 * server first and expects the screen to finish by itself.
 */
package com.example.ads.crosspromo

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity
import com.frameme.photoeditor.collagemaker.effects.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CrossPromoInterstitialAdsActivityTest {
    private val server = stubs.CrossPromoServer.start()

    @After
    fun stop() = server.close()

    /**
     * Up to 100 checks, each followed by a looper drain and a 50 ms sleep. It returns quietly on
     * timeout, so the assertion after it is what reports a failure.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** The house ad lists the stand-in server's apps; a tap opens the app's store page. */
    @Test
    fun listsTheAppsAndATapOpensTheStorePage() {
        System.setProperty("crosspromo.base.url", server.url)
        val activity = Robolectric.buildActivity(CrossPromoInterstitialAdsActivity::class.java).setup().get()
        // The list is taken as the first child of ad_image_layout. A different layout there fails
        // the cast.
        val list = activity.findViewById<FrameLayout>(R.id.ad_image_layout)!!.getChildAt(0) as RecyclerView
        waitFor { list.childCount == 3 }
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.ad_tv)!!.text.toString() }
        assertEquals(listOf("Video Maker", "Face Swap", "PDF Scanner"), names)
        // Waits until all three thumbnails have a drawable, so the screenshot shows the loaded
        // images.
        waitFor { (0 until 3).all { list.getChildAt(it).findViewById<ImageView>(R.id.thumbnail_iv)!!.drawable != null } }
        save(activity, "crosspromo-interstitial")

        // Row 1 is Face Swap. Its store intent is read from the application's queue of started
        // activities.
        list.getChildAt(1).performClick()
        val store = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.faceswap", store.dataString)

        activity.findViewById<android.view.View>(R.id.close_ad_btn)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /** With no answer from the server there is nothing to show: the screen closes, as on a no-fill. */
    @Test
    fun closesWhenTheServerDoesNotAnswer() {
        System.setProperty("crosspromo.base.url", server.url)
        // The URL is set first and the server is closed before the activity asks it for apps, so
        // the request finds nothing listening.
        server.close()
        val activity = Robolectric.buildActivity(CrossPromoInterstitialAdsActivity::class.java).setup().get()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }

    /**
     * Bitmap.createBitmap rejects a zero width or height, so the decor view must already be laid
     * out. The path is relative to the directory the tests run in.
     */
    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").mkdirs()
        File("target/screens/ads-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
