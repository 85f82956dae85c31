/*
 * Turns intents arriving on the view model's intent channel into state updates and background
 * work, handling one intent at a time in the order they arrive. Image intents update
 * imageEnhancedPath and publish paths through _state. Save intents start IO jobs that are kept in
 * imageEnhancementJob. GenerateToken uploads the first cropped image through editorRepository and
 * drives a progress counter from two callbacks. When a token arrives, it preloads the result with
 * Glide, and PreloadImageAndNavigateListener receives the counter value from that moment.
 */
package com.quaveria.ai_art.viewModel

import android.app.Activity
import android.util.Log

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope

import com.bumptech.glide.Glide
import com.example.ads.Constants
import com.project.common.model.ImagesModel
import com.quaveria.ai_art.intents.AIArtIntent
import com.quaveria.ai_art.viewstates.FrameViewState

import java.io.File

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun AIArtViewModel.handleIntentBlock(scope: CoroutineScope) {
    // If aiArtIntent is null, nothing is collected and the function returns at once. Otherwise
    // collect suspends until the channel is closed.
    this.aiArtIntent?.consumeAsFlow()?.collect {
            // The same Loading state object is reused by the branches that show a loading screen.
            val viewState = FrameViewState.Loading
            when (it) {
                is AIArtIntent.SetImage -> {
                    this._state.value = viewState
                    withContext(Dispatchers.Main) {
                        // With no image stored there is nothing to show, so the state stays at
                        // Loading.
                        if (this@handleIntentBlock.imageEnhancedPath.isNotEmpty()) {
                            this@handleIntentBlock._state.value = FrameViewState.SetUserImage(
                                this@handleIntentBlock.imageEnhancedPath[0].croppedPath
                            )
                        }
                    }
                }

                is AIArtIntent.SaveImages -> {
                    val context = it.context
                    // Only the latest job is kept in this field, and the copy runs on IO so the
                    // collector is not blocked.
                    this@handleIntentBlock.imageEnhancementJob =
                        this@handleIntentBlock.viewModelScope.launch(Dispatchers.IO) {
                            copyIntoDataDir(this@handleIntentBlock, context)
                        }
                }

                is AIArtIntent.SaveImageForEditor -> {
                    val context = it.context
                    val editorBitmap = it.editorBitmap
                    this@handleIntentBlock.imageEnhancementJob =
                        this@handleIntentBlock.viewModelScope.launch(Dispatchers.IO) {
                            copyIntoDataDirForEditor(this@handleIntentBlock, context, editorBitmap)
                        }
                }

                is AIArtIntent.SingleImageEnhancementAndPlacing -> {
                    val path = it.path
                    val index = it.index
                    // Loading is shown only when flowSelectPhotoScr is not "new".
                    if (Constants.flowSelectPhotoScr != "new") {
                        this@handleIntentBlock._state.value = viewState
                    }
                    // An existing slot gets both its original and cropped paths overwritten.
                    // Otherwise the item is appended at the end, not at index: with one stored
                    // image and index 3, it lands at position 1.
                    if (this@handleIntentBlock.imageEnhancedPath.size > index) {
                        this@handleIntentBlock.imageEnhancedPath[index].originalPath = path
                        this@handleIntentBlock.imageEnhancedPath[index].croppedPath = path
                    } else {
                        this@handleIntentBlock.imageEnhancedPath.add(
                            ImagesModel(
                                path, path
                            )
                        )
                    }
                    this@handleIntentBlock._state.value =
                        FrameViewState.UpdateImagePathsWithEnhancement(
                            index,
                            this@handleIntentBlock.mask,
                            path
                        )
                }

                is AIArtIntent.GenerateToken -> {
                    // GenerateToken is ignored when no image has been stored.
                    if (this@handleIntentBlock.imageEnhancedPath.isNotEmpty()) {
                        val state = FrameViewState.ShowLoadingState
                        this@handleIntentBlock._state.value = state
                        val file = File(this@handleIntentBlock.imageEnhancedPath[0].croppedPath)
                        // The counter is local to this request and is shared by the token callback
                        // and the progress callback.
                        var counter = 0

                        try {
                            this@handleIntentBlock.editorRepository.aIArtImageToken(file,
                                { token ->
                                    if (token != null) {
                                        // Jump the progress counter forward once the token has arrived
                                        if (counter < 18) {
                                            // A counter below 18 jumps to 17, and the increment
                                            // below turns it into 18. For example, a counter of 5
                                            // ends at 18.
                                            counter = 17
                                        } else {
                                            val difference = abs(counter - this@handleIntentBlock.maxCounter)
                                            if (counter == 18) {
                                                // With counter 18 and maxCounter 30, difference is
                                                // 12, so maxCounter becomes 12 - 1 + 30 = 41.
                                                this@handleIntentBlock.maxCounter =
                                                    difference - 1 + this@handleIntentBlock.maxCounter
                                            } else {
                                                // The difference terms cancel, so this adds 2 to
                                                // maxCounter.
                                                this@handleIntentBlock.maxCounter =
                                                    difference + 2 - difference + this@handleIntentBlock.maxCounter
                                            }
                                        }
                                        updateCounterAndViewState(this@handleIntentBlock, ++counter)
                                        // This snapshot keeps the value the listener receives
                                        // fixed, even though the progress callback may keep
                                        // incrementing counter.
                                        val tokenCounter = counter
                                        this@handleIntentBlock.viewModelScope.launch(Dispatchers.Main) {
                                            delay(1000)
                                            val context = it.context
                                            // Glide rejects an Activity that is destroyed, so the
                                            // preload is skipped once the screen is going away.
                                            val isActivityGone =
                                                (context is Activity && (context.isDestroyed || context.isFinishing)) ||
                                                    (context is FragmentActivity && (context.isDestroyed || context.isFinishing))
                                            if (!isActivityGone) {
                                                // The image is only loaded into Glide's cache at up
                                                // to 1000x1000, with a 120000 ms (two-minute)
                                                // timeout. The listener then handles the outcome.
                                                Glide.with(context)
                                                    .load(token)
                                                    .override(1000, 1000)
                                                    .timeout(120000)
                                                    .listener(
                                                        PreloadImageAndNavigateListener(
                                                            token, this@handleIntentBlock, tokenCounter
                                                        )
                                                    )
                                                    .preload()
                                        }
                                        Log.d("AIARTGENERATION", "EnhancerViewModel: token--$token")
                                        }
                                    } else {
                                        // A null token is reported as an error on the main thread
                                        // instead of being loaded.
                                        this@handleIntentBlock.viewModelScope.launch(Dispatchers.Main) {
                                            updateErrorForEnhance(
                                                this@handleIntentBlock, "callback is null"
                                            )
                                        }
                                        Log.d("AIARTGENERATION", "EnhancerViewModel:aIArtImageToken run block")
                                    }
                                },
                                {
                                    // Progress ticks stop once counter exceeds maxCounter. With
                                    // maxCounter 20, the last tick sets counter to 21.
                                    if (counter <= this@handleIntentBlock.maxCounter) {
                                        counter++
                                        updateCounterAndViewState(this@handleIntentBlock, counter)
                                    }
                                })
                        } catch (e: Throwable) {
                            // This catches only what the aIArtImageToken call itself throws, and
                            // reports it as an enhancement error on the main thread.
                            Log.e("AIARTGENERATION", "image token AI Art error $e")
                            this@handleIntentBlock.viewModelScope.launch(Dispatchers.Main) {
                                updateErrorForEnhance(
                                    this@handleIntentBlock, "image token AI Art error $e"
                                )
                            }
                        }
                    }
                }

                else -> {}
            }
        }
}
