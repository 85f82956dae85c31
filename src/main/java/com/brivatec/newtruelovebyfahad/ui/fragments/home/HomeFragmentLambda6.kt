/*
 * Packs four unrelated single-argument callbacks into one class, with classId deciding how the
 * three stored values are cast. The field names fit only id 0. For the other ids the same slots
 * hold a list, an editor, a view or frame data. Id 0 forwards a Boolean category result to
 * HomeFragment, and id 2 builds lazy-list content for WhyDoYouWantToUninstallFragment. The
 * remaining ids attach a global layout listener to an editor's zoomable image view.
 */
package com.brivatec.newtruelovebyfahad.ui.fragments.home

import android.util.Log
import android.view.View

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.example.ai_enhancer.ui.main.fragments.EnhanceRequest
import com.example.ai_enhancer.ui.main.fragments.EnhanceRequestObserveDataListener
import com.example.ai_enhancer.ui.main.viewstate.FrameViewState
import com.brivatec.newtruelovebyfahad.ui.fragments.uninstall.WhyDoYouWantToUninstallFragment
import com.project.frame_placer.ui.main.fragments.PipEditor
import com.project.frame_placer.ui.main.fragments.PipEditorObserveFrameDataListener
import com.project.photo_editor.ui.custom_views.ZoomableImageView

import kotlin.jvm.internal.Ref

class HomeFragmentLambda6(val owner: Any?, val `$categoryId`: Any?, val payload: Any?, val classId: Int) :
    Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Any id other than 0, 1 or 2, negatives included, takes the PipEditor branch at the end.
        return when (classId) {
            2 -> {
                @Suppress("UNCHECKED_CAST")
                WhyDoYouWantToUninstallFragment.lazyListContent(
                    owner as List<*>,
                    `$categoryId` as WhyDoYouWantToUninstallFragment,
                    payload as MutableState<Any?>,
                    value as LazyListScope
                )
            }
            0 -> {
                HomeFragment.onCategoryResult(
                    owner as HomeFragment,
                    `$categoryId` as String,
                    payload as Ref.BooleanRef,
                    value as Boolean
                )
            }
            1 -> {

                (value as Boolean).apply {
                    // This log line runs for both true and false values.
                    Log.i("TAG", "observeFrameData: fromReplace")
                    // Only a true value goes on to register a listener.
                    if (this) {
                        val viewBinding = owner as EnhanceRequest
                        // When the editor's _binding is null, nothing is registered.
                        if (viewBinding._binding != null) {
                            val editView = `$categoryId` as ZoomableImageView
                            editView.apply {
                                viewTreeObserver.addOnGlobalLayoutListener(
                                    EnhanceRequestObserveDataListener(
                                        editView,
                                        viewBinding,
                                        payload as FrameViewState?
                                    )
                                )
                            }
                        }
                    }
                }
                // Unit is returned explicitly because apply yields its Boolean receiver, not Unit.
                Unit
            }
            else -> {
                // This cast only checks that the value is a Boolean, and its result is unused.
                // Unlike id 1, this branch registers the listener whether the value is true or
                // false.
                value as Boolean
                val viewBinding = owner as PipEditor
                if (viewBinding._binding != null) {
                    // The view must be the frame_placer ZoomableImageView, not the photo_editor
                    // one used by id 1. payload is passed uncast, followed by a trailing 0.
                    val editView: View = `$categoryId` as com.project.frame_placer.ui.custom_views.ZoomableImageView
                    editView.apply {
                        viewTreeObserver.addOnGlobalLayoutListener(
                            PipEditorObserveFrameDataListener(
                                editView,
                                viewBinding,
                                payload,
                                0
                            )
                        )
                    }
                }
                Unit
            }
        }
    }
}
