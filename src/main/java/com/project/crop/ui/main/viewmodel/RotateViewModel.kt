/*
 * Shared by the rotate panel and the editor that hosts it: intents from the panel become states
 * the editor turns its image by; updateState puts an angle back on the ruler.
 */
package com.project.crop.ui.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.project.crop.ui.main.intent.MainIntent
import com.project.crop.ui.main.viewstate.RotateViewState
import com.quaveria.ai_art.viewModel.AIArtViewModelIntentCollector
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class RotateViewModel : ViewModel() {

    val rotateIntent = Channel<MainIntent>(Channel.UNLIMITED)

    var currentRotation = 0f

    val _state = MutableLiveData<RotateViewState>(RotateViewState.Idle)
    val state: LiveData<RotateViewState> get() = _state

    val updateState = MutableLiveData<Float?>()

    /** The editor posts "Update" after a theme change; the panel repaints and calls resetState. */
    val updateUI = MutableLiveData<String?>()

    init {
        viewModelScope.launch { rotateIntent.consumeAsFlow().collect(AIArtViewModelIntentCollector(this@RotateViewModel, 4)) }
    }

    fun updateCurrentValue() {
        updateState.value = currentRotation
    }

    fun resetState() {
        updateUI.value = null
    }
}
