/*
 * The filter list as the panel shows it: nothing asked yet, loading, the categories, or an error.
 */
package com.project.filter.ui.main.viewstate

import com.brivatec.newtruelovebyfahad.GetFiltersQuery

sealed class FiltersViewState {
    object Idle : FiltersViewState()
    object Loading : FiltersViewState()
    class Success(val categories: List<GetFiltersQuery.ParentCategory>) : FiltersViewState()
    class Error(val message: String?) : FiltersViewState()
}
