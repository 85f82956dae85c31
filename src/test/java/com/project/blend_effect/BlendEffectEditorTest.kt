/*
 * The blend editor's drafts: a picked photo with an effect kept as a draft, the editor started
 * again for that draft (same database) shows it, then the draft is deleted.
 */
package com.project.blend_effect

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.core.graphics.BlendModeCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.blend_effect.ui.main.activity.BlendEffectEditorActivity
import com.project.blend_effect.ui.main.intent.DraftIntent
import com.project.blend_effect.ui.main.viewmodel.DraftViewModel
import com.project.blend_effect.ui.main.viewstate.DraftViewState
import com.project.common.data_source.DraftDatabase
import com.project.common.repo.api.apollo.helper.ApiConstants
import com.project.common.repository.DraftRepository
import com.project.common.utils.ConstantsCommon
import com.project.photo_editor.PhotoEditorTest
import com.project.photo_editor.ui.custom_views.ZoomableImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.GraphQLServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlendEffectEditorTest {
    private lateinit var server: GraphQLServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = GraphQLServer.start()
        System.setProperty("graphql.base.url", server.url)
        ApiConstants.KEY = ""
        ConstantsCommon.effectList = null
        val photo = File(app.filesDir, "photo.png")
        Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40, 90, 160)) }
            .let { b -> photo.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        PhotoEditorTest.photos.clear(); PhotoEditorTest.photos.add(photo.absolutePath)
        Robolectric.setupContentProvider(PhotoEditorTest.MediaStoreProvider::class.java, MediaStore.AUTHORITY)
    }

    @After
    fun tearDown() {
        server.close()
        System.clearProperty("graphql.base.url")
        ConstantsCommon.effectList = null
        ConstantsCommon.isDraft = false
    }

    private fun waitFor(what: String, check: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what")
    }

    private fun screenshot(activity: BlendEffectEditorActivity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("blend_effect-$name.png").outputStream()
            .use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun nav(activity: BlendEffectEditorActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_blend) as NavHostFragment).navController

    @Test
    fun draftIsKeptReopenedAfterARestartAndDeleted() {
        val first = Robolectric.buildActivity(BlendEffectEditorActivity::class.java, Intent(app, BlendEffectEditorActivity::class.java))
            .setup().get()
        waitFor("the gallery") { first.findViewById<RecyclerView>(R.id.main_view)?.childCount == 1 }
        first.requireViewById<RecyclerView>(R.id.main_view).getChildAt(0).performClick()
        waitFor("the effects") { first.findViewById<RecyclerView>(R.id.effects_rv)?.adapter?.itemCount == 2 }
        val image = first.requireViewById<ZoomableImageView>(R.id.image_view)
        waitFor("the photo") { image.drawable != null }
        first.requireViewById<RecyclerView>(R.id.effects_rv).getChildAt(0).performClick()
        waitFor("the effect") { image.effectBitmap != null }
        screenshot(first, "editor")
        first.requireViewById<View>(R.id.draft_btn).performClick()
        waitFor("the editor to close") { first.isFinishing }

        val repo = DraftRepository(DraftDatabase.getInstance(app).myDao())
        val draft = runBlocking(Dispatchers.IO) { repo.getAllDrafts().first() }.single()
        assertEquals("blend", draft.editor)

        val again = Robolectric.buildActivity(BlendEffectEditorActivity::class.java,
            Intent(app, BlendEffectEditorActivity::class.java).putExtra("from_draft", true).putExtra("parent_id", draft.id))
            .setup().get()
        waitFor("the draft in the editor") {
            nav(again).currentDestination?.id == R.id.blendEditor &&
                again.findViewById<ZoomableImageView>(R.id.image_view)?.let { it.drawable != null && it.effectBitmap != null } == true
        }
        val reopened = again.requireViewById<ZoomableImageView>(R.id.image_view)
        assertEquals(BlendModeCompat.SCREEN, reopened.effectMode)
        screenshot(again, "draft")

        val drafts = DraftViewModel(repo)
        drafts.draftIntent.trySend(DraftIntent.DeleteDraft(draft.id))
        waitFor("the delete") { drafts._stateDraft.value == DraftViewState.DraftDeleted }
        assertTrue(runBlocking(Dispatchers.IO) { repo.getAllDrafts().first() }.isEmpty())
    }
}
