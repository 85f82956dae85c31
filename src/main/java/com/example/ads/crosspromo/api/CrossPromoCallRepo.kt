/*
 * Holds one LiveData with the cross-promo answer in an app-wide singleton, so every observer sees
 * the same latest state. The suspend overload fills it: first Loading, then Success with the body
 * or Error with a message. The no-argument overload exposes it read-only.
 */
package com.example.ads.crosspromo.api

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ads.crosspromo.api.retrofit.CrossPromoService
import com.example.ads.crosspromo.api.retrofit.helper.Response
import com.example.ads.crosspromo.api.retrofit.model.CrossPromo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches the cross-promo list and keeps the last answer for every screen that shows it.
 */
@Singleton
class CrossPromoCallRepo @Inject constructor(private val crossPromoService: CrossPromoService) {
    private val crossPromoBody = MutableLiveData<Response<List<CrossPromo>>>()

    fun getCrossPromoBody(): LiveData<Response<List<CrossPromo>>> = crossPromoBody

    suspend fun getCrossPromoBody(appPackage: String) {
        // postValue works off the main thread. If the result is posted before the main thread
        // delivers Loading, observers see only the result.
        crossPromoBody.postValue(Response.Loading())
        try {
            val response = crossPromoService.getCrossPromo(appPackage)
            val body = response.body()
            // A non-2xx code or an empty body gives Error with the HTTP status message.
            crossPromoBody.postValue(
                if (response.isSuccessful && body != null) Response.Success(body)
                else Response.Error(response.message())
            )
        } catch (e: Exception) {
            Log.e("CrossPromoCallRepo", "getCrossPromoBody: $e")
            // A request that throws gives Error with the exception's message, which can be null.
            crossPromoBody.postValue(Response.Error(e.message))
        }
    }
}
