/*
 * Handles a frame error: dismisses the open process sheet, shows the message as an error snackbar,
 * re-enables clicks and resets the frame state.
 */
package com.quaveria.ai_art.presentationUi.fragments

import com.example.ads.Constants
import com.project.common.utils.createOrShowSnackBar
import com.quaveria.ai_art.viewstates.FrameViewState

internal fun Gallery.handleError(errorState: FrameViewState.Error) {
    if (bottomSheetProcessDialog?.isShowing == true &&
        this.isVisible &&
        !this.isDetached
    ) {
        bottomSheetProcessDialog?.dismiss()
    }

    context?.createOrShowSnackBar(
        _binding!!.root,
        null,
        content = (errorState).message,
        isError = true
    )

    clickable = true
    // Enhanced paths are kept only when the select-photo flow is "new".
    if (Constants.flowSelectPhotoScr != "new") {
        aiArtViewModel.imageEnhancedPath.clear()
    }
    aiArtViewModel.resetFrameState()
}
