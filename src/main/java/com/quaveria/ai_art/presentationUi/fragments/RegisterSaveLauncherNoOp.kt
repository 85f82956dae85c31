/*
 * A no-argument callback that does nothing when invoked.
 */
package com.quaveria.ai_art.presentationUi.fragments

internal object RegisterSaveLauncherNoOp : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
