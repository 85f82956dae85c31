/*
 * Function object that passes a back press to the request's backPress.
 */
package com.quaveria.ai_art.presentationUi.fragments

internal class BackPressCallback(private val request: AIArtRequest) : () -> Unit {
    override fun invoke() {
        request.backPress()
    }
}
