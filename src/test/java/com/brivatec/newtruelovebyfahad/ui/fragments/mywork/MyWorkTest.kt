/*
 * Seeds three sources of My Work: a ContentProvider registered under the media-store authority,
 * two recent-frame entries, and one draft row in DraftDatabase. It then opens My Work from Main's
 * bottom bar and walks the pager from page 0 to page 2. On each page it counts the rows and taps
 * the first one. Started intents are read from the activity's shadow, one per tap. The provider's
 * deleted flag is state shared between the delete tap and the reload that follows it, so after a
 * delete the saved list comes back empty.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.mywork

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.ui.activities.PhotoViewActivity
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.brivatec.newtruelovebyfahad.ui.fragments.mywork.pager.childs.RecentlyUsedFragment
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.data_source.DraftDatabase
import com.project.common.db_table.FrameParentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import testsupport.resetSingleClick
import testsupport.saveScreen
import testsupport.tap

/**
 * My Work lists a saved media-store picture, a draft and a recently used frame; a tap on a saved
 * picture opens it full screen, its share and delete buttons share and delete it, and a draft tap
 * reopens its editor.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MyWorkTest {

    /** The media store holding one saved picture until it is deleted. */
    class MediaStoreWithOnePicture : ContentProvider() {
        /**
         * Written by delete and read by query. Once it is true, each later query returns a cursor
         * with no rows.
         */
        private var deleted = false
        override fun onCreate() = true
        /**
         * Uri, projection, selection and sort are all ignored. The cursor has only the _ID column,
         * and its one row, id 7, is why the share check expects a URI ending in /7.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor =
            MatrixCursor(arrayOf(MediaStore.Images.Media._ID)).apply { if (!deleted) addRow(arrayOf(7L)) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        /**
         * Reports one row deleted whatever the arguments, and flips the flag so the next query is
         * empty.
         */
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 1.also { deleted = true }
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    /**
     * Ten rounds of draining the main looper, with a 30 ms real sleep between rounds. Work
     * finishing on other threads can then post its results back before the next assertion.
     */
    private fun idle() = repeat(10) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(30) }

    /**
     * findViewHolderForAdapterPosition(0) needs the first row to be laid out already, and the !!
     * fails otherwise. With id null the row itself is tapped; otherwise its child with that id is
     * tapped. resetSingleClick runs before every tap, since these taps follow each other closely.
     */
    private fun RecyclerView.tapFirst(id: Int? = null) {
        resetSingleClick()
        findViewHolderForAdapterPosition(0)!!.itemView.let { tap(if (id == null) it else it.findViewById(id)!!) }
    }

    @Test
    fun savedDraftAndRecentAreListedAndReopen() {
        val app = RuntimeEnvironment.getApplication()
        // Registering under MediaStore.AUTHORITY sends media-store queries made through the
        // content resolver to MediaStoreWithOnePicture.
        Robolectric.buildContentProvider(MediaStoreWithOnePicture::class.java).create(ProviderInfo().apply { authority = MediaStore.AUTHORITY })
        val frame = GetFeatureScreenQuery.Frame(5, "Love", "t.png", "portrait", "frame", false, 1, "free", null, "http://127.0.0.1/")
        // Runs on Dispatchers.IO because Room rejects queries on the main thread by default. The
        // block's last expression, the result of addFrameParentData, becomes draftId, which the
        // parent_id check below compares against.
        val draftId = runBlocking(Dispatchers.IO) {
            RecentlyUsedFragment.addRecent(app, frame)
            // The same frame is added a second time, and the itemCount check below expects these
            // two entries to show as one row.
            RecentlyUsedFragment.addRecent(app, frame)
            DraftDatabase.getInstance(app).myDao().addFrameParentData(FrameParentModel(name = "draft", editor = "blend"))
        }

        // Main's bottom bar opens My Work.
        val activity = MainScreen.start()
        MainScreen.click(activity.findViewById(R.id.nav_mywork)!!)
        idle()
        // The same frame used twice is one row.
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recently_rv)!!.adapter!!.itemCount)
        saveScreen(activity, "remaining-mywork-recent")

        val pager = activity.findViewById<ViewPager2>(R.id.mywork_pager)!!
        // The page is set directly rather than swiped. Page 1 holds the drafts.
        pager.currentItem = 1
        idle()
        val drafts = activity.findViewById<RecyclerView>(R.id.draft_rv)!!
        assertEquals(1, drafts.adapter!!.itemCount)
        saveScreen(activity, "remaining-mywork-drafts")
        // The draft was stored with editor "blend", and the tap starts the blend editor with
        // from_draft set. The -1 default makes a missing parent_id fail the draftId check.
        drafts.tapFirst()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.project.blend_effect.ui.main.activity.BlendEffectEditorActivity", started.component!!.className)
        assertTrue(started.getBooleanExtra("from_draft", false))
        assertEquals(draftId, started.getLongExtra("parent_id", -1))

        // Page 2 holds the saved pictures from the media store.
        pager.currentItem = 2
        idle()
        val saved = activity.findViewById<RecyclerView>(R.id.saved_rv)!!
        assertEquals(1, saved.adapter!!.itemCount)
        saveScreen(activity, "remaining-mywork-saved")
        // Its row opens, shares and deletes the picture by touch.
        saved.tapFirst(R.id.container)
        assertEquals(PhotoViewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Share goes through a chooser whose inner intent carries the picture's content URI in
        // EXTRA_STREAM.
        saved.tapFirst(R.id.share_iv)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("content://media/external/images/media/7", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)).toString())
        // Delete reaches the provider, which flips deleted. After idle() the reloaded list is
        // empty, so it hides and the try-now placeholder in its parent shows.
        saved.tapFirst(R.id.delete_iv)
        idle()
        assertEquals(View.GONE, saved.visibility)
        assertEquals(View.VISIBLE, (saved.parent as View).findViewById<View>(R.id.try_now_placeholder)!!.visibility)
    }
}
