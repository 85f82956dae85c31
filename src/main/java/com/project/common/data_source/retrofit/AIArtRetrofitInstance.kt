/*
 * Declares Retrofit multipart POST endpoints. One sends a package name as a form part and returns
 * a TokenResponse. The other two each send an image part with an Authorization header string and
 * return an ImageResponseModel.
 */
package com.project.common.data_source.retrofit

import com.project.common.model.ImageResponseModel
import com.project.common.model.TokenResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AIArtRetrofitInstance {
    @Multipart
    @POST("generate-token")
    fun getTokenForAIArt(
        @Part("package_name") packageName: RequestBody
    ): Call<TokenResponse>

    /**
     * The image part has no name in the annotation because Retrofit requires a MultipartBody.Part
     * to carry its own form-data headers.
     */
    @Multipart
    @POST("full_image_cartoon")
    fun uploadImageAndGetAIArtImage(
        @Header("Authorization") authToken: String,
        @Part imageFile: MultipartBody.Part
    ): Call<ImageResponseModel>

    /**
     * AI enhance: the same token and image part; the answer names the enhanced image.
     */
    @Multipart
    @POST("enhance_image")
    fun uploadImageAndGetEnhancedImage(
        @Header("Authorization") authToken: String,
        @Part imageFile: MultipartBody.Part
    ): Call<ImageResponseModel>
}
