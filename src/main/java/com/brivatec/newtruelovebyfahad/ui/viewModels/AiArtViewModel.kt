/*
 * Holds LiveData for first-page and paginated view states and an API-call flag, plus three private
 * lists of string-to-int pairs. The repository is only a constructor parameter.
 */
package com.brivatec.newtruelovebyfahad.ui.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.project.common.repo.api.apollo.NetworkCallRepo
import java.util.ArrayList

class AiArtViewModel (networkCallRepo: NetworkCallRepo): ViewModel() {

    val viewStatePageOne= MutableLiveData<ViewStates>()
    val viewStatePagination= MutableLiveData<ViewStates>()
    val apiCallStatus = MutableLiveData<Boolean>()

    private val lastIdPair = ArrayList<Pair<String, Int>>()
    private val lastIdPairOrientation = ArrayList<Pair<String, Int>>()
    private val lastIdPairCollection = ArrayList<Pair<String, Int>>()


}
