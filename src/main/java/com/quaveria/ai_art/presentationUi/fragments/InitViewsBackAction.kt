/*
 * Exposes the fragment's back press as a no-argument function object.
 */
package com.quaveria.ai_art.presentationUi.fragments

internal class InitViewsBackAction(
    private val fragment: AIArtResultFragment
) : () -> Unit {
    override fun invoke() {
        fragment.backPress()
    }
}
