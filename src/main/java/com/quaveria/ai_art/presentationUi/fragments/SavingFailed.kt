package com.quaveria.ai_art.presentationUi.fragments

fun AIArtResultFragment.savingFailed() {
    // isSaving is reset even when there is no activity and no snackbar appears.
    isSaving = false
    activity?.let {
        createOrShowSnackBar(
            it,
            binding.root,
            null,
            "Saving Failed!",
            true
        )
    }
}
