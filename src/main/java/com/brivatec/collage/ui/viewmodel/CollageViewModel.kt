package com.brivatec.collage.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivatec.collage.model.CollageBordersModel
import com.brivatec.collage.model.TemplateItem
import com.brivatec.collage.ui.layouts.viewstates.CollageMenuUpdateViewState
import com.brivatec.newtruelovebyfahad.GetStickersQuery
import com.project.common.repo.api.apollo.ApiService
import com.project.common.repo.api.apollo.helper.Response
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The collage being edited: the picked photos, the layouts for their number and the chosen one,
 * the border model, and the background packs from the API. The menus post their changes to
 * _collageUpdatesLiveData; the editor applies them and resets it to Idle.
 */
@HiltViewModel
class CollageViewModel @Inject constructor(private val apiService: ApiService) : ViewModel() {

    val imagePaths = arrayListOf<String>()
    var templates: List<TemplateItem> = emptyList()
    var selectedTemplateItem: TemplateItem? = null

    /** How much larger than the view the saved collage is drawn. */
    var mOutputScale = 1f
    var currentCollageBordersModel: CollageBordersModel? = CollageBordersModel()

    val _collageUpdatesLiveData = MutableLiveData<CollageMenuUpdateViewState>(CollageMenuUpdateViewState.Idle)
    val collageUpdates: LiveData<CollageMenuUpdateViewState> get() = _collageUpdatesLiveData

    private val _backgrounds = MutableLiveData<Response<GetStickersQuery.Data>>()
    val backgrounds: LiveData<Response<GetStickersQuery.Data>> get() = _backgrounds

    /** The first layout for the photos' number is chosen at once. */
    fun setImages(paths: List<String>) {
        imagePaths.clear()
        imagePaths.addAll(paths)
        templates = TemplateItem.forCount(paths.size)
        selectedTemplateItem = templates.firstOrNull()
    }

    fun selectTemplate(item: TemplateItem) {
        selectedTemplateItem = item
        _collageUpdatesLiveData.value = CollageMenuUpdateViewState.UpdateLayout(item)
    }

    fun updateBorders() {
        _collageUpdatesLiveData.value = CollageMenuUpdateViewState.UpdateBorder
    }

    /** Asked once; a failed answer is asked again the next time the backgrounds open. */
    fun getBackgrounds() {
        if (_backgrounds.value is Response.Success || _backgrounds.value is Response.Loading) return
        _backgrounds.value = Response.Loading()
        viewModelScope.launch { _backgrounds.value = apiService.getStickers("backgrounds") }
    }

    fun resetViewState() {
        _collageUpdatesLiveData.value = CollageMenuUpdateViewState.Idle
    }
}
