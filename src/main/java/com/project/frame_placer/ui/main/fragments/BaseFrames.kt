/*
 * Builds a horizontal list of frame thumbs for the frame editor and swaps the chosen frame in.
 * observeFrames points FrameViewModel at the data store and the activity's frame ID, observes its
 * state, then sends the kind to fetch. A frames state fills FramesAdapter with every group
 * flattened into one list. A tap records the flat position, copies the frame into
 * FramePlacerActivity, updates the pro layout and has the parent FrameEditor place the frame
 * again.
 */
package com.project.frame_placer.ui.main.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.inapp.helpers.Constants
import com.project.common.datastore.FrameDataStore
import com.project.common.model.for_frame.FrameAllDataModel
import com.project.common.utils.OnSingleClickListener
import com.project.frame_placer.ui.main.activity.FramePlacerActivity
import com.project.frame_placer.ui.main.viewmodel.FrameViewModel
import com.project.frame_placer.ui.main.viewstate.FrameFetchingViewState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The editor's row of other frames of the same kind and mask count (the "tag" argument names the
 * kind: solo, dual, pip...); a tap puts that frame in the editor, or shows the pro layout for a
 * paid frame the user has not unlocked.
 */
@AndroidEntryPoint
class BaseFrames : Hilt_BaseFrames() {

    @Inject
    lateinit var frameDataStore: FrameDataStore
    /**
     * Scoped to the activity, so this list and other fragments of FramePlacerActivity share one
     * FrameViewModel and its state.
     */
    private val frameViewModel: FrameViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeFrames(this, frameViewModel, frameDataStore, view as RecyclerView)
    }

    companion object {
        /** Flat position of the selected frame across the groups, or -1. */
        @JvmStatic
        var selectedPosition = -1
    }
}

/** Asks [frameViewModel] for the frames of the "tag" argument's kind and shows them in [list]. */
internal fun observeFrames(fragment: Fragment, frameViewModel: FrameViewModel, frameDataStore: FrameDataStore, list: RecyclerView) {
    val activity = fragment.activity as? FramePlacerActivity ?: return
    frameViewModel.frameDataStore = frameDataStore
    frameViewModel.selectedId = activity.frameId.toLong()
    // viewLifecycleOwner drops the observer when this view is destroyed. The pro layout changes
    // only when the parent is a FrameEditor whose binding still exists.
    frameViewModel.state.observe(fragment.viewLifecycleOwner) { state ->
        when (state) {
            is FrameFetchingViewState.FramesListWithCategory ->
                list.adapter = FramesAdapter(state.list.flatMap { it.frames }) { onFrameTap(fragment, frameViewModel, it) }
            is FrameFetchingViewState.ShowProLayout -> (fragment.parentFragment as? FrameEditor)?._binding?.proLayout
                ?.visibility = if (state.visibility) View.VISIBLE else View.GONE
            else -> {}
        }
    }
    fragment.viewLifecycleOwner.lifecycleScope.launch {
        // Without a tag argument, the activity's category names the kind to fetch.
        frameViewModel.frameIntent.send(fragment.arguments?.getString("tag") ?: activity.category)
    }
}

private fun onFrameTap(fragment: Fragment, frameViewModel: FrameViewModel, item: FrameAllDataModel) {
    val activity = fragment.activity as? FramePlacerActivity ?: return
    val frame = item.obj ?: return
    val paid = item.tags.equals("paid", true)
    // These fields feed frameUrl and maskUrl, so the editor loads the new frame's art. masks and
    // category stay as they were.
    activity.frameId = frame.id
    activity.thumb = frame.thumb
    activity.baseUrl = frame.baseUrl.orEmpty()
    activity.tags = item.tags
    // The first argument is true only for a paid frame when the user lacks pro. "paid" is matched
    // ignoring case.
    frameViewModel.showProLayout(paid && !Constants.isProVersion(), paid)
    (fragment.parentFragment as? FrameEditor)?.let { editor ->
        editor._binding?.let { editor.placeFrameAndPhotos(activity, it.frameContainer, it.fgImage) }
    }
}

/** Thumbs of the frames; the selected one is drawn fully opaque. */
internal class FramesAdapter(
    private val frames: List<FrameAllDataModel>, private val onTap: (FrameAllDataModel) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        ImageView(parent.context).apply {
            // 72 dp in pixels: at density 2.75, each thumb is 198 px square.
            val size = (72 * parent.resources.displayMetrics.density).toInt()
            layoutParams = RecyclerView.LayoutParams(size, size)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }) {}

    override fun getItemCount() = frames.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = frames[position]
        val view = holder.itemView as ImageView
        // Thumbs that are not selected are dimmed to 70% opacity.
        view.alpha = if (position == BaseFrames.selectedPosition) 1f else 0.7f
        Glide.with(view).load(item.fileLink).placeholder(item.holderType).into(view)
        view.setOnClickListener(OnSingleClickListener {
            // bindingAdapterPosition is read at tap time, so it stays correct even if items moved
            // after binding.
            BaseFrames.selectedPosition = holder.bindingAdapterPosition
            // Rebinding every item redraws the old selection dimmed and the new one opaque.
            notifyDataSetChanged()
            onTap(item)
        })
    }
}
