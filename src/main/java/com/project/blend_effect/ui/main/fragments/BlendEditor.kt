package com.project.blend_effect.ui.main.fragments

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.graphics.BlendModeCompat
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
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.blend_effect.ui.main.intent.DraftIntent
import com.project.blend_effect.ui.main.viewmodel.DraftViewModel
import com.project.blend_effect.ui.main.viewstate.DraftViewState
import com.project.common.data_source.DraftDatabase
import com.project.common.datastore.FrameDataStore
import com.project.common.db_table.FrameChildImagesModel
import com.project.common.db_table.FrameParentModel
import com.project.common.repository.DraftRepository
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.utils.ConstantsCommon
import com.project.common.di.ApolloModule
import com.project.photo_editor.ui.custom_views.ZoomableImageView
import com.project.photo_editor.ui.main.adapter.EffectsRV
import com.project.photo_editor.ui.main.viewmodel.EffectViewModel
import com.project.photo_editor.ui.main.viewstate.FrameFetchingViewState
import com.project.photo_editor.utils.Utils
import com.project.photo_editor.utils.loadImageIntoView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The photo (picked, or the draft's) with a blend effect over it. Draft keeps photo and effect in
 * the drafts database and closes the editor; Save writes the result as a new image. An effect that
 * is not Free is a preview only for a user without Pro.
 */
@AndroidEntryPoint
class BlendEditor : Hilt_BGPacks(4) {
    lateinit var frameDataStore: FrameDataStore

    private val effectViewModel: EffectViewModel by viewModels()
    private val draftViewModel: DraftViewModel by viewModels()
    private var imageView: ZoomableImageView? = null
    private var proLayout: View? = null
    private var imagePath: String? = null
    private val effectsAdapter = EffectsRV { onEffectClick(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_blend_editor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        imageView = view.findViewById(R.id.image_view)
        proLayout = view.findViewById(R.id.pro_layout)
        view.findViewById<RecyclerView>(R.id.effects_rv)!!.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = effectsAdapter
        }
        view.findViewById<View>(R.id.back_press)!!.setOnClickListener { activity?.finish() }
        view.findViewById<View>(R.id.save_btn)!!.setOnClickListener { save() }
        view.findViewById<View>(R.id.draft_btn)!!.setOnClickListener { saveDraft() }
        view.findViewById<SeekBar>(R.id.opacity_slider)!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                effectViewModel.opacity = progress.toFloat()
                if (fromUser && effectViewModel.effectPath != "") {
                    effectViewModel.effectSelect(effectViewModel.effectPath, effectViewModel.effectOption)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })

        val parentId = arguments?.getLong("parent_id", -1L) ?: -1L
        if (parentId != -1L) {
            val repository = DraftRepository(DraftDatabase.getInstance(requireContext()).myDao())
            viewLifecycleOwner.lifecycleScope.launch {
                val image = withContext(Dispatchers.IO) { repository.getImages(parentId).firstOrNull() } ?: return@launch
                loadPhoto(image.originalPath ?: return@launch)
                image.effectBitmap?.let { imageView?.setEffect(it, image.effectMode ?: BlendModeCompat.SCREEN, image.effectOpacity) }
            }
        } else {
            arguments?.getString("image_path")?.let { loadPhoto(it) }
        }

        effectViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FrameFetchingViewState.FramesListWithCategory -> effectsAdapter.submit(state.list.flatMap { it.frames })
                is FrameFetchingViewState.UpdateEffect -> loadEffect(state)
                is FrameFetchingViewState.ShowProLayout -> proLayout?.visibility = if (state.visibility) View.VISIBLE else View.GONE
                else -> {}
            }
        }
        draftViewModel._stateDraft.observe(viewLifecycleOwner) { if (it == DraftViewState.DraftAdded) activity?.finish() }

        if (effectsAdapter.items.isEmpty()) {
            effectViewModel.frameDataStore = frameDataStore
            viewLifecycleOwner.lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    if (ConstantsCommon.effectList == null) {
                        val response = ApolloModule.provideCountryClient(ApolloModule.provideApolloClient()).getEffects()
                        if (response is Response.Success) ConstantsCommon.effectList = response.data
                    }
                    effectViewModel.fetchEffects()
                }
            }
        }
    }

    private fun loadPhoto(path: String) {
        imagePath = path
        imageView?.let { loadImageIntoView(Glide.with(this).asBitmap().load(path).override(1200).downsample(DownsampleStrategy.CENTER_INSIDE), it) }
    }

    private fun onEffectClick(item: com.project.photo_editor.data.constant.model.EffectAllDataModel) {
        effectViewModel.selectedId = item.id
        effectViewModel.effectPath = item.fileLink
        effectViewModel.effectOption = item.effectOption
        effectViewModel.showProLayout(item.tag_title != "Free" && !isProVersion(), item.tag_title.equals("paid", true))
        effectViewModel.effectSelect(item.fileLink, item.effectOption)
    }

    private fun loadEffect(state: FrameFetchingViewState.UpdateEffect) {
        val img = imageView ?: return
        Glide.with(this).asBitmap().load(state.effect).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                img.setEffect(resource, state.option, state.opacity)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    private fun saveDraft() {
        val path = imagePath ?: return
        val img = imageView ?: return
        val image = FrameChildImagesModel(
            originalPath = path, croppedPath = path, effectBitmap = img.effectBitmap,
            effectMode = img.effectMode, effectOpacity = img.effectOpacity
        ).apply { isLast = true }
        val parent = FrameParentModel(name = getString(R.string.blend_draft), editor = "blend", thumbnailPath = path, pieces = 1)
        draftViewModel.draftIntent.trySend(DraftIntent.AddDraft(DraftRepository.DraftData(parent, listOf(image))))
    }

    private fun save() {
        if (proLayout?.visibility == View.VISIBLE) return
        val bitmap = imageView?.getEditedBitmap() ?: return
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            var saved: String? = null
            Utils.saveMediaToStorage(bitmap, context) { saved = it }
            val path = saved ?: return@launch
            if (findNavController().currentDestination?.id == R.id.blendEditor) {
                findNavController().navigate(R.id.action_blend_editor_to_save_and_share, bundleOf("image_path" to path))
            }
        }
    }

    override fun onDestroyView() {
        imageView = null
        proLayout = null
        super.onDestroyView()
    }
}
