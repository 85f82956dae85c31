package com.quaveria.ai_art.presentationUi.fragments

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import com.bumptech.glide.Glide
import com.project.common.utils.ConstantsCommon
import com.quaveria.ai_art.viewstates.FrameViewState

/*
 * The steps FrameStateCollector runs for each state: for the request screen they are its helper
 * actions (Loading shimmers the place of the picked photo; ShowLoadingState, the upload's start,
 * shows the generating screen), for the processing screen its own handlers.
 */
internal fun showLoading(request: AIArtRequest) = ShowShimmer(request).run()
internal fun showError(request: AIArtRequest, state: FrameViewState) = ApplyErrorState(request, state).run()
internal fun showLoadingState(request: AIArtRequest) = ShowLoadingAction(request).invokeSuspend()
internal fun updateProgress(request: AIArtRequest, state: FrameViewState) { ProgressUpdate(request, state).update() }
internal fun onImageEnhanceRequestComplete(request: AIArtRequest) = ShowResultNavigation(request).run()

/** Shows the enhanced image of state.index in the request screen's image view. */
internal suspend fun updateImagePathsWithEnhancement(request: AIArtRequest, state: FrameViewState) =
    FrameImageUpdate(request, state).update()

/** Places the picked photo in the request screen; clicks are enabled again once it shows. */
internal fun setUserImage(request: AIArtRequest, scope: LifecycleCoroutineScope, state: FrameViewState.SetUserImage) {
    val binding = request._binding ?: return
    Glide.with(binding.fgImage).load(state.path).override(1200, 1200).into(binding.fgImage)
    if (!request.imageViewsList.contains(binding.fgImage)) request.imageViewsList.add(binding.fgImage)
    binding.shimmerView.visibility = View.GONE
    binding.shimmerView.stopShimmer()
    ConstantsCommon.enableClicks = true
}

internal fun showLoading(fragment: AIArtProcessingFragment) = fragment.playProcessingAnimation()
internal fun showError(fragment: AIArtProcessingFragment, state: FrameViewState) = fragment.handleProcessingError(state)
internal fun showLoadingState(fragment: AIArtProcessingFragment) = fragment.showLoadingState()
internal fun updateProgress(fragment: AIArtProcessingFragment, state: FrameViewState) = fragment.updateProgress(state)
internal fun onImageEnhanceRequestComplete(fragment: AIArtProcessingFragment) = fragment.navigateToResult()
internal suspend fun updateImagePathsWithEnhancement(fragment: AIArtProcessingFragment, state: FrameViewState) =
    fragment.replaceEnhancedImage(state)
internal suspend fun setUserImage(fragment: AIArtProcessingFragment, scope: LifecycleCoroutineScope, state: FrameViewState) =
    fragment.disableClicksAndLoadUserImage(scope, state)

/** The result screen shows its process dialog while loading. */
internal fun observeDataLoading(fragment: AIArtResultFragment) = ShowBottomSheetProcessDialog(fragment)()

/** The result screen's save: the after image goes to the view model's saving. */
internal suspend fun AIArtResultFragment.saveCoroutine() = saveAfterImage()
