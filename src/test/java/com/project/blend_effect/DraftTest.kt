/*
 * Drafts through DraftViewModel and the Room drafts database: saved with its photo and stickers,
 * read again by a new view model over the same database (as after a restart), deleted.
 */
package com.project.blend_effect

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import androidx.core.graphics.BlendModeCompat
import com.project.blend_effect.ui.main.intent.DraftIntent
import com.project.blend_effect.ui.main.viewmodel.DraftViewModel
import com.project.blend_effect.ui.main.viewstate.DraftViewState
import com.project.common.data_source.DraftDatabase
import com.project.common.db_table.FrameChildImagesModel
import com.project.common.db_table.FrameChildTextStickerModel
import com.project.common.db_table.FrameParentModel
import com.project.common.repository.DraftRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Runs the view model, repository and Room DAO together on Robolectric's SQLite, with no mocks.
 */
@RunWith(RobolectricTestRunner::class)
class DraftTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Each call wraps a new DraftRepository around the DAO of DraftDatabase.getInstance(app), the
     * way a new screen would build its own.
     */
    private fun repository() = DraftRepository(DraftDatabase.getInstance(app).myDao())

    /**
     * Polls _stateDraft up to 300 times, 10 ms apart, draining the main looper each round. On
     * timeout it reports the last state it saw.
     */
    private fun DraftViewModel.await(state: DraftViewState) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (_stateDraft.value == state) return
            Thread.sleep(10)
        }
        throw AssertionError("no $state; last ${_stateDraft.value}")
    }

    @Test
    fun draftIsSavedFoundAgainAndDeleted() {
        // A 4×4 red bitmap: reading it back red at (1,1) shows that the effect bitmap survives
        // storage.
        val effect = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        val draft = DraftRepository.DraftData(
            FrameParentModel(name = "My blend", editor = "blend", thumbnailPath = "/thumb.jpg", effectMatix = floatArrayOf(1f, 0f, 2f)),
            images = listOf(FrameChildImagesModel(originalPath = "/photo.jpg", croppedPath = "/photo.jpg", dotPositionList = listOf(1, 2),
                effectBitmap = effect, effectMode = BlendModeCompat.SCREEN, effectOpacity = 200f).apply { isLast = true }),
            textStickers = listOf(FrameChildTextStickerModel(text = "Hello", fontColor = Color.BLUE))
        )
        val first = DraftViewModel(repository())
        // trySend does not suspend. The outcome is seen only through the view model's state, which
        // is why await follows.
        first.draftIntent.trySend(DraftIntent.AddDraft(draft))
        first.await(DraftViewState.DraftAdded)

        // A new screen with its own view model and repository over the same database.
        val repo = repository()
        // DAO calls run on Dispatchers.IO because Room by default rejects queries on the main
        // thread. single() requires exactly one stored draft.
        val saved = runBlocking(Dispatchers.IO) { repo.getAllDrafts().first() }.single()
        assertEquals("My blend", saved.name)
        // A delta of 0 demands exact equality of the stored matrix.
        assertArrayEquals(floatArrayOf(1f, 0f, 2f), saved.effectMatix, 0f)
        val image = runBlocking(Dispatchers.IO) { repo.getImages(saved.id) }.single()
        assertEquals(BlendModeCompat.SCREEN, image.effectMode)
        assertEquals(listOf(1, 2), image.dotPositionList)
        assertEquals(Color.RED, image.effectBitmap!!.getPixel(1, 1))
        assertTrue(image.isLast)
        assertEquals("Hello", runBlocking(Dispatchers.IO) { repo.getTextStickers(saved.id) }.single().text)
        // Data class equality compares arrays by reference, so the second read gets saved's
        // effectMatix copied in. The remaining fields must then match exactly.
        assertEquals(saved, runBlocking(Dispatchers.IO) { repo.getFrameData(saved.id).first() }.copy(effectMatix = saved.effectMatix))

        val second = DraftViewModel(repo)
        second.draftIntent.trySend(DraftIntent.DeleteDraft(saved.id))
        second.await(DraftViewState.DraftDeleted)
        assertTrue(runBlocking(Dispatchers.IO) { repo.getAllDrafts().first() }.isEmpty())
    }

    @Test
    fun unknownCollageStyleTextFailsTheRead() {
        val repo = repository()
        val failure = runBlocking(Dispatchers.IO) {
            // Inserts a parent row, then writes collageStyle straight into the table with SQL,
            // bypassing the DAO. Reading the row back must fail with IllegalArgumentException
            // instead of returning it.
            val id = repo.addFrameData(DraftRepository.DraftData(FrameParentModel(name = "x")))
            DraftDatabase.getInstance(app).openHelper.writableDatabase.execSQL("UPDATE parent_frame_model SET collageStyle = 'regular' WHERE id = $id")
            runCatching { repo.getFrameData(id).first() }.exceptionOrNull()
        }
        assertTrue(failure is IllegalArgumentException)
    }
}
