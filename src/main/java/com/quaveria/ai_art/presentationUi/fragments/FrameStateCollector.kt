/*
 * Turns each FrameViewState it collects into a call on the matching screen handler, using the same
 * dispatch table for both screens. Most states are handled inside withContext(Dispatchers.Main),
 * so emit suspends until the handler returns and the next state waits. ImageEnhanceRequestComplete
 * and SetUserImage are instead launched in the fragment's lifecycleScope. For those two, emit
 * returns at once, later states may be handled before the jobs finish, and the jobs end with the
 * fragment's lifecycle. The fragment passed in must match classId, because each branch casts it
 * with as, which throws ClassCastException on a mismatch.
 */
package com.quaveria.ai_art.presentationUi.fragments

import android.util.Log

import androidx.lifecycle.lifecycleScope

import com.project.common.base.BaseFragment
import com.quaveria.ai_art.viewstates.FrameViewState

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

// classId 0 serves AIArtRequest, any other value serves AIArtProcessingFragment.
@Suppress("CAST_NEVER_SUCCEEDS")
internal class FrameStateCollector(
    val fragment: BaseFragment<*>, val classId: Int = 0
) : FlowCollector<FrameViewState> {
    /**
     * withContext(Dispatchers.Main) makes the UI handlers run on the main thread whatever context
     * the collector itself runs in.
     */
    override suspend fun emit(state: FrameViewState) {
        when (classId) {
            // With classId 0, every branch casts the fragment to AIArtRequest, so any other
            // fragment type throws ClassCastException here.
            0 -> {
                when (state) {
                    is FrameViewState.Loading -> {
                        Log.d(
                            "AIART_EDITOR", " observeData:-- Loading"
                        )
                        // emit stays suspended until showLoading returns, which keeps states
                        // applied strictly in emission order.
                        withContext(Dispatchers.Main) {
                            showLoading(fragment as AIArtRequest)
                        }
                    }

                    is FrameViewState.Error -> {
                        Log.d(
                            "AIART_EDITOR", "observeData:-- Error"
                        )
                        withContext(Dispatchers.Main) {
                            showError(fragment as AIArtRequest, state)
                        }
                    }

                    is FrameViewState.ShowLoadingState -> {
                        withContext(Dispatchers.Main) {
                            showLoadingState(fragment as AIArtRequest)
                        }
                    }

                    is FrameViewState.UpdateProgress -> {
                        withContext(Dispatchers.Main) {
                            updateProgress(fragment as AIArtRequest, state)
                        }
                    }

                    is FrameViewState.ImageEnhanceRequestComplete -> {
                        (fragment as AIArtRequest).lifecycleScope.launch(Dispatchers.Main) {
                            // This runs in a job launched on the fragment's lifecycleScope. emit
                            // does not wait for it, and the job is cancelled when that lifecycle
                            // is destroyed.
                            onImageEnhanceRequestComplete(fragment)
                        }
                    }

                    is FrameViewState.UpdateImagePathsWithEnhancement -> {
                        Log.d(
                            "AIART_EDITOR",
                            "observeData:-- UpdateImagePathsWithEnhancement"
                        )
                        withContext(Dispatchers.Main) {
                            updateImagePathsWithEnhancement(
                                fragment as AIArtRequest, state
                            )
                        }
                    }

                    is FrameViewState.SetUserImage -> {
                        // The same lifecycleScope is passed to setUserImage so that any work it
                        // starts also follows the fragment's lifecycle. emit returns without
                        // waiting for it.
                        val scope = (fragment as AIArtRequest).lifecycleScope
                        scope.launch(Dispatchers.Main) {
                            setUserImage(fragment as AIArtRequest, scope, state)
                        }
                    }

                    else -> {
                        // Any other state is only logged, and the UI is left unchanged.
                        Log.d(
                            "AIART_EDITOR", "observeData:-- SetDimensionRatio"
                        )
                    }

                }

            }

            else -> when (state) {
                is FrameViewState.Loading -> {
                    // A non-zero classId takes the same routes as the branch above but casts to
                    // AIArtProcessingFragment. It also logs ImageEnhanceRequestComplete.
                    Log.d(
                        "AIART_EDITOR", " observeData:-- Loading"
                    )
                    withContext(Dispatchers.Main) {
                        showLoading(fragment as AIArtProcessingFragment)
                    }
                }

                is FrameViewState.Error -> {
                    Log.d(
                        "AIART_EDITOR", "observeData:-- Error"
                    )
                    withContext(Dispatchers.Main) {
                        showError(fragment as AIArtProcessingFragment, state)
                    }
                }

                is FrameViewState.ShowLoadingState -> {
                    withContext(Dispatchers.Main) {
                        showLoadingState(fragment as AIArtProcessingFragment)
                    }
                }

                is FrameViewState.UpdateProgress -> {
                    withContext(Dispatchers.Main) {
                        updateProgress(fragment as AIArtProcessingFragment, state)
                    }
                }

                is FrameViewState.ImageEnhanceRequestComplete -> {
                    Log.d(
                        "AddingProcessingScreen", "observeData: FrameViewState.ImageEnhanceRequestComplete"
                    )
                    (fragment as AIArtProcessingFragment).lifecycleScope.launch(Dispatchers.Main) {
                        onImageEnhanceRequestComplete(fragment)
                    }
                }

                is FrameViewState.UpdateImagePathsWithEnhancement -> {
                    Log.d(
                        "AIART_EDITOR",
                        "observeData:-- UpdateImagePathsWithEnhancement"
                    )
                    withContext(Dispatchers.Main) {
                        updateImagePathsWithEnhancement(
                            fragment as AIArtProcessingFragment, state
                        )
                    }
                }

                is FrameViewState.SetUserImage -> {
                    val scope = (fragment as AIArtProcessingFragment).lifecycleScope
                    // Launched rather than awaited, so later states can be processed while
                    // setUserImage is still running.
                    scope.launch(Dispatchers.Main) {
                        setUserImage(fragment, scope, state)
                    }
                }

                else -> {
                    // Unlisted states are only logged here as well.
                    Log.d(
                        "AIART_EDITOR", "observeData:-- SetDimensionRatio"
                    )
                }

            }

        }
    }
}
