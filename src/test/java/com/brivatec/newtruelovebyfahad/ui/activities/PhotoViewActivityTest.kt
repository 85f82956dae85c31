/*
 * Opens the saved-picture viewer with an image_uri extra and checks both outcomes. A readable PNG
 * in the cache directory keeps the screen open and is saved as a screenshot. A URI that points at
 * no file makes the activity finish. The open helper builds, sets up and idles the activity before
 * returning it, so each check sees the state after the first load.
 */
package com.brivatec.newtruelovebyfahad.ui.activities

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import java.io.File
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.saveScreen

/** The saved picture full screen, as a tap in My Work's saved page opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhotoViewActivityTest {

    private fun open(uri: String?) = Robolectric.buildActivity(
        PhotoViewActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), PhotoViewActivity::class.java).putExtra("image_uri", uri)
    ).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun showsTheSavedPicture() {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "saved.png")
        // A 60×90 bitmap filled with one colour, written as a lossless PNG (quality 100), gives
        // the viewer a real file to decode.
        val bitmap = Bitmap.createBitmap(60, 90, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 120, 200)) }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val activity = open(Uri.fromFile(file).toString())
        assertFalse(activity.isFinishing)
        saveScreen(activity, "remaining-photo-view")
    }

    @Test
    fun closesWhenThePictureCannotBeRead() {
        assertTrue(open("file:///nowhere/missing.png").isFinishing)
    }
}
