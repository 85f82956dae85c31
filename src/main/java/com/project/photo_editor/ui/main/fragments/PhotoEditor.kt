/*
 * Runs the effect editor screen: the photo named by the "image_path" argument goes into a
 * ZoomableImageView, and each effect choice goes through EffectViewModel. A tap or a slider drag
 * writes the choice into the view model and calls effectSelect. The fragment then reacts to what
 * effectViewModel.state emits: it loads the effect bitmap for UpdateEffect and shows or hides the
 * pro layout for ShowProLayout. The effect list is fetched on the IO dispatcher while the adapter
 * is still empty. Saving takes the edited bitmap, writes it through Utils.saveMediaToStorage and
 * passes the new path to the save-and-share destination.
 */
package com.project.photo_editor.ui.main.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brivatec.collage.ui.bg.Hilt_BGPacks
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.inapp.helpers.Constants.isProVersion
import com.example.inapp.repo.datastore.BillingDataStore
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.datastore.FrameDataStore
import com.project.photo_editor.data.constant.model.EffectAllDataModel
import com.project.photo_editor.ui.custom_views.ZoomableImageView
import com.project.photo_editor.ui.main.activity.PhotoEditorActivity
import com.project.photo_editor.ui.main.adapter.EffectsRV
import com.project.photo_editor.ui.main.viewmodel.EffectViewModel
import com.project.photo_editor.ui.main.viewstate.FrameFetchingViewState
import com.project.photo_editor.utils.Utils
import com.project.photo_editor.utils.loadImageIntoView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The editor: the picked photo with the effects list under it. A tap (or the effect_id the editor
 * was started with) puts the effect over the photo; an effect that is not Free stays a preview for
 * a user without Pro (the pro layout shows and saving is refused). Save writes the result as a
 * new image and opens saveAndShare.
 */
@AndroidEntryPoint
class PhotoEditor : Hilt_BGPacks(10) {
    /**
     * Handed to the view model just before the first fetch.
     */
    @Inject
    lateinit var frameDataStore: FrameDataStore
    var billingDataStore: BillingDataStore? = null

    /**
     * Scoped to this fragment, so selectedId, effectPath, effectOption and opacity outlive the
     * view and survive configuration changes.
     */
    private val effectViewModel: EffectViewModel by viewModels()
    private var imageView: ZoomableImageView? = null
    private var proLayout: View? = null
    /**
     * Held by the fragment rather than the view, so its items persist when the view is rebuilt
     * from the back stack; the emptiness check further down relies on that.
     */
    private val effectsAdapter = EffectsRV { onEffectClick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_photo_editor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        imageView = view.findViewById(R.id.image_view)
        proLayout = view.findViewById(R.id.pro_layout)
        view.findViewById<RecyclerView>(R.id.effects_rv)!!.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = effectsAdapter
        }
        view.findViewById<View>(R.id.back_press)!!.setOnClickListener { findNavController().navigateUp() }
        view.findViewById<View>(R.id.save_btn)!!.setOnClickListener { save() }
        view.findViewById<SeekBar>(R.id.opacity_slider)!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Opacity is stored on every change, including changes made in code. The selection
                // is sent through effectSelect again only for a user drag with a non-empty effect
                // path, and by then the new opacity is already stored.
                effectViewModel.opacity = progress.toFloat()
                if (fromUser && effectViewModel.effectPath != "") {
                    effectViewModel.effectSelect(effectViewModel.effectPath, effectViewModel.effectOption)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        // Decoded so that it fits inside 1200 by 1200 with its aspect ratio kept. With no argument
        // the view stays empty.
        arguments?.getString("image_path")?.let { path ->
            imageView?.let { loadImageIntoView(Glide.with(this).asBitmap().load(path).override(1200).downsample(DownsampleStrategy.CENTER_INSIDE), it) }
        }

        // Observing with viewLifecycleOwner removes the observer at onDestroyView, after which
        // imageView and proLayout are null.
        effectViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FrameFetchingViewState.FramesListWithCategory -> {
                    // The frames of each category are flattened into one row, in category order.
                    effectsAdapter.submit(state.list.flatMap { it.frames })
                    // An effect tapped in Main's Styles tab goes over the photo at once (after this
                    // state's dispatch, which would swallow the states the click sets).
                    val styleId = activity?.intent?.getLongExtra("effect_id", -1L) ?: -1L
                    // Runs only while selectedId is still -1, so a rebuilt view does not put the
                    // start effect back over a later choice. For example, an intent id of 42
                    // clicks the item with id 42 once.
                    if (effectViewModel.selectedId == -1L) effectsAdapter.items.firstOrNull { it.id == styleId }?.let { view.post { onEffectClick(it) } }
                }
                is FrameFetchingViewState.UpdateEffect -> loadEffect(state)
                is FrameFetchingViewState.ShowProLayout -> proLayout?.visibility = if (state.visibility) View.VISIBLE else View.GONE
                else -> {}
            }
        }

        // Skipped when the view is rebuilt with items already in the adapter, so the effects are
        // not fetched again.
        if (effectsAdapter.items.isEmpty()) {
            effectViewModel.frameDataStore = frameDataStore
            viewLifecycleOwner.lifecycleScope.launch {
                // The activity's loadEffects is called before fetchEffects, both off the main
                // thread. Outside PhotoEditorActivity only the fetch runs.
                withContext(Dispatchers.IO) {
                    (activity as? PhotoEditorActivity)?.loadEffects()
                    effectViewModel.fetchEffects()
                }
            }
        }
    }

    private fun onEffectClick(item: EffectAllDataModel) {
        effectViewModel.selectedId = item.id
        effectViewModel.effectPath = item.fileLink
        effectViewModel.effectOption = item.effectOption
        // The check is case-sensitive: only a tag of exactly "Free" is unlocked for non-Pro users.
        // The paid flag on the next line ignores case, so "free" is locked and "PAID" counts as
        // paid.
        val locked = item.tag_title != "Free" && !isProVersion()
        effectViewModel.showProLayout(locked, item.tag_title.equals("paid", true))
        // The effect is applied even when it is locked, as a preview; save() is the step that
        // refuses it.
        effectViewModel.effectSelect(item.fileLink, item.effectOption)
    }

    /**
     * The effect source is whatever Glide can load, and its blend option and opacity come with the
     * state.
     */
    private fun loadEffect(state: FrameFetchingViewState.UpdateEffect) {
        val img = imageView ?: return
        Glide.with(this).asBitmap().load(state.effect).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                img.setEffect(resource, state.option, state.opacity)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun save() {
        // A visible pro layout means a locked effect is showing, so nothing is saved.
        if (proLayout?.visibility == View.VISIBLE) return
        val bitmap = imageView?.getEditedBitmap() ?: return
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            var saved: String? = null
            // The path arrives by callback and is read only after this call returns. If onSaved
            // has not run by then, or ran with null, the screen stays where it is.
            Utils.saveMediaToStorage(bitmap, context) { saved = it }
            val path = saved ?: return@launch
            // Navigates only from photo_editor, so a second save that finishes after the first one
            // has moved on does not run the action from the wrong destination.
            if (findNavController().currentDestination?.id == R.id.photo_editor) {
                findNavController().navigate(R.id.action_photo_editor_to_save_and_share, bundleOf("image_path" to path))
            }
        }
    }

    /**
     * The fragment outlives its view, so the view references are dropped here and bound again in
     * onViewCreated.
     */
    override fun onDestroyView() {
        imageView = null
        proLayout = null
        super.onDestroyView()
    }
}
