/*
 * Clears isSaving and, while attached to an activity, shows a "Saving Failed!" snackbar.
 */
package com.quaveria.ai_art.presentationUi.fragments

import com.project.common.utils.createOrShowSnackBar

fun AIArtResultFragment.savingFailed() {
    isSaving = false
    activity?.let {
        it.createOrShowSnackBar(
            binding.root,
            null,
            "Saving Failed!",
            true
        )
    }
}
