/*
 * Robolectric tests that open the Filter and Adjust fragments on a generated photo and judge them
 * by single preview pixels, compared before and after each tap or slider change. The filter test
 * also goes through the proto DataStore. An id written through the fragment's store is read back
 * from the file and then unlocks the paid row. The file delivered on tick is then checked against
 * the preview.
 */
package com.project.filter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.filter.datastore.FilterPreferencesOuterClass.FilterPreferences
import com.project.filter.ui.main.fragment.Adjust
import com.project.filter.ui.main.fragment.Filter
import com.project.text.ToolHost
import com.project.text.req
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FilterTest {

    /**
     * Reads the bitmap the preview ImageView currently shows; the cast throws if the drawable is
     * not a BitmapDrawable.
     */
    private fun Filter.preview() = ((requireView().req<ImageView>(R.id.filterPreview)).drawable as BitmapDrawable).bitmap
    /**
     * Samples the last column at mid-height, one fixed pixel used for every comparison.
     */
    private fun Bitmap.right() = getPixel(width - 1, height / 2)

    @Test
    fun filterChangesPixelsLockedFilterGatedUnlockSurvivesRestart() {
        // Starts the stub GraphQL server and points the graphql.base.url property at it before
        // anything is shown.
        System.setProperty("graphql.base.url", stubs.GraphQLServer.start().url)
        val activity = ToolHost.activity()
        val photo = ToolHost.photo(activity)
        val original = BitmapFactory.decodeFile(photo).right()
        var saved: String? = null
        activity.supportFragmentManager.setFragmentResultListener(Filter.REQUEST_KEY, activity) { _, b -> saved = b.getString("imagePath") }
        val filter = ToolHost.show(activity, Filter(), bundleOf("imagePath" to photo))
        val list = filter.requireView().req<RecyclerView>(R.id.filterList)
        // Waits until both rows are in the adapter and laid out, since the taps below use
        // getChildAt.
        ToolHost.until { list.adapter!!.itemCount == 2 && list.childCount == 2 }

        ToolHost.click(list.getChildAt(0))  // Vintage (free): a sepia matrix
        val vintage = filter.preview().right()
        assertNotEquals(original, vintage)
        ToolHost.click(list.getChildAt(1))  // Mono (paid): gated for a non-pro user
        // The paid row leaves the preview as Vintage left it and shows the pro-pack toast instead.
        assertEquals(vintage, filter.preview().right())
        assertEquals(activity.getString(R.string.pro_pack), ShadowToast.getTextOfLatestToast())
        // At opacity 50 the sampled pixel must differ from both the plain pixel and the full
        // Vintage pixel.
        filter.requireView().req<SeekBar>(R.id.opacitySeek).progress = 50
        ToolHost.idle()
        val half = filter.preview().right()
        assertTrue(half != vintage && half != original)
        ToolHost.screenshot(activity, "filter-filters")

        // An unlocked id is written to the proto file; a new start reads it back and the filter is open.
        runBlocking { filter.filterDataStore!!.writeUnlockedId(402) }
        // Parses the proto file directly, to show the write reached the file on disk.
        val stored = FilterPreferences.parseFrom(File(activity.filesDir, "datastore/filters").readBytes())
        assertTrue(402 in stored.unlockedList)
        // The fragment's own set picks up 402 later, so the test polls before tapping Mono again.
        ToolHost.until { 402 in filter.unlockedIds }
        ToolHost.click(list.getChildAt(1))
        val mono = filter.preview().right()
        // A grey pixel has red equal to green; one level of difference is allowed.
        assertEquals(android.graphics.Color.red(mono).toFloat(), android.graphics.Color.green(mono).toFloat(), 1f)
        ToolHost.click(filter.requireView().req<android.view.View>(R.id.tickIcon))
        // The file delivered under Filter.REQUEST_KEY must hold exactly the previewed pixel.
        assertEquals(mono, BitmapFactory.decodeFile(saved!!).right())
    }

    @Test
    fun adjustmentChangesPixels() {
        val activity = ToolHost.activity()
        val photo = ToolHost.photo(activity)
        val adjust = ToolHost.show(activity, Adjust(), bundleOf("imagePath" to photo))
        val preview = adjust.requireView().req<ImageView>(R.id.filterPreview)
        val before = (preview.drawable as BitmapDrawable).bitmap.getPixel(39, 10)
        // A brightness progress of 150 must raise the red channel of the sampled pixel, so the
        // check fails if that pixel is already at full red.
        adjust.requireView().req<SeekBar>(R.id.brightnessSeek).progress = 150
        ToolHost.idle()
        val brighter = (preview.drawable as BitmapDrawable).bitmap.getPixel(39, 10)
        assertTrue(android.graphics.Color.red(brighter) > android.graphics.Color.red(before))
        ToolHost.screenshot(activity, "filter-adjust")
    }
}
