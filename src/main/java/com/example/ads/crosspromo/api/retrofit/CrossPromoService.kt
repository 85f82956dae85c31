package com.example.ads.crosspromo.api.retrofit

import com.example.ads.crosspromo.api.retrofit.model.CrossPromo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** The cross-promo server: the apps to promote inside the app with the given package. */
interface CrossPromoService {
    @GET("crosspromo")
    suspend fun getCrossPromo(@Query("package") appPackage: String): Response<List<CrossPromo>>
}
