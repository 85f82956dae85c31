/*
 * Drives the fragment's save flow from the view model's save state. A click marks the fragment as
 * saving, and the progress states update the bar and label of the bottom-sheet dialog. Success
 * stores the path; on the first pass it shows an interstitial with a NavigateSaveAndShareAction
 * callback, and otherwise it opens SaveAndShareNew directly. Success, Error and Cancel each
 * dismiss the dialog, drop both dialog references and write Idle back, so the same state isn't
 * handled again.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.content.Intent
import com.example.ads.admobs.utils.showInterstitialApero
import com.project.common.ui.SaveAndShareNew
import com.project.common.utils.ConstantsCommon
import com.quaveria.ai_art.presentationUi.activities.AIArtActivity
import com.quaveria.ai_art.viewstates.SaveViewState

internal class SaveStateObserver(private val fragment: AIArtResultFragment) : (SaveViewState) -> Unit {
    override fun invoke(state: SaveViewState) {
        when {
            state is SaveViewState.SaveClick -> {
                fragment.isSaving = true
                // The click is consumed at once by resetting the state to Idle.
                fragment.aiArtViewModel._saveState.value = SaveViewState.Idle
            }
            state is SaveViewState.UpdateProgress -> {
                // Progress updates are dropped once the dialog binding has been cleared.
                val pbHorizontal = fragment.bottomSheetProcessDialogBinding?.progressBar ?: return
                pbHorizontal.progress = state.progress
            }
            state is SaveViewState.UpdateProgressText -> fragment.bottomSheetProcessDialogBinding?.textView7?.text = state.text
            state is SaveViewState.Success -> {
                fragment.finalPath = state.path
                // For example, the first Success finds alreadyAdShown false, sets it true and
                // shows the ad. A later Success with it true opens SaveAndShareNew and clears the
                // flag back to false.
                val isReadyForBackOrNext = fragment.alreadyAdShown
                if (!isReadyForBackOrNext) {
                    fragment.alreadyAdShown = true
                    // Each Success adds one to saveSession, in either branch.
                    ConstantsCommon.saveSession++
                    if (fragment.bottomSheetProcessDialog != null && fragment.bottomSheetProcessDialog!!.isShowing && fragment.isVisible && !fragment.isDetached) {
                        fragment.bottomSheetProcessDialog!!.dismiss()
                    }
                    fragment.bottomSheetProcessDialog = null
                    fragment.bottomSheetProcessDialogBinding = null
                    fragment.aiArtViewModel._saveState.value = SaveViewState.Idle
                    // With no activity, neither the ad nor any navigation happens, and isSaving is
                    // left true on this path.
                    fragment.activity?.let {
                        showInterstitialApero(it, NavigateSaveAndShareAction(fragment), "save")
                    }
                } else {
                    ConstantsCommon.saveSession++
                    if (fragment.bottomSheetProcessDialog != null && fragment.bottomSheetProcessDialog!!.isShowing && fragment.isVisible && !fragment.isDetached) {
                        fragment.bottomSheetProcessDialog!!.dismiss()
                    }
                    fragment.bottomSheetProcessDialog = null
                    fragment.bottomSheetProcessDialogBinding = null
                    fragment.aiArtViewModel._saveState.value = SaveViewState.Idle

                    // runCatching swallows failures from launching or finishing; if one occurs,
                    // alreadyAdShown is not reset, although isSaving still is.
                    runCatching {

                        fragment.activity?.let { context ->
                            val intent = Intent(context, SaveAndShareNew::class.java)
                            intent.putExtra("image_path", fragment.finalPath)
                            intent.putExtra("from_editor", "AI Art")
                            fragment.saveActivityLauncher?.launch(intent)
                            // Only an AIArtActivity host is finished after the launch.
                            if (context is AIArtActivity)
                                context.finish()
                        }
                        fragment.alreadyAdShown = false
                    }
                    fragment.isSaving = false
                }
            }
            // Error and Cancel do the same teardown and clear isSaving, leaving finalPath and
            // alreadyAdShown unchanged.
            state is SaveViewState.Error -> {
                if (fragment.bottomSheetProcessDialog != null && fragment.bottomSheetProcessDialog!!.isShowing && fragment.isVisible && !fragment.isDetached) {
                    fragment.bottomSheetProcessDialog!!.dismiss()
                }
                fragment.bottomSheetProcessDialog = null
                fragment.bottomSheetProcessDialogBinding = null
                fragment.aiArtViewModel._saveState.value = SaveViewState.Idle
                fragment.isSaving = false
            }
            state is SaveViewState.Cancel -> {
                if (fragment.bottomSheetProcessDialog != null && fragment.bottomSheetProcessDialog!!.isShowing && fragment.isVisible() && !fragment.isDetached) {
                    fragment.bottomSheetProcessDialog!!.dismiss()
                }
                fragment.bottomSheetProcessDialog = null
                fragment.bottomSheetProcessDialogBinding = null
                fragment.aiArtViewModel._saveState.value = SaveViewState.Idle
                fragment.isSaving = false
            }
            // Idle is the reset value written by the other branches, so it needs no work.
            state is SaveViewState.Idle -> Unit
        }
    }
}
