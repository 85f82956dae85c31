/*
 * Receives draft add and delete requests through an unbounded channel and turns each into a
 * repository call followed by a posted DraftViewState. The init block starts one long-lived
 * collector on the IO dispatcher, and every received intent then runs in its own child coroutine.
 * Because of that, several operations can be in flight at once, and their completion states may
 * post in a different order than the intents were sent. Clearing the view model cancels the
 * channel, which ends the collector.
 */
package com.project.blend_effect.ui.main.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.project.blend_effect.ui.main.intent.DraftIntent
import com.project.blend_effect.ui.main.viewstate.DraftViewState
import com.project.blend_effect.ui.main.viewstate.FrameFetchingViewState
import com.project.common.repository.DraftRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class DraftViewModel @Inject constructor(private val draftRepo: DraftRepository) :ViewModel(){
    /**
     * Starts as Idle. It becomes DraftAdded only after the repository add returns without an
     * exception, and DraftDeleted after a delete returns.
     */
    val _stateDraft = MutableLiveData<DraftViewState>(DraftViewState.Idle)

    /**
     * UNLIMITED capacity means send never suspends the sender; intents queue until the collector
     * reads them.
     */
    val draftIntent = Channel<DraftIntent>(Channel.UNLIMITED)

    init {
        val frames = ArrayList<Any>()
        val _state = MutableLiveData<FrameFetchingViewState>(FrameFetchingViewState.Idle)
        viewModelScope.launch(Dispatchers.IO) {
            Log.i("handleIntent", "handleIntent: $this")
            // consumeAsFlow allows this channel to be collected only once, so this single
            // collector is the only reader of draft intents.
            draftIntent.consumeAsFlow().collect { intent ->
                when(intent){
                    is DraftIntent.AddDraft ->{
                        viewModelScope.launch(Dispatchers.IO) {
                            try {
                                draftRepo.addFrameData(intent.obj)
                                withContext(Dispatchers.Main){
                                    _stateDraft.postValue(DraftViewState.DraftAdded)
                                }
                            }catch (e : Exception){
                                Log.e("error", "addDraft: ", e)
                            }
                        }
                    }

                    is DraftIntent.DeleteDraft ->{
                        viewModelScope.launch(Dispatchers.IO) {
                            draftRepo.deleteFrameData(intent.id)
                            withContext(Dispatchers.Main){
                                _stateDraft.postValue(DraftViewState.DraftDeleted)
                            }
                        }
                    }

                }

            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        draftIntent.cancel()
    }


}
