/*
 * Drives one enhance round trip through the activity-scoped AiEnhancerViewModel. Creating the view
 * sends SetImage with the "path" argument, the enhance button sends Enhance, and two collectors
 * tied to the view render the frame state and the save state. An ImageEnhanceRequestComplete state
 * carries a URL; the image is downloaded into the cache on the IO dispatcher and posted back as
 * UpdateImagePathsWithEnhancement, which stores the path Save needs. Save decodes that file and
 * sends SaveClick, then Saving. A Success opens SaveAndShareNew, whose "where" result either
 * finishes the activity or returns to the gallery.
 */
package com.example.ai_enhancer.ui.main.fragments

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.example.ads.admobs.utils.showInterstitialApero
import com.example.ai_enhancer.databinding.FragmentEnhanceRequestBinding
import com.example.ai_enhancer.ui.main.intent.EnhancerIntent
import com.example.ai_enhancer.ui.main.viewmodel.AiEnhancerViewModel
import com.example.ai_enhancer.ui.main.viewstate.FrameViewState
import com.example.inapp.helpers.Constants
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.base.BaseFragment
import com.project.common.model.SavingModel
import com.project.common.ui.SaveAndShareNew
import com.project.common.utils.eventForGalleryAndEditor
import com.project.common.utils.setOnSingleClickListener
import com.project.photo_editor.ui.main.intent.SaveIntent
import com.quaveria.ai_art.viewstates.SaveViewState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * The picked photo (argument "path") above, its enhanced copy from the AI-art server below; Save
 * writes the enhanced image to the gallery and opens Save & Share. A non-pro user sees the "save"
 * interstitial first.
 */
class EnhanceRequest : BaseFragment<FragmentEnhanceRequestBinding>(FragmentEnhanceRequestBinding::inflate) {

    /**
     * Activity-scoped, so the model outlives this fragment's view. It is public because
     * EnhanceRequestObserveDataListener reaches it through the fragment.
     */
    val aiEnhancerViewModel by activityViewModels<AiEnhancerViewModel>()
    /**
     * Set only by UpdateImagePathsWithEnhancement, so save() does nothing until an enhanced image
     * has been shown.
     */
    private var enhancedPath: String? = null

    /**
     * Registered as a field initializer, before the fragment starts, as the result API requires.
     * "home" finishes the activity and "makeAnOther" pops back to the gallery while keeping it;
     * any other or missing value does nothing.
     */
    private val saveActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        when (result.data?.getStringExtra("where")) {
            "home" -> activity?.finish()
            "makeAnOther" -> findNavController().popBackStack(R.id.gallery, false)
        }
    }

    override fun FragmentEnhanceRequestBinding.onCreateView() {
        eventForGalleryAndEditor("ai_enhance_request", "")
        // A missing argument becomes an empty path, which is still sent as SetImage.
        val path = arguments?.getString("path").orEmpty()
        // The channel has unlimited capacity, so send never suspends here; the view model turns
        // the intent into SetUserImage.
        lifecycleScope.launch { aiEnhancerViewModel.aiEnhancerIntent.send(EnhancerIntent.SetImage(path)) }
        backImg.setOnSingleClickListener { findNavController().popBackStack() }
        enhanceBtn.setOnSingleClickListener {
            // The context is captured at click time and travels inside the intent, because the
            // view model hands it to Glide.
            context?.let { ctx -> lifecycleScope.launch { aiEnhancerViewModel.aiEnhancerIntent.send(EnhancerIntent.Enhance(ctx)) } }
        }
        saveBtn.setOnSingleClickListener { save() }
    }

    override fun FragmentEnhanceRequestBinding.onViewCreated() {
        // Both collectors stop with the view. StateFlow replays its current value, so a recreated
        // view renders the latest state at once.
        viewLifecycleOwner.lifecycleScope.launch { aiEnhancerViewModel.state.collect { render(it) } }
        viewLifecycleOwner.lifecycleScope.launch { aiEnhancerViewModel.saveState.collect { onSaveState(it) } }
    }

    private fun render(state: FrameViewState) {
        // The binding is null once the view is destroyed, so states that arrive late are dropped.
        val binding = _binding ?: return
        when (state) {
            is FrameViewState.SetUserImage -> {
                binding.beforeImg.setImageBitmap(BitmapFactory.decodeFile(state.path))
                // The image is decoded at full size; the listener fits it into the view only after
                // layout gives the view a real size.
                binding.beforeImg.viewTreeObserver.addOnGlobalLayoutListener(EnhanceRequestObserveDataListener(binding.beforeImg, this, state))
            }
            is FrameViewState.Loading -> {
                // Enhance stays disabled until an enhanced image or an error arrives, so the
                // button cannot start a second request mid-flight.
                binding.enhanceBtn.isEnabled = false
                binding.shimmerView.visibility = View.VISIBLE
                binding.shimmerView.startShimmer()
            }
            is FrameViewState.UpdateProgress -> binding.progressTxt.text = "${state.progress}%"
            is FrameViewState.ImageEnhanceRequestComplete -> onImageEnhanceRequestComplete(state.path)
            is FrameViewState.UpdateImagePathsWithEnhancement -> {
                enhancedPath = state.path
                // Set to 100% here because progress ticks stop short of it: the highest tick, 25,
                // shows 96%.
                binding.progressTxt.text = "100%"
                binding.afterImg.setImageBitmap(BitmapFactory.decodeFile(state.path))
                // The listener ends the shimmer and resets the frame state only when this state's
                // isLast holds.
                binding.afterImg.viewTreeObserver.addOnGlobalLayoutListener(EnhanceRequestObserveDataListener(binding.afterImg, this, state))
                binding.enhanceBtn.isEnabled = true
                binding.saveBtn.isEnabled = true
            }
            is FrameViewState.Error -> {
                binding.shimmerView.visibility = View.GONE
                binding.shimmerView.stopShimmer()
                binding.enhanceBtn.isEnabled = true
                Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
                // Resetting to Idle after the toast keeps a collector that restarts with a new
                // view from showing the same error again.
                aiEnhancerViewModel.resetFrameState()
            }
            else -> {}
        }
    }

    /** Downloads the enhanced image the server serves into the cache, then shows it. */
    private fun onImageEnhanceRequestComplete(url: String) {
        // The context is read before launching, so the download keeps it even if the fragment
        // detaches in the meantime.
        val context = context ?: return
        lifecycleScope.launch(Dispatchers.IO) {
            val file = runCatching {
                // submit().get() blocks until the image arrives, which is why the whole block runs
                // on IO. Any failure in the download or the write is caught and yields a null
                // file.
                val bitmap = Glide.with(context).asBitmap().load(url).submit().get()
                // A timestamped name keeps the files of separate runs apart, so a later
                // enhancement does not overwrite an earlier one.
                File(context.cacheDir, "enhanced_${System.currentTimeMillis()}.png").also { out ->
                    out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                }
            }.getOrNull()
            withContext(Dispatchers.Main) {
                // Set on the main thread. A null file renders the error branch, and a file renders
                // the new image as index 0 of 1.
                aiEnhancerViewModel._state.value = if (file == null) FrameViewState.Error("Error while enhancing the image")
                else FrameViewState.UpdateImagePathsWithEnhancement(0, 1, file.path)
            }
        }
    }

    private fun save() {
        // Nothing happens before an enhanced file exists or while the fragment is detached.
        val path = enhancedPath ?: return
        val act = activity ?: return
        eventForGalleryAndEditor("ai_enhance_request", "save")
        // Runs at once for pro users, otherwise after the "save" interstitial. It sends the
        // decoded image's longer side as the resolution, for example 1600 for a 1600x1200 image,
        // so the image is not downscaled. The channel delivers SaveClick before Saving.
        val saving: () -> Unit = {
            val bitmap = BitmapFactory.decodeFile(path)
            aiEnhancerViewModel.saveIntent.trySend(SaveIntent.SaveClick(maxOf(bitmap.width, bitmap.height)))
            aiEnhancerViewModel.saveIntent.trySend(SaveIntent.Saving(act.applicationContext, mutableListOf(SavingModel(bitmap))))
        }
        if (Constants.isProVersion()) saving() else showInterstitialApero(act, saving, "save")
    }

    private fun onSaveState(state: SaveViewState) {
        when (state) {
            is SaveViewState.Success -> {
                // Both outcomes reset the save state to Idle first, so a replay to a new collector
                // neither reopens the save screen nor repeats the toast.
                aiEnhancerViewModel._saveState.value = SaveViewState.Idle
                activity?.let {
                    // Launching through the registered launcher brings back the "where" result
                    // handled by saveActivityLauncher.
                    saveActivityLauncher.launch(
                        Intent(it, SaveAndShareNew::class.java).putExtra("image_path", state.path).putExtra("from_editor", "AI Enhancer")
                    )
                }
            }
            is SaveViewState.Error -> {
                aiEnhancerViewModel._saveState.value = SaveViewState.Idle
                Toast.makeText(context, state.message, Toast.LENGTH_SHORT).show()
            }
            else -> {}
        }
    }
}
