/*
 * Loads the filter categories (GetFiltersQuery) when a GetFilters intent arrives and publishes
 * them through filtersLiveData.
 */
package com.project.filter.ui.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.project.common.repo.api.apollo.ApiService
import com.project.common.repo.api.apollo.helper.Response
import com.project.filter.ui.main.intent.FilterIntent
import com.project.filter.ui.main.viewstate.FiltersViewState
import com.quaveria.ai_art.viewModel.AIArtViewModelIntentCollector
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

/**
 * Gets the ApiService that answers the filters query. Views read the state only through
 * filtersLiveData.
 */
@HiltViewModel
class FilterViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    /**
     * With UNLIMITED capacity, send never suspends the caller. consumeAsFlow lets this channel be
     * collected only once, by the collector started in init.
     */
    val filterIntent = Channel<FilterIntent>(Channel.UNLIMITED)

    val _filtersLiveData = MutableLiveData<FiltersViewState>(FiltersViewState.Idle)
    val filtersLiveData: LiveData<FiltersViewState> get() = _filtersLiveData

    init {
        // Each intent sent to filterIntent goes to an AIArtViewModelIntentCollector built with
        // this view model and 6. Collection stops when viewModelScope is cancelled.
        viewModelScope.launch { filterIntent.consumeAsFlow().collect(AIArtViewModelIntentCollector(this@FilterViewModel, 6)) }
    }

    fun accessGetFiltersCatAndPacks() {
        // Loading is published before the coroutine starts, so observers leave Idle at once.
        _filtersLiveData.value = FiltersViewState.Loading
        viewModelScope.launch {
            val response = apiService.getFilters()
            _filtersLiveData.value = if (response is Response.Success) {
                // Null data or a null category list still gives Success with an empty list. Null
                // entries are dropped, so three categories with one null show two.
                FiltersViewState.Success(response.data?.parentCategories?.filterNotNull().orEmpty())
            } else {
                FiltersViewState.Error(response.message)
            }
        }
    }
}
