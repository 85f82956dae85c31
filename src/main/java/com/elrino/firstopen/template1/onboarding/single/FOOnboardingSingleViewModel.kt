/*
 * Runs a timed onboarding progress as a percent from 0 to 100 held in a state flow, with the
 * current page index derived from that percent. startAutoScroll starts from the stored percent and
 * runs a child coroutine that adds one percent after each fixed delay. The loop also sets
 * isProgressFinished once the index reaches the last screen. nextPage sends a one-off event
 * through a shared flow that has no replay.
 */
package com.elrino.firstopen.template1.onboarding.single

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import kotlin.math.max
import kotlin.math.min

internal class FOOnboardingSingleViewModel : ViewModel() {

    data class AutoScrollUiState(
        val timePerScreen: Long,
        val totalScreen: Int,
        val percent: Int,
        val currentPageIndex: Int,
    )

    /**
     * With no replay or buffer, emit waits for active collectors, and an event sent while nobody
     * collects is lost.
     */
    private val _eventNextPage = MutableSharedFlow<Unit>()
    val eventNextPage = _eventNextPage.asSharedFlow()

    private val _autoScrollState = MutableStateFlow(
        AutoScrollUiState(
            totalScreen = 3,
            percent = 0,
            currentPageIndex = 0,
            timePerScreen = 5000L,
        )
    )
    val autoScrollState = _autoScrollState.asStateFlow()

    /**
     * Cancelling this job also cancels the child loop, which stops at its next delay or yield.
     */
    var jobAutoScroll: Job? = null
    /**
     * Written only by the auto-scroll loop.
     */
    var isProgressFinished: Boolean = false

    fun nextPage() {
        viewModelScope.launch {
            _eventNextPage.emit(Unit)
        }
    }

    fun startAutoScroll() {
        jobAutoScroll = viewModelScope.launch {
            // Snapshot of the state the progress resumes from
            val currentState = _autoScrollState.value
            // Clamped so a stored percent outside 0..100 still gives a loop count between 0 and
            // 100.
            val remainPercent = min(100, max(0, 100 - currentState.percent))
            val durationOfOnePercent =
                (currentState.totalScreen - 1) * currentState.timePerScreen / 100
            val timeRemainToNextScreen = if(currentState.percent == 0 && currentState.currentPageIndex == 0) {
                currentState.timePerScreen
            } else {
                max(0L, currentState.timePerScreen - (currentState.percent * ((currentState.totalScreen -1) * currentState.timePerScreen / 100) - currentState.currentPageIndex * currentState.timePerScreen))
            }
            val remainScreenCount = currentState.totalScreen - 1 - currentState.currentPageIndex

            Log.d("autoScrollState", "currentPageIndex:${currentState.currentPageIndex}")
            Log.d("autoScrollState", "timePerScreen:${currentState.timePerScreen}")
            Log.d("autoScrollState", "totalScreen:${currentState.totalScreen}")
            Log.d("autoScrollState", "remainingPercent:$remainPercent")
            Log.d("autoScrollState", "durationOfOnePercent:$durationOfOnePercent")
            Log.d("autoScrollState", "timeRemainToNextScreen:$timeRemainToNextScreen")
            Log.d("autoScrollState", "remainScreenCount:$remainScreenCount")
            Log.d("autoScrollState", "percent:${currentState.percent}")

            // Percent range covered by one screen; falls back to 1 when there is a single screen
            val intervap = runCatching {
                100 / (currentState.totalScreen - 1)
            }.getOrElse {
               1
            }

            launch {
                var count = 0
                // Runs remainPercent steps, so starting from a stored 40 it ends at 100 after 60
                // steps.
                while (count < remainPercent) {
                    yield()
                    delay(durationOfOnePercent)
                    yield()
                    val newState = _autoScrollState.updateAndGet {
                        val currentPercent = it.percent + 1
                        // With intervap 50, percent 49 gives index 0, 50 gives 1 and 100 gives 2.
                        val index = runCatching { currentPercent / intervap }.getOrElse { 1 }
                        it.copy(
                            percent = it.percent + 1,
                            currentPageIndex = max(0, index),
                        )
                    }
                    // With 3 screens, this becomes true once the index reaches 2, at percent 100.
                    isProgressFinished = newState.totalScreen == newState.currentPageIndex + 1
                    count++
                }
            }
        }
    }
}
