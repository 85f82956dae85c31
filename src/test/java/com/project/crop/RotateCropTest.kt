/*
 * Robolectric tests that run the rotate and crop fragments in a host activity. Each fragment gets
 * a photo path in its arguments, and the edited path comes back through a fragment-result listener
 * under the fragment's request key. The first test chains them: the file Rotate writes is opened
 * by Crop and then by a second Rotate, with checks on the ruler, its label, the activity-scoped
 * RotateViewModel, the preview's rotation and decoded bitmap sizes. The other two tests check the
 * ruler after recreation and a back-stack return, and that the cross closes Crop without a result.
 */
package com.project.crop

import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.questions_intro.ui.activity.IntroActivity
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.crop.ui.main.custom_views.RuleView
import com.project.crop.ui.main.fragment.Crop
import com.project.crop.ui.main.fragment.RotatePhotoEditor
import com.project.crop.ui.main.viewmodel.RotateViewModel
import com.project.crop.ui.main.viewstate.RotateViewState
import com.project.text.ToolHost
import com.project.text.req
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics mode makes BitmapFactory and Bitmap transforms produce real pixels and sizes,
 * which the size assertions depend on.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RotateCropTest {

    @Test
    fun rulerTurnsPlusNinetyResetTickThenCrop() {
        val activity = ToolHost.activity()
        // A 40 by 20 photo is wider than tall, so a quarter turn shows up as swapped dimensions.
        val photo = ToolHost.photo(activity, 40, 20)
        var rotated: String? = null
        // rotated stays null until a result under RotatePhotoEditor.REQUEST_KEY arrives, and the
        // later !! then fails the test.
        activity.supportFragmentManager.setFragmentResultListener(RotatePhotoEditor.REQUEST_KEY, activity) { _, b -> rotated = b.getString(Crop.KEY_PATH) }
        val editor = ToolHost.show(activity, RotatePhotoEditor(), bundleOf(Crop.KEY_PATH to photo))
        // The provider is keyed by the activity, so the state checks below only see what the
        // editor publishes if it uses that same activity-scoped instance.
        val vm = ViewModelProvider(activity)[RotateViewModel::class.java]
        val root = editor.requireView()
        val ruler = root.req<RuleView>(R.id.ruleView)
        // 4 px per degree: dragging 120 px to the left turns by +30 degrees.
        ToolHost.drag(ruler, 300f, 180f)
        assertEquals(30f, (vm.state.value as RotateViewState.UpdateRotation).rotation)
        assertEquals("30.0°", root.req<android.widget.TextView>(R.id.currentValueText).text)
        // A 2000 px drag to the right would be -500 degrees at 4 px per degree; from 30 that gives
        // -470, and the ruler stops at its lower end, -180.
        ToolHost.drag(ruler, 0f, 2000f)
        assertEquals(-180f, ruler.currentValue)
        ToolHost.click(root.req<android.view.View>(R.id.resetRotate))
        assertEquals(0f, ruler.currentValue)
        // After the reset the arrow adds a quarter turn from 0, so the view model, the ruler and
        // the preview all read 90.
        ToolHost.click(root.req<android.view.View>(R.id.rotateImage))
        assertEquals(90f, (vm.state.value as RotateViewState.UpdateRotation).rotation)
        assertEquals(90f, ruler.currentValue)
        val preview = (root as android.view.ViewGroup).getChildAt(0) as ImageView
        assertEquals(90f, preview.rotation)
        ToolHost.screenshot(activity, "crop-rotate")
        ToolHost.click(root.req<android.view.View>(R.id.tickIcon))
        val turned = BitmapFactory.decodeFile(rotated!!)
        // The 40 by 20 photo turned by 90 is written as 20 by 40.
        assertEquals(20 to 40, turned.width to turned.height)

        var cropped: String? = null
        activity.supportFragmentManager.setFragmentResultListener(Crop.REQUEST_KEY, activity) { _, b -> cropped = b.getString(Crop.KEY_PATH) }
        val crop = ToolHost.show(activity, Crop(), bundleOf(Crop.KEY_PATH to rotated))
        // Crop loads the photo behind a shimmer, and the ratio tap waits until that layout is
        // gone.
        ToolHost.until { crop.view?.req<android.view.View>(R.id.shimmerParentLayout)?.visibility == android.view.View.GONE }
        ToolHost.click(crop.requireView().req<android.view.View>(R.id.oneRatioOne))
        ToolHost.screenshot(activity, "crop-crop")
        ToolHost.click(crop.requireView().req<android.view.View>(R.id.tickIcon))
        val square = BitmapFactory.decodeFile(cropped!!)
        // A 1:1 crop of the 20 by 40 file keeps the shorter side: 20 by 20.
        assertEquals(20 to 20, square.width to square.height)
        // After the tick, Crop no longer occupies the content container.
        assertNull(activity.supportFragmentManager.findFragmentById(android.R.id.content) as? Crop)

        // The next Rotate of the turned photo starts at its 0 and turns it by the 30 degrees shown.
        val again = ToolHost.show(activity, RotatePhotoEditor(), bundleOf(Crop.KEY_PATH to rotated)).requireView()
        // The label starts at 0 even though the file it opens was already turned by 90.
        assertEquals("0.0°", again.req<android.widget.TextView>(R.id.currentValueText).text)
        ToolHost.drag(again.req<RuleView>(R.id.ruleView), 300f, 180f)
        assertEquals("30.0°", again.req<android.widget.TextView>(R.id.currentValueText).text)
        ToolHost.click(again.req<android.view.View>(R.id.tickIcon))
        // The expected size comes from the platform turning the same 20 by 40 bitmap by 30 degrees
        // with filtering: a bounding box of about 37.3 by 44.6, which createBitmap rounds out to
        // whole pixels.
        val expected = android.graphics.Bitmap.createBitmap(turned, 0, 0, 20, 40, android.graphics.Matrix().apply { setRotate(30f) }, true)
        assertEquals(expected.width to expected.height, BitmapFactory.decodeFile(rotated!!).let { it.width to it.height })
    }

    @Test
    fun rulerStaysAfterRecreateAndAfterAReturnFromTheBackStack() {
        val controller = Robolectric.buildActivity(IntroActivity::class.java).setup()
        ToolHost.show(controller.get(), RotatePhotoEditor(), bundleOf(Crop.KEY_PATH to ToolHost.photo(controller.get())))
        // Dragging the panel's ruler 120 px to the left turns the photo by 30 degrees more.
        fun rulerTurnsThePhoto() {
            // Looks the screen up afresh on every call, because recreation and the return from the
            // back stack each build a new view.
            val root = controller.get().supportFragmentManager.findFragmentById(android.R.id.content)!!.requireView()
            val ruler = root.req<RuleView>(R.id.ruleView)
            // Checks are relative to the current value, so whatever angle survives a restore, the
            // drag must still add 30.
            val before = ruler.currentValue
            ToolHost.drag(ruler, 300f, 180f)
            assertEquals(before + 30f, ruler.currentValue)
            assertEquals(before + 30f, ((root as android.view.ViewGroup).getChildAt(0) as ImageView).rotation)
        }
        // The device turned: the activity and the screen are made again from their saved state.
        controller.recreate()
        ToolHost.idle()
        rulerTurnsThePhoto()
        // Another screen over it, then back.
        val manager = controller.get().supportFragmentManager
        // A blank Fragment replaces the editor in the content container on the back stack; idling
        // runs the commit, and popping brings the editor's view back.
        manager.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        ToolHost.idle()
        manager.popBackStack()
        ToolHost.idle()
        rulerTurnsThePhoto()
    }

    @Test
    fun crossLeavesWithoutResult() {
        val activity = ToolHost.activity()
        var result: String? = null
        activity.supportFragmentManager.setFragmentResultListener(Crop.REQUEST_KEY, activity) { _, b -> result = b.getString(Crop.KEY_PATH) }
        val crop = ToolHost.show(activity, Crop(), bundleOf(Crop.KEY_PATH to ToolHost.photo(activity)))
        // The cross ends Crop: no path reaches the listener and the fragment's view is gone.
        ToolHost.click(crop.requireView().req<android.view.View>(R.id.crossIcon))
        assertNull(result)
        assertNull(crop.view)
    }
}
