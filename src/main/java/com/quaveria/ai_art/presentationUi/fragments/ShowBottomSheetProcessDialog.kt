/*
 * Shows the fragment's process dialog only when it exists, is not already showing, and the
 * fragment is visible and attached; otherwise the call does nothing.
 */
package com.quaveria.ai_art.presentationUi.fragments

internal class ShowBottomSheetProcessDialog(
    private val fragment: AIArtResultFragment
) : () -> Unit {
    override fun invoke() {
        if (fragment.bottomSheetProcessDialog != null) {
            if (fragment.bottomSheetProcessDialog?.isShowing == false) {
                // Showing a dialog for a hidden or detached fragment is skipped, so repeated calls
                // never stack or reopen it.
                if (fragment.isVisible && !fragment.isDetached) {
                    fragment.bottomSheetProcessDialog?.show()
                }
            }
        }
    }
}
