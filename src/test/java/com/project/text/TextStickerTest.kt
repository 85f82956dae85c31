/*
 * Opens the text tool fragment through ToolHost and reads the results from the activity's
 * StickerTextViewModel. Setting text, font, colour, opacity and background and then ticking stores
 * exactly one sticker with those values and removes the fragment. A new sticker that is cancelled
 * adds nothing. One reopened by its stored tag starts from its values, and cancelling it restores
 * them.
 */
package com.project.text

import android.widget.EditText
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.text.ui.fragment.TextBase
import com.project.text.ui.viewmodel.StickerTextViewModel
import com.project.text.ui.viewstate.TextStickersViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TextStickerTest {

    /**
     * Waits for the Success state and a current model, so the inputs and lists are filled before
     * the test touches them.
     */
    private fun open(activity: androidx.fragment.app.FragmentActivity, vm: StickerTextViewModel, args: android.os.Bundle? = null): TextBase {
        val text = ToolHost.show(activity, TextBase(), args)
        ToolHost.until { vm.stickersLiveData.value == TextStickersViewState.Success && vm.currentTextStickerModel != null }
        return text
    }

    @Test
    fun textWithFontColourOpacityBackgroundTickAppliesCancelDrops() {
        val activity = ToolHost.activity()
        val vm = ViewModelProvider(activity)[StickerTextViewModel::class.java]
        val text = open(activity, vm)
        val root = text.requireView()
        root.req<EditText>(R.id.textInput).setText("Hello")
        val fonts = root.req<RecyclerView>(R.id.fontsRecyclerView)
        // The font list holds 12 entries, and child 2 is stored as position 2, "Animated".
        assertEquals(12, fonts.adapter!!.itemCount)
        ToolHost.click(fonts.getChildAt(2))
        ToolHost.click(root.req<android.view.View>(R.id.colorTab))
        ToolHost.click(root.req<RecyclerView>(R.id.fontColorList).getChildAt(3))
        // A progress of 50 is stored as 0.5f and 80 as 0.8f, as the asserts below check.
        root.req<SeekBar>(R.id.fontOpacitySeek).progress = 50
        ToolHost.click(root.req<android.view.View>(R.id.bgTab))
        // The background list is offset by one: child 1 stores textBg 1 with colorNewList[0]. The
        // font colour list is not offset: child 3 stores colors[3].
        ToolHost.click(root.req<RecyclerView>(R.id.bgColorList).getChildAt(1))
        root.req<SeekBar>(R.id.bgOpacitySeek).progress = 80
        ToolHost.idle()
        ToolHost.screenshot(activity, "text-edit")
        ToolHost.click(root.req<android.view.View>(R.id.tickIcon))

        val colors = activity.resources.getIntArray(R.array.colorNewList)
        val stored = vm.getAllTextStickersList().single()
        assertEquals("Hello", stored.text)
        assertEquals(2 to "Animated", stored.fontPosition to stored.fontName)
        assertEquals(colors[3], stored.fontColor)
        assertEquals(0.5f, stored.fontColorOpacity)
        assertEquals(1, stored.textBg)
        assertEquals(colors[0], stored.textBgColor)
        assertEquals(0.8f, stored.textBgColorOpacity)
        assertTrue(stored.textStickerPosTag.isNotBlank())
        // After the tick the fragment has no view, since it was removed.
        assertNull(text.view)

        // A new sticker cancelled is dropped; the stored one is untouched.
        val second = open(activity, vm)
        second.requireView().req<EditText>(R.id.textInput).setText("Drop")
        // Cancelling a new sticker closes the tool without storing it.
        ToolHost.click(second.requireView().req<android.view.View>(R.id.crossIcon))
        ToolHost.until { second.view == null }
        assertEquals(listOf("Hello"), vm.getAllTextStickersList().map { it.text })

        // Editing the stored one by its tag starts from its values; cancel restores them.
        val third = open(activity, vm, bundleOf("tag" to stored.textStickerPosTag))
        assertEquals("Hello", third.requireView().req<EditText>(R.id.textInput).text.toString())
        third.requireView().req<EditText>(R.id.textInput).setText("Changed")
        ToolHost.click(third.requireView().req<android.view.View>(R.id.crossIcon))
        ToolHost.until { third.view == null }
        // Cancel puts back the stored text, so "Changed" is never kept.
        assertEquals("Hello", vm.getAllTextStickersList().single().text)
    }
}
