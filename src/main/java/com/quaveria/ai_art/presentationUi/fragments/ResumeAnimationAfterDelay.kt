/*
 * Suspending function object that waits one second, then resumes the fragment's animation;
 * cancelling its coroutine during the delay skips the resume.
 */
package com.quaveria.ai_art.presentationUi.fragments

import kotlinx.coroutines.delay

internal class ResumeAnimationAfterDelay(
    private val fragment: AIArtResultFragment
) : suspend () -> Unit {
    override suspend fun invoke() {
        delay(1000)
        fragment.resumeAnimation()
    }
}
