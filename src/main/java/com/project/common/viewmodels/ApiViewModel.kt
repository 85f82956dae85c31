package com.project.common.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivatec.newtruelovebyfahad.GetAIArtScreenDataQuery
import com.brivatec.newtruelovebyfahad.GetEffectsQuery
import com.brivatec.newtruelovebyfahad.GetFeatureScreenQuery
import com.brivatec.newtruelovebyfahad.GetFrameQuery
import com.brivatec.newtruelovebyfahad.GetMainScreenQuery
import com.brivatec.newtruelovebyfahad.GetSearchFramesQuery
import com.brivatec.newtruelovebyfahad.GetSearchTagsQuery
import com.project.common.repo.api.apollo.ApiService
import com.project.common.repo.api.apollo.helper.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The GraphQL calls the splash and main screens start: the app token, the main screen's frames,
 * the featured screen (online and offline copies), one frame and the search tags. Each LiveData holds
 * Loading while its call runs, then the call's result.
 */
@HiltViewModel
class ApiViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    private val _token = MutableLiveData<Response<String>>()
    val token: LiveData<Response<String>> get() = _token

    private val _mainScreen = MutableLiveData<Response<GetMainScreenQuery.Data>>()
    val mainScreen: LiveData<Response<GetMainScreenQuery.Data>> get() = _mainScreen

    private val _featureScreen = MutableLiveData<Response<GetFeatureScreenQuery.Data>>()
    val featureScreen: LiveData<Response<GetFeatureScreenQuery.Data>> get() = _featureScreen

    private val _offlineFeatureScreen = MutableLiveData<Response<GetFeatureScreenQuery.Data>>()
    val offlineFeatureScreen: LiveData<Response<GetFeatureScreenQuery.Data>> get() = _offlineFeatureScreen

    private val _frame = MutableLiveData<Response<GetFrameQuery.Data>>()
    val frame: LiveData<Response<GetFrameQuery.Data>> get() = _frame

    private val _searchTags = MutableLiveData<Response<GetSearchTagsQuery.Data>>()
    val searchTags: LiveData<Response<GetSearchTagsQuery.Data>> get() = _searchTags

    /**
     * Without a network there is nothing to ask: token gets an Error at once, so its observers
     * go on without a key.
     */
    fun getAuthToken(isNetworkAvailable: Boolean) {
        if (!isNetworkAvailable) {
            _token.value = Response.Error("No internet connection")
            return
        }
        _token.value = Response.Loading()
        viewModelScope.launch { _token.value = apiService.getAuthToken() }
    }

    fun getMainScreen() {
        _mainScreen.value = Response.Loading()
        viewModelScope.launch { _mainScreen.value = apiService.getMainScreen() }
    }

    /**
     * The online answer goes to featureScreen, the one asked for while offline to
     * offlineFeatureScreen.
     */
    fun getFeatureScreen(isOnline: Boolean) {
        val target = if (isOnline) _featureScreen else _offlineFeatureScreen
        target.value = Response.Loading()
        viewModelScope.launch { target.value = apiService.getFeatureScreen() }
    }

    /**
     * Asks for one frame, as after it was unlocked; without a network frame gets an Error at once.
     */
    fun getFrame(id: Int, isNetworkAvailable: Boolean) {
        if (!isNetworkAvailable) {
            _frame.value = Response.Error("No internet connection")
            return
        }
        _frame.value = Response.Loading()
        viewModelScope.launch { _frame.value = apiService.getFrame(id) }
    }

    fun getSearchTags() {
        _searchTags.value = Response.Loading()
        viewModelScope.launch { _searchTags.value = apiService.getSearchTags() }
    }

    // Search, styles and AI-art screens
    private val _searchFrames = MutableLiveData<Response<GetSearchFramesQuery.Data>>()
    val searchFrames: LiveData<Response<GetSearchFramesQuery.Data>> get() = _searchFrames

    fun getSearchFrames(tag: String) {
        _searchFrames.value = Response.Loading()
        viewModelScope.launch { _searchFrames.value = apiService.getSearchFrames(tag) }
    }

    private val _effects = MutableLiveData<Response<GetEffectsQuery.Data>>()
    val effects: LiveData<Response<GetEffectsQuery.Data>> get() = _effects

    private val _aiArtScreen = MutableLiveData<Response<GetAIArtScreenDataQuery.Data>>()
    val aiArtScreen: LiveData<Response<GetAIArtScreenDataQuery.Data>> get() = _aiArtScreen

    fun getEffects() {
        _effects.value = Response.Loading()
        viewModelScope.launch { _effects.value = apiService.getEffects() }
    }

    fun getAIArtScreenData() {
        _aiArtScreen.value = Response.Loading()
        viewModelScope.launch { _aiArtScreen.value = apiService.getAIArtScreenData() }
    }
}
