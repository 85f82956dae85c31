/*
 * Runs the photo-detection service under Robolectric with a fake media store registered as the
 * system authority. An insert into that store notifies observers, so the running service reads the
 * new row back through the fake's query and posts its new-photo notification. The tests then fire
 * the notification's and the foreground buttons' pending intents and check that each opens
 * PreSplashActivity with the expected action. waitFor drains the main looper between pauses,
 * giving work that hops back from other threads time to land.
 */
package com.valrotro.photonotification

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.app.NotificationManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.FrameLayout
import com.brivatec.newtruelovebyfahad.PreSplashActivity
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.utils.ConstantsCommon
import com.valrotro.photonotification.service.PhotoDetectionService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhotoDetectionServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The media store: rows hold the inserted images; an insert tells the observers. */
    class MediaProvider : ContentProvider() {
        // A row's id is its 1-based position in this list, so ids stay stable because rows are
        // never removed.
        private val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += values!!
            // The id is the new list size: the first insert gets id 1 and the second gets id 2.
            val item = ContentUris.withAppendedId(uri, rows.size.toLong())
            // Passing the item URI, not the table URI, lets the service's observer see exactly
            // which row changed.
            context!!.contentResolver.notifyChange(item, null)
            return item
        }
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?): Cursor {
            // Selection and args are ignored. Id 2 reads rows[1], and an id with no stored row
            // throws.
            val row = rows[ContentUris.parseId(uri).toInt() - 1]
            // Columns that were never inserted answer 0. The projection must be non-null, and the
            // row's values follow its order.
            return MatrixCursor(projection).apply { addRow(projection!!.map { row.get(it) ?: 0 }) }
        }
        override fun getType(uri: Uri) = "image/jpeg"
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    /**
     * Returns as soon as done() holds, and otherwise gives up after 100 rounds of about 50 ms each
     * without failing. The caller's own assertion then reports the timeout.
     */
    private fun waitFor(done: () -> Boolean) {
        repeat(100) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    /** While the service runs, a new image in the media store posts the "new photo" notification. */
    @Test
    fun newImagePostsTheNewPhotoNotification() {
        // This must run before the service starts so that its queries and observer resolve to this
        // fake.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val service = Robolectric.buildService(PhotoDetectionService::class.java).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        // The pause and idle come before the insert so that the observer is already registered
        // when the change notice fires.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle() // the presenter starts watching on the main thread

        app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_1.jpg")
            put(MediaStore.Images.Media.DATA, "/sdcard/DCIM/Camera/IMG_1.jpg")
        })
        waitFor { notifications.getNotification(1529) != null }
        val posted = notifications.getNotification(1529)!!
        assertEquals(app.getString(R.string.you_ve_got_a_new_photo), posted.extras.getString("android.title"))
        posted.contentIntent.send()
        assertEquals(PreSplashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** The channel of the error notification (the presenter posts it when stopping fails) is made with the others. */
    @Test
    fun theErrorNotificationHasItsChannel() {
        Robolectric.buildService(PhotoDetectionService::class.java).create()
        val notifications = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertNotNull(notifications.getNotificationChannel("photo_detected_error"))
    }

    /** Each button of the foreground notification opens the app with its action, which the launcher keeps for Home. */
    @Test
    fun foregroundButtonsOpenTheAppWithTheirAction() {
        val service = Robolectric.buildService(PhotoDetectionService::class.java).create().startCommand(0, 1).get()
        @Suppress("DEPRECATION")
        val expanded = shadowOf(service).lastForegroundNotification!!.bigContentView.apply(app, FrameLayout(app))
        mapOf(
            R.id.action_collage to "ACTION_COLLAGE",
            R.id.action_ai_editor to "ACTION_AI_EDITOR",
            R.id.action_ai_enhance to "ACTION_AI_ENHANCE",
        ).forEach { (button, action) ->
            expanded.findViewById<android.view.View>(button)!!.performClick()
            // nextStartedActivity consumes the intent, so each pass reads only the one its own
            // click started.
            val intent = shadowOf(app).nextStartedActivity
            assertEquals(PreSplashActivity::class.java.name, intent.component!!.className)
            assertEquals(action, intent.action)
            Robolectric.buildActivity(PreSplashActivity::class.java, intent).create()
            // ConstantsCommon.foregroundNotification is shared state, so each pass overwrites the
            // previous action.
            assertEquals(action, ConstantsCommon.foregroundNotification)
        }
    }
}
