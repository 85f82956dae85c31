package com.project.common.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivatec.newtruelovebyfahad.GetHomeAndTemplateScreenDataQuery
import com.project.common.repo.api.apollo.ApiService
import com.project.common.repo.api.apollo.helper.Response
import com.project.common.sealedClass.NavigationEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * The home and template screens' data (GetHomeAndTemplateScreenDataQuery) and the home screen's
 * own state: its category rows, the app bar state and the feature button click counts.
 */
@HiltViewModel
class HomeAndTemplateViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    /** The home screen's category rows. */
    val _homeScreen = MutableLiveData<ViewStates<List<GetHomeAndTemplateScreenDataQuery.Category>, GetHomeAndTemplateScreenDataQuery.Category>>()

    private val _frames = MutableLiveData<List<GetHomeAndTemplateScreenDataQuery.Category>?>()
    /** The home screen's frame categories. */
    val frames: LiveData<List<GetHomeAndTemplateScreenDataQuery.Category>?> get() = _frames

    private val _categories = MutableLiveData<List<GetHomeAndTemplateScreenDataQuery.Category>?>()
    /** The template screen's categories. */
    val categories: LiveData<List<GetHomeAndTemplateScreenDataQuery.Category>?> get() = _categories

    private val _duplicatedTabs = MutableLiveData<List<String>?>()
    /** The category titles of every screen, in screen order; a title may come more than once. */
    val duplicatedTabs: LiveData<List<String>?> get() = _duplicatedTabs

    private val _navigationEvent = MutableSharedFlow<NavigationEvent>()
    val navigationEvent: SharedFlow<NavigationEvent> get() = _navigationEvent

    var isExpanded = true
    var currentScreen = ""

    val _photoEditorClickCount = MutableStateFlow(0)
    val _collageClickCount = MutableStateFlow(0)
    val _aIEnhanceClickCount = MutableStateFlow(0)

    /**
     * Asks the server for the home and template screens. The home rows come as UpdateList; when
     * the call fails, rows loaded before stay as Offline, else the state is Error.
     */
    fun onlyCallToEndPointHomeAndTemplateScreen() {
        viewModelScope.launch {
            val response = apiService.getHomeAndTemplateScreen()
            val screens = response.data?.screens?.filterNotNull()
            if (response is Response.Success && screens != null) {
                val home = screens.categoriesOf("home")
                _frames.value = home
                _categories.value = screens.categoriesOf("templates")
                _duplicatedTabs.value = screens.flatMap { screen -> screen.categories.orEmpty().mapNotNull { it?.title } }
                _homeScreen.value = ViewStates.UpdateList(home)
            } else {
                val loaded = _frames.value
                _homeScreen.value = if (loaded.isNullOrEmpty()) ViewStates.Error(response.message) else ViewStates.Offline(loaded)
            }
        }
    }

    private fun List<GetHomeAndTemplateScreenDataQuery.Screen>.categoriesOf(title: String) =
        filter { it.title.equals(title, true) }.flatMap { it.categories.orEmpty().filterNotNull() }
}
