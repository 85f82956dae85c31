/*
 * Shows frames in a four-column grid inside a resizable panel, and grows the panel through a
 * scroll listener on the grid. onCreateView builds the panel with the grid as its only child and
 * caps the panel's height. onViewCreated then passes that grid, the activity-scoped view model and
 * the injected data store to observeFrames.
 */
package com.project.frame_placer.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.project.common.datastore.FrameDataStore
import com.project.frame_placer.ui.custom_views.HeightAdjustingScrollListener
import com.project.frame_placer.ui.custom_views.ResizableFrameLayout
import com.project.frame_placer.ui.main.viewmodel.FrameViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The frames of the editor's kind as a grid in a panel that grows as the user scrolls down or drags
 * it up, up to the parent's height.
 */
@AndroidEntryPoint
class BaseFramesVerticle : Hilt_BaseFramesVerticle() {

    @Inject
    lateinit var frameDataStore: FrameDataStore
    private val frameViewModel: FrameViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val panel = ResizableFrameLayout(inflater.context)
        val list = RecyclerView(inflater.context).apply { layoutManager = GridLayoutManager(context, 4) }
        panel.addView(list, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The cap is the container's height at the moment the view is created; when there is no
        // container the cap is 0.
        panel.maxHeight = container?.height ?: 0
        list.addOnScrollListener(HeightAdjustingScrollListener(panel))
        return panel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Child 0 is the grid added in onCreateView, so this cast depends on the grid staying the
        // panel's first child.
        observeFrames(this, frameViewModel, frameDataStore, (view as ViewGroup).getChildAt(0) as RecyclerView)
    }
}
