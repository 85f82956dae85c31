/*
 * Runs the sticker tool on its own, fed by the local GraphQL server. The first pack's sticker tap
 * sends AddSticker through the activity's StickerViewModel. On the second page the pro gate shows,
 * a tap there posts nothing new and toasts, and the reward icon only toasts while id 3 stays
 * locked. The second test drives StickerView's touch handling directly: dragging from the centre
 * moves a TextSticker, and dragging its corner handle outward scales it.
 */
package com.project.sticker

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.StickerView
import com.project.sticker.stickerView.com.xiaopo.flying.sticker.TextSticker
import com.project.sticker.ui.fragment.Sticker
import com.project.sticker.ui.viewmodel.StickerViewModel
import com.project.sticker.ui.viewstate.StickersUpdateViewState
import com.project.text.ToolHost
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StickerPacksTest {

    /**
     * The current page is the resumed child fragment whose view is shown, and its root is the
     * sticker RecyclerView. first throws when no page qualifies.
     */
    private fun Sticker.page(): RecyclerView =
        childFragmentManager.fragments.first { it.isResumed && it.view?.isShown == true }.requireView() as RecyclerView

    @Test
    fun packsListedStickerAddedProPackGatedRewardNeverFills() {
        // The URL is set before the tool is shown, so its pack fetch goes to this server.
        System.setProperty("graphql.base.url", stubs.GraphQLServer.start().url)
        val activity = ToolHost.activity()
        // The activity-scoped view model is the one the fragment posts to, which the assert on its
        // LiveData below relies on.
        val vm = ViewModelProvider(activity)[StickerViewModel::class.java]
        val sticker = ToolHost.show(activity, Sticker())
        // Waits for two pack pages and for a child fragment, so page() has something to find.
        ToolHost.until { sticker._binding!!.viewPager.adapter?.itemCount == 2 && sticker.childFragmentManager.fragments.isNotEmpty() }
        ToolHost.until { sticker.page().childCount == 2 }
        assertEquals(View.GONE, sticker._binding!!.proLayout.visibility)
        ToolHost.click(sticker.page().getChildAt(0))
        val added = vm._stickersUpdatesLiveData.value as StickersUpdateViewState.AddSticker
        assertTrue(added.path.endsWith("/files/smile.png"))
        ToolHost.screenshot(activity, "sticker-packs")

        sticker._binding!!.viewPager.currentItem = 1
        ToolHost.until { sticker.page().childCount == 1 }
        assertEquals(View.VISIBLE, sticker._binding!!.proLayout.visibility)
        ToolHost.click(sticker.page().getChildAt(0))
        // An equal value means the pro sticker posted no new update.
        assertEquals(added, vm._stickersUpdatesLiveData.value)
        assertEquals(activity.getString(R.string.pro_pack), ShadowToast.getTextOfLatestToast())
        ToolHost.click(sticker._binding!!.rewardIcon)
        assertEquals(activity.getString(R.string.watch_ad_unlock), ShadowToast.getTextOfLatestToast())
        // readIsUnlock returns a nullable flow, and first() takes its current value, which is
        // still false after the reward tap.
        assertFalse(runBlocking { sticker.stickerDataStore.readIsUnlock(3)!!.first() })
        ToolHost.screenshot(activity, "sticker-pro-pack")
    }

    @Test
    fun stickerViewMovesZoomsAndTurnsTheHandledSticker() {
        val activity = ToolHost.activity()
        val view = StickerView(activity)
        activity.setContentView(view)
        ToolHost.idle()
        val text = TextSticker(40f).setText("Hi")
        view.addSticker(text)
        // The centre and corner are read in view coordinates before any touch happens.
        val centre = text.mappedCenterPoint
        val corner = text.mappedCorner
        ToolHost.drag(view, centre.x, centre.x + 50)
        assertEquals(centre.x + 50, text.mappedCenterPoint.x, 0.5f)
        val moved = text.mappedCorner
        val mid = text.mappedCenterPoint
        // From the corner handle, twice as far from the centre: twice the size.
        val down = android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, moved.x, moved.y, 0)
        view.dispatchTouchEvent(down)
        // The target is 2·corner − centre, twice the corner's distance from the centre. For
        // example, a centre of (100, 50) and a corner of (140, 70) give (180, 90).
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 5, android.view.MotionEvent.ACTION_MOVE, 2 * moved.x - mid.x, 2 * moved.y - mid.y, 0))
        // Moving does not resize the sticker, so the pre-drag offset doubled is the expected new
        // offset.
        assertEquals(2 * (corner.x - centre.x), text.mappedCorner.x - text.mappedCenterPoint.x, 1f)
    }
}
