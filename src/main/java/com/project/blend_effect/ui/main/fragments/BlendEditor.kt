/*
 * Drives the editor by sending intents into the activity-scoped BlendEffectViewModel and drawing
 * what its _state LiveData reports into one ZoomableImageView, where the frame is applied as an
 * effect in BlendEffectViewModel.BLEND_MODE. A picked photo goes through
 * SingleImageEnhancementAndPlacing, whose UpdateImagePathsWithEnhancement state then asks for
 * CalculateImageDataBlend; a draft asks for CalculateImageDataBlend at once. Draft runs in two
 * steps: SaveImages, then on ImagesSaved an AddDraft to the fragment's own DraftViewModel, whose
 * DraftAdded state finishes the activity. Save reads the save quality, sends SaveClick and then
 * SavingBlend with the overlay, and the Saved state opens Save & Share with the path.
 */
package com.project.blend_effect.ui.main.fragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brivatec.collage.ui.bg.Hilt_BGPacks
import com.brivatec.newtruelovebyfahad.MyApp
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.blend_effect.ui.main.intent.BlendIntent
import com.project.blend_effect.ui.main.intent.DraftIntent
import com.project.blend_effect.ui.main.intent.SaveIntent
import com.project.blend_effect.ui.main.viewmodel.BlendEffectViewModel
import com.project.blend_effect.ui.main.viewmodel.DraftViewModel
import com.project.blend_effect.ui.main.viewstate.DraftViewState
import com.project.blend_effect.ui.main.viewstate.FrameViewState
import com.project.common.db_table.FrameChildImagesModel
import com.project.common.db_table.FrameParentModel
import com.project.common.repository.DraftRepository
import com.project.photo_editor.ui.custom_views.ZoomableImageView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The photo (picked, or the draft's) with the BLEND frame's art blended over it, through
 * BlendEffectViewModel. Draft keeps photo, frame and stickers in the drafts database and closes
 * the editor; Save writes the blend as a new image and opens Save & Share.
 */
@AndroidEntryPoint
class BlendEditor : Hilt_BGPacks(4) {
    /**
     * The activity's instance, whose onCreate filled fromDraft, parentId, frameId and frameUrl
     * from the intent before setting its content view.
     */
    private val blendViewModel: BlendEffectViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its draft state starts fresh with each BlendEditor instance.
     */
    private val draftViewModel: DraftViewModel by viewModels()
    /**
     * Set in onViewCreated and cleared in onDestroyView; each use goes through ?. or a null
     * return, so work arriving without a view draws nothing.
     */
    private var imageView: ZoomableImageView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_blend_editor, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        imageView = view.findViewById(R.id.image_view)
        // These ids must exist in fragment_blend_editor, or the !! throws a NullPointerException
        // when the view is created.
        view.findViewById<View>(R.id.back_press)!!.setOnClickListener { activity?.finish() }
        view.findViewById<View>(R.id.save_btn)!!.setOnClickListener { save() }
        // Only the first step of a draft: the draft itself is built in saveDraft once the
        // ImagesSaved state comes back.
        view.findViewById<View>(R.id.draft_btn)!!.setOnClickListener { blendViewModel.blendIntent.trySend(BlendIntent.SaveImages(requireContext())) }

        // Back from Save & Share the view is new: the frame and photo loaded before go on it again.
        blendViewModel.image?.let { showImage(it) }
        blendViewModel.frame?.let { imageView?.setEffect(it, BlendEffectViewModel.BLEND_MODE, 255f) }
        // Tied to the view's lifecycle; a new view's observer is handed the last state again,
        // which is why each one-shot state is reset to Idle before it is acted on.
        blendViewModel._state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FrameViewState.UpdateFrame -> imageView?.setEffect(state.frame, BlendEffectViewModel.BLEND_MODE, 255f)
                is FrameViewState.UpdateImagePathsWithEnhancement -> blendViewModel.blendIntent.trySend(BlendIntent.CalculateImageDataBlend(requireContext()))
                is FrameViewState.UpdateImage -> showImage(state.image)
                is FrameViewState.ImagesSaved -> saveDraft()
                is FrameViewState.Saved -> {
                    // Reset first: otherwise the new view shown on return from Save & Share would
                    // receive Saved again and navigate a second time.
                    blendViewModel._state.value = FrameViewState.Idle
                    // Skips the navigate when Saved arrives while another destination is already
                    // current.
                    if (findNavController().currentDestination?.id == R.id.blendEditor) {
                        findNavController().navigate(R.id.action_blend_editor_to_save_and_share, bundleOf("image_path" to state.path))
                    }
                }
                is FrameViewState.Error -> {
                    // Reset so the toast is not shown again when the view is recreated.
                    blendViewModel._state.value = FrameViewState.Idle
                    Toast.makeText(requireContext(), R.string.blend_failed, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
        // Only this fragment's own AddDraft can produce DraftAdded, so finishing here closes the
        // editor right after its draft is stored.
        draftViewModel._stateDraft.observe(viewLifecycleOwner) { if (it == DraftViewState.DraftAdded) activity?.finish() }

        // Runs only while currentCounter is 0 and imageEnhancedPath is empty, as in a fresh view
        // model; once either has changed, a new view relies on the redraws above instead of
        // loading again.
        if (blendViewModel.currentCounter == 0 && blendViewModel.imageEnhancedPath.isEmpty()) {
            blendViewModel.blendIntent.trySend(BlendIntent.SetFrame())
            if (blendViewModel.fromDraft) {
                // Nothing is read from the arguments for a draft; the view model already holds its
                // parentId from the activity.
                blendViewModel.blendIntent.trySend(BlendIntent.CalculateImageDataBlend(requireContext()))
            } else {
                // Without an image_path argument nothing is loaded and the view stays empty.
                arguments?.getString("image_path")?.let { blendViewModel.blendIntent.trySend(BlendIntent.SingleImageEnhancementAndPlacing(it, 0)) }
            }
        }
    }

    private fun showImage(image: Bitmap) {
        // Does nothing once the view has been released.
        val img = imageView ?: return
        img.setImageBitmap(image)
        // Posted so the fit runs after the view has been laid out with the new bitmap.
        img.post { img.fillOrCenterImageIntoView(ImageView.ScaleType.MATRIX) }
    }

    /** The photos (copied into the app's files), the frame and the draft's stickers as a new draft. */
    private fun saveDraft() {
        // Reset first so ImagesSaved handed to a new observer does not add the draft twice.
        blendViewModel._state.value = FrameViewState.Idle
        val paths = blendViewModel.imageEnhancedPath
        // With no photos no draft is sent, so DraftAdded never comes and the activity stays open.
        if (paths.isEmpty()) return
        val images = paths.map { FrameChildImagesModel(originalPath = it.originalPath, croppedPath = it.croppedPath) }
        // Marks the final child; with one photo that child is both first and last.
        images.last().isLast = true
        // The first photo's cropped copy serves as thumbnail and pieces counts the photos, so two
        // enhanced paths give pieces = 2; a missing frame id stores -1.
        val parent = FrameParentModel(
            name = getString(R.string.blend_draft), editor = "blend", framePath = blendViewModel.frameUrl,
            selectedId = blendViewModel.frameId.toLong(), thumbnailPath = paths[0].croppedPath, pieces = paths.size
        )
        // Each sticker is stored as a copy with id 0; the view model's own sticker objects stay
        // unchanged.
        draftViewModel.draftIntent.trySend(DraftIntent.AddDraft(DraftRepository.DraftData(
            parent, images, blendViewModel.imageStickers.map { it.copy(id = 0) }, blendViewModel.textStickers.map { it.copy(id = 0) }
        )))
    }

    /** Save in the drawer's save quality, with the frame's art as the editor shows it over the photo. */
    private fun save() {
        // Read before the coroutine starts, while the view is still present; null if the view is
        // already gone.
        val overlay = imageView?.effectBitmap
        // The application context is needed for the MyApp cast that reaches billingDataStore.
        val context = requireContext().applicationContext
        viewLifecycleOwner.lifecycleScope.launch {
            // first() suspends until the stored quality is read, so SaveClick is always sent
            // before SavingBlend; the launch is cancelled if the view is destroyed while waiting.
            blendViewModel.saveIntent.trySend(SaveIntent.SaveClick((context as MyApp).billingDataStore.readSaveQuality().first()))
            blendViewModel.saveIntent.trySend(SaveIntent.SavingBlend(context, overlay))
        }
    }

    override fun onDestroyView() {
        // Releases the view so that late work holding this fragment draws nothing.
        imageView = null
        super.onDestroyView()
    }
}
