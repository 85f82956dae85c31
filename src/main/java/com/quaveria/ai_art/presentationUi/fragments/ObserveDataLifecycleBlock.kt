/*
 * Feeds the view model's states to FrameStateCollector while the request screen is resumed,
 * restarting collection on each resume.
 */
package com.quaveria.ai_art.presentationUi.fragments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.buffer

internal class ObserveDataLifecycleBlock(val request: AIArtRequest) {
    suspend fun observe() {
        request.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Up to 1000 pending states are buffered, and beyond that the oldest are dropped
            // instead of suspending the producer.
            request.aIArtViewModel._state.buffer(
                capacity = 1000, onBufferOverflow = BufferOverflow.DROP_OLDEST
            ).collect(FrameStateCollector(request))
        }
    }
}
