/*
 * Loads the sticker packs (GetStickersQuery, parent "stickers") into stickersCategoriesAndData and
 * carries the sticker panel's events.
 */
package com.project.sticker.ui.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.project.common.repo.api.apollo.ApiService
import com.project.common.repo.api.apollo.helper.Response
import com.project.sticker.ui.intent.StickerIntent
import com.project.sticker.ui.viewstate.StickersUpdateViewState
import com.project.sticker.ui.viewstate.StickersViewState
import com.quaveria.ai_art.viewModel.AIArtViewModelIntentCollector
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/** One pack: its id, title, tag ("pro" packs need pro or a reward) and stickers. */
class StickerCategory(val id: Int, val title: String, val tag: String, val packList: List<GetStickersQuery.Sticker>)

/**
 * Hilt builds this view model with the application context and ApiService. Sticker and
 * StickerPacksInit both obtain it at activity scope, so they share one instance.
 */
@HiltViewModel
class StickerViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    private val apiService: ApiService
) : ViewModel() {

    /**
     * The channel is unbounded, so send never suspends. The single collector started in init
     * consumes its intents.
     */
    val stickerIntent = Channel<StickerIntent>(Channel.UNLIMITED)
    var stickerJob: Job? = null
    /**
     * Read by Sticker.setPages to pick the page that is shown first.
     */
    var lastTab = 0

    /**
     * Filled only from a successful, non-empty reply. It is cleared first, so a repeated load
     * replaces the list instead of appending to it.
     */
    val stickersCategoriesAndData = ArrayList<StickerCategory>()

    val _stickersLiveData = MutableLiveData<StickersViewState>()
    /**
     * Starts at Idle, which the panel ignores, so a new observer acts only on real events.
     */
    val _stickersUpdatesLiveData = MutableLiveData<StickersUpdateViewState>(StickersUpdateViewState.Idle)

    init {
        // consumeAsFlow allows one collector for the channel. The collector runs until
        // viewModelScope is cancelled when the view model is cleared.
        viewModelScope.launch { stickerIntent.consumeAsFlow().collect(AIArtViewModelIntentCollector(this@StickerViewModel, 7)) }
    }

    fun accessGetStickersCatAndPacks() {
        // Progress is reported on _stickersLiveData. The result, except for a non-empty success,
        // is reported there as well.
        _stickersLiveData.value = StickersViewState.InProgress
        stickerJob = viewModelScope.launch {
            val response = apiService.getStickers("stickers")
            // A missing list and null entries both become empty, so a reply holding only nulls is
            // handled like an empty one.
            val categories = response.data?.parentCategories?.filterNotNull().orEmpty()
            when {
                // With a success and at least one category, the list is replaced and
                // UpdateStickers goes out on the update LiveData. A success with none gives
                // NoData. Any other response gives Error with its message, or an empty string.
                response is Response.Success && categories.isNotEmpty() -> {
                    stickersCategoriesAndData.clear()
                    categories.forEach {
                        // The tag's title becomes the category tag, which the tap handler compares
                        // with "pro".
                        stickersCategoriesAndData.add(StickerCategory(it.id.toInt(), it.title, it.tag.title, it.stickers.orEmpty().filterNotNull()))
                    }
                    // viewModelScope runs on the main thread, which LiveData's value setter
                    // requires.
                    _stickersUpdatesLiveData.value = StickersUpdateViewState.UpdateStickers
                }
                response is Response.Success -> _stickersLiveData.value = StickersViewState.NoData
                else -> _stickersLiveData.value = StickersViewState.Error(response.message ?: "")
            }
        }
    }
}
