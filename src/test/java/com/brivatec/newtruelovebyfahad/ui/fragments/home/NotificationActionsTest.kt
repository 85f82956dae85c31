package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import com.brivatec.newtruelovebyfahad.PreSplashActivity
import com.brivatec.newtruelovebyfahad.utils.ShortcutsManager
import androidx.core.content.pm.ShortcutManagerCompat
import com.brivatec.newtruelovebyfahad.ui.activities.main.MainScreen
import com.project.common.utils.ConstantsCommon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The photo-detection notification's buttons and the launcher shortcuts: PreSplash keeps the action, Home opens its editor. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class NotificationActionsTest {

    /** The kept action lives as long as the process; other tests' homes must not route it. */
    @After
    fun clear() {
        ConstantsCommon.foregroundNotification = null
    }

    @Test
    fun eachNotificationActionOpensItsEditor() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        mapOf(
            "ACTION_COLLAGE" to "com.brivatec.newtruelovebyfahad.ui.activities.editors.collage.gallery_activity.GalleryActivityCollage",
            "ACTION_AI_EDITOR" to "com.project.photo_editor.ui.main.activity.PhotoEditorActivity",
            "ACTION_AI_ENHANCE" to "com.example.ai_enhancer.ui.main.activity.AIEnhancerActivity",
        ).forEach { (action, editor) ->
            // As PhotoDetectionService.notificationClick builds it.
            val tap = Intent().setComponent(ComponentName(app, PreSplashActivity::class.java)).setAction(action)
            Robolectric.buildActivity(PreSplashActivity::class.java, tap).create()
            assertEquals(action, ConstantsCommon.foregroundNotification)
            val main = MainScreen.start()
            val shadow = shadowOf(main)
            MainScreen.idle { shadow.peekNextStartedActivity() != null }
            assertEquals(action, editor, shadow.nextStartedActivity?.component?.className)
            // Once Main gives way to that editor, the action is spent: Home shown again opens nothing.
            MainScreen.controller.pause().stop()
            assertEquals(null, ConstantsCommon.foregroundNotification)
        }
        // A launcher shortcut names its feature the same way, in its extra.
        ShortcutsManager(app).setupDynamicShortcuts()
        val shortcut = ShortcutManagerCompat.getDynamicShortcuts(app).single { it.id == "ACTION_AI_EDITOR" }
        Robolectric.buildActivity(PreSplashActivity::class.java, shortcut.intent).create()
        assertEquals("ACTION_AI_EDITOR", ConstantsCommon.foregroundNotification)
    }
}
