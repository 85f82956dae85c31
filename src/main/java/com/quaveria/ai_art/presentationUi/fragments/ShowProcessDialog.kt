/*
 * Shows a non-cancelable "processing" bottom sheet and starts saveCoroutine on the IO dispatcher
 * in the fragment's lifecycle scope. The dialog and its binding are kept in fragment fields.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.frameme.photoeditor.collagemaker.effects.R
import com.quaveria.ai_art.databinding.BottomSheetProcessDialogBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun AIArtResultFragment.showProcessDialog() {
    // With no context the dialog stays null, so every dialog step below is skipped, but saving
    // still starts.
    bottomSheetProcessDialog = context?.let { BottomSheetDialog(it, R.style.BottomSheetDialogNew) }
    bottomSheetProcessDialog?.let { dialog ->
        bottomSheetProcessDialogBinding = BottomSheetProcessDialogBinding.inflate(layoutInflater)
        bottomSheetProcessDialogBinding?.let {
                binding ->
            dialog.setContentView(
                binding.root
            )
        }
    }
    bottomSheetProcessDialogBinding?.textView7?.text =
        context?.getText(R.string.processing_please_wait)
    bottomSheetProcessDialog?.setCancelable(false)


    // Hides the image and the native ad slot, so only the text shows.
    bottomSheetProcessDialogBinding?.imageView?.visibility = View.GONE
    bottomSheetProcessDialog?.window?.apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    bottomSheetProcessDialogBinding?.flAdsNative?.visibility = View.GONE
    if (bottomSheetProcessDialog != null && bottomSheetProcessDialog?.isShowing == false) {
        // The sheet is shown only while the fragment is visible and attached; otherwise saving
        // goes on with no dialog.
        if (isVisible && !isDetached) {
            bottomSheetProcessDialog?.show()
        }
    }

    // This catch only covers errors from launch itself. Exceptions thrown inside saveCoroutine go
    // to the coroutine's own handling and never reach it.
    try {
        this.lifecycleScope.launch(
            Dispatchers.IO
        ) {
            saveCoroutine()
        }
    } catch (error: Throwable) {
        Log.e("SavingIssue", "saving: error $error ")
    }
}
