/*
 * Wraps a skip callback as a no-argument function that forwards each call to it.
 */
package com.example.questions_intro.ui.compose_views

internal class SkipClickAction(
    private val onSkipClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSkipClick()
    }
}
