/*
 * Hands cross-promotion requests to the injected repository: one overload returns the repository's
 * LiveData, the other starts a fetch for a package name in the ViewModel's scope.
 */
package com.example.ads.crosspromo.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.example.ads.crosspromo.api.CrossPromoCallRepo
import com.example.ads.crosspromo.api.retrofit.helper.Response
import com.example.ads.crosspromo.api.retrofit.model.CrossPromo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CrossPromoViewModel @Inject constructor(
    app: Application,
    private val crossPromoCallRepo: CrossPromoCallRepo
) : AndroidViewModel(app) {

    fun getCrossPromoAds(): LiveData<Response<List<CrossPromo>>> = crossPromoCallRepo.getCrossPromoBody()
    /**
     * The returned Job is cancelled when the ViewModel is cleared, and the repository call's
     * result is discarded.
     */
    fun getCrossPromoAds(appPackage: String): Job =
        viewModelScope.launch {
            crossPromoCallRepo.getCrossPromoBody(appPackage)
        }


}
