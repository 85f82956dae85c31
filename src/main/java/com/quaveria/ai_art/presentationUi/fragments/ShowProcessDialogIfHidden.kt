/*
 * Shows the hidden process bottom sheet, only while the fragment is visible and attached.
 */
package com.quaveria.ai_art.presentationUi.fragments

internal fun Gallery.handleLoading() {
    if (bottomSheetProcessDialog?.isShowing == false &&
        this.isVisible &&
        !this.isDetached
    ) {
        bottomSheetProcessDialog?.show()
    }
}
