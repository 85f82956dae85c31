/*
 * Drives the AI art processing screen by collecting view states from the activity-scoped
 * AIArtViewModel and sending each state to a handler. The handlers play animations, swap in
 * enhanced images, show banners, navigate to the result screen or return with an error. When the
 * view is created, the fragment starts its animations and sends a GenerateToken intent with the
 * host activity on the IO dispatcher. Handlers share the global ConstantsCommon.enableClicks flag:
 * loading the user image clears it and an error sets it back. Several handlers check _binding
 * first because states can arrive after the view is gone.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.graphics.Bitmap
import android.util.Log
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.example.ads.admobs.utils.aperoBanner
import com.example.ads.crosspromo.helper.hide
import com.frameme.photoeditor.collagemaker.effects.R
import com.project.common.base.BaseFragment
import com.project.common.utils.ConstantsCommon
import com.project.common.utils.eventForGalleryAndEditor
import com.project.common.utils.eventForScreenDisplay
import com.project.photo_editor.ui.custom_views.ZoomableImageView
import com.project.photo_editor.utils.Utils
import com.quaveria.ai_art.databinding.FragmentAIArtProcessingBinding
import com.quaveria.ai_art.intents.AIArtIntent
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity
import com.quaveria.ai_art.viewModel.AIArtViewModel
import com.quaveria.ai_art.viewstates.FrameViewState
import com.project.common.utils.createOrShowSnackBar
import com.project.common.utils.navigateFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer

/**
 * Uses the view binding from BaseFragment, read through binding or the nullable _binding.
 */
class AIArtProcessingFragment :
    BaseFragment<FragmentAIArtProcessingBinding>(FragmentAIArtProcessingBinding::inflate) {

    // list of image views for the frame
    val imageViewsList: ArrayList<ZoomableImageView> = ArrayList()

    //view model initialization

    val aIArtViewModel: AIArtViewModel by activityViewModels()

    override fun FragmentAIArtProcessingBinding.onCreateView() {
        // The callback is enabled and empty, so every back press is consumed while the view
        // lifecycle is active. It is removed together with viewLifecycleOwner.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {

            }
        })
    }

    override fun FragmentAIArtProcessingBinding.onViewCreated() {
        // repeatOnLifecycle cancels collection when the fragment drops below RESUMED and restarts
        // it on return, so states are handled only while the screen is resumed.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // The buffer lets the upstream keep emitting while a handler suspends. If more
                // than 1000 states are waiting, the oldest ones are dropped.
                aIArtViewModel.state
                    .buffer(1000, BufferOverflow.DROP_OLDEST)
                    .collect { state: FrameViewState ->
                        when (state) {

                            is FrameViewState.SetUserImage -> {
                                // Passes lifecycleScope so the image work is launched in the
                                // fragment's scope, not in the collecting coroutine.
                                disableClicksAndLoadUserImage(lifecycleScope, state)
                            }

                            is FrameViewState.UpdateProgress -> {
                                updateProgress(state)
                            }

                            is FrameViewState.ShowLoadingState -> {
                                showLoadingState()
                            }

                            is FrameViewState.Initial -> {
                                // No action needed for initial state
                            }

                            is FrameViewState.Loading -> {
                                playProcessingAnimation()
                            }

                            is FrameViewState.UpdateImagePathsWithEnhancement -> {
                                // This is a suspend call, so the collector waits for it before
                                // taking the next state.
                                replaceEnhancedImage(state)
                            }

                            is FrameViewState.ImageEnhanceRequestComplete -> {
                                navigateToResult()
                            }

                            is FrameViewState.Error -> handleProcessingError(state)
                        }
                    }
            }
        }

        // Started here as well as on Loading and ShowLoadingState, so the animation runs before
        // any state arrives.
        binding.animationProcessing.playAnimation()
        binding.seekBar.playAnimation()
        System.currentTimeMillis()
        // The activity is read inside the coroutine, and nothing is sent if it is null by then.
        // Because aiArtIntent is nullable, the send is also skipped when it is unset.
        lifecycleScope.launch(Dispatchers.IO) {
            val res = activity
            if (res != null) {
                aIArtViewModel.aiArtIntent?.send(AIArtIntent.GenerateToken(res))
            }
        }
    }

    internal fun playProcessingAnimation() {
        binding.animationProcessing.playAnimation()
    }

    /**
     * Casts state to FrameViewState.Error, so it must only be called with that subtype, as the
     * collector does.
     */
    internal fun handleProcessingError(state: FrameViewState) {
        binding.animationProcessing.pauseAnimation()
        // Set result to notify the previous fragment
        runCatching {
            // A listener for the key fromProcessingScreen receives onError = true.
            setFragmentResult("fromProcessingScreen", bundleOf("onError" to true))
            findNavController().popBackStack()
        }

        // Clears the stored enhanced paths so that none are left over for a later attempt.
        aIArtViewModel.imageEnhancedPath.clear()
        // The snackbar is skipped when the fragment has no context.
        context?.let {
            it.createOrShowSnackBar(
                binding.root,
                content = (state as FrameViewState.Error).message,
                isError = true
            )
        }
        aIArtViewModel.resetFrameState()
        // Restores the flag that disableClicksAndLoadUserImage set to false.
        ConstantsCommon.enableClicks = true
    }

    internal fun navigateToResult() {
        // The view may already be destroyed, so the animation is paused only when the binding
        // exists. Navigation still happens if an activity is attached.
        if (_binding != null)
            binding.animationProcessing.pauseAnimation()
        activity?.let {
            navigateFragment(
                it,
                ActionOnlyNavDirections(R.id.action_AIArtProcessingFragment_to_AIArtResultFragment),
                R.id.AIArtProcessingFragment
            )
        }
    }

    internal fun showLoadingState() {
        // Does nothing once the view is destroyed. Otherwise it logs the display and progress
        // events and keeps the animation running.
        if (_binding != null) {
            binding.apply {
                eventForScreenDisplay("ai_art_view_loading")
                binding.animationProcessing.playAnimation()
                eventForGalleryAndEditor("AIART_progress", "")
                val currentActivity = activity
                // Only inside AIArtActivity: cancels the aiArt banner, hides the activity's
                // flAdsBanner and loads a banner into this fragment's flAdsBannerLarge with
                // loadAlways = true.
                if (currentActivity is AIArtActivity) {
                    val actProcessing = currentActivity

                    com.example.ads.Constants.elrinoBanner.cancelAd("aiArt")
                    actProcessing.binding.flAdsBanner.hide()
                    aperoBanner(
                        currentActivity,
                        _activity!!,
                        binding.flAdsBannerLarge,
                        "ai_art_processing",
                        loadAlways = true,
                    )
                }
            }
        }
    }

    /**
     * Shows the enhanced image for one slot. It proceeds only when Utils.checkForSafety accepts
     * the state's index for both imageViewsList and imageEnhancedPath, so the same index addresses
     * a view and its path.
     */
    internal suspend fun replaceEnhancedImage(state: FrameViewState) {
        if (Utils.checkForSafety((state as FrameViewState.UpdateImagePathsWithEnhancement).index, imageViewsList) && Utils.checkForSafety(
                (state as FrameViewState.UpdateImagePathsWithEnhancement).index,
                aIArtViewModel.imageEnhancedPath
            )
        ) {
            val imageView =
                imageViewsList[(state as FrameViewState.UpdateImagePathsWithEnhancement).index]
            val imagePartBeforeUnnamedFile =
                aIArtViewModel.imageEnhancedPath[(state as FrameViewState.UpdateImagePathsWithEnhancement).index].croppedPath
            // Clears the bitmap, all three matrices, the rotation and the scale so the new image
            // does not inherit the old image's transforms.
            imageView.setImageBitmap(null)
            imageView.effectMatrix.reset()
            imageView.imageMatrix.reset()
            imageView.userImageMatrix.reset()
            imageView.rotation = 0f
            imageView.scaleX = 1f
            imageView.scaleY = 1f
            Log.i("TAG", "observeFrameData: fromReplaceBefore")
            // An empty croppedPath falls back to the add_img_icon drawable, so finalPath is either
            // a path string or a resource id.
            val finalPath =
                if (imagePartBeforeUnnamedFile.isEmpty()) R.drawable.add_img_icon else imagePartBeforeUnnamedFile
            // Uses the same 1200 by 1200 size as the user-image request.
            Utils.loadImageUpdate(
                imageView,
                finalPath,
                Pair(1200, 1200)
            ) { isProcessed ->
                Log.i("TAG", "observeFrameData: fromReplace")
                // The callback's flag is nullable; a null or false result does nothing.
                isProcessed?.let { res ->
                    if (res) {
                        _binding?.apply {
                            // The listener removes itself on its first call, so it runs only once
                            // per successful load.
                            imageView.viewTreeObserver.addOnGlobalLayoutListener(object :
                                ViewTreeObserver.OnGlobalLayoutListener {
                                override fun onGlobalLayout() {
                                    // Runs once after the ImageView's bounds have been created
                                    imageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                }
                            })

                        }
                    }
                }
            }
        }
    }

    internal fun updateProgress(state: FrameViewState) {

        // Returns early when the view or the context is gone.
        if (_binding == null || context == null) return

        // The cast requires an UpdateProgress state.
        val progressValue = (state as FrameViewState.UpdateProgress).progress

        // Values above 100 are ignored.
        if (progressValue <= 100) {
            binding.apply {
            }
        }
    }

    /**
     * Clears the global enableClicks flag. It then launches an IO coroutine on parent that builds
     * a Glide bitmap request at 1200 by 1200 for the SetUserImage path.
     */
    internal suspend fun disableClicksAndLoadUserImage(
        parent: LifecycleCoroutineScope,
        state: FrameViewState
    ) {
        ConstantsCommon.enableClicks = false
        // parent.launch is not a child of this withContext block, so withContext returns as soon
        // as the coroutine is started and does not wait for it.
        withContext(Dispatchers.IO) {
            context?.let { ctx ->
                parent.launch(Dispatchers.IO) {

                    // The request is only built here, it is never submitted
                    Glide.with(ctx).asBitmap()
                        .override(1200, 1200)
                        .load((state as FrameViewState.SetUserImage).path)
                        .listener(object : RequestListener<Bitmap> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: com.bumptech.glide.request.target.Target<Bitmap>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Returning true tells Glide the failure is handled, so the
                                // target's error handling is not called.
                                return true
                            }

                            override fun onResourceReady(
                                resource: Bitmap,
                                model: Any,
                                target: com.bumptech.glide.request.target.Target<Bitmap>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                // Returning false lets Glide pass the bitmap on to the target as
                                // usual.
                                return false
                            }
                        })


                    // Waits 40 ms and then uses the binding only if the view still exists.
                    delay(40)
                    _binding?.apply {
                    }
                }
            }
        }
    }
}
