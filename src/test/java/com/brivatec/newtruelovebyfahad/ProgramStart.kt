/*
 * The README's start command runs this class: the program as a device starts it, under
 * Robolectric. The application comes from the manifest; the launcher's intent is then started
 * when the manifest has one.
 */
package com.brivatec.newtruelovebyfahad

import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProgramStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(Looper.getMainLooper()).idle()
        println("START application: ${app.javaClass.name}")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        println("START launcher: ${launch?.component?.className ?: "none in the manifest yet"}")
    }
}
