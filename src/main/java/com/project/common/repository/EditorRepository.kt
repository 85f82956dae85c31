package com.project.common.repository

import android.content.Context
import com.project.common.data_source.retrofit.AIArtRetrofitInstance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Retrofit
import com.project.common.model.ImageResponseModel
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The editors' access to the AI-art server: a token for this package, then the upload that the
 * server answers with the address of the transformed image.
 */
class EditorRepository(private val context: Context) {

    private val aiArtApi: AIArtRetrofitInstance by lazy {
        Retrofit.Builder()
            .baseUrl(BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(120, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(AIArtRetrofitInstance::class.java)
    }

    /**
     * Uploads file for the AI-art effect. onResult gets the result image's address, or null when
     * no token is issued or the upload fails; onProgress ticks while the request runs.
     */
    fun aIArtImageToken(file: File, onResult: (String?) -> Unit, onProgress: () -> Unit) =
        upload(file, onResult, onProgress) { token, part -> aiArtApi.uploadImageAndGetAIArtImage(token, part) }

    /** The same as aIArtImageToken for the AI enhancer: the server sharpens and upscales. */
    fun aIEnhanceImage(file: File, onResult: (String?) -> Unit, onProgress: () -> Unit) =
        upload(file, onResult, onProgress) { token, part -> aiArtApi.uploadImageAndGetEnhancedImage(token, part) }

    private fun upload(
        file: File, onResult: (String?) -> Unit, onProgress: () -> Unit,
        call: (String, MultipartBody.Part) -> Call<ImageResponseModel>
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val ticker = launch {
                while (isActive) {
                    delay(PROGRESS_TICK_MS)
                    onProgress()
                }
            }
            val url = runCatching {
                val token = aiArtApi.getTokenForAIArt(
                    context.packageName.toRequestBody("text/plain".toMediaType())
                ).execute().body()?.token ?: return@runCatching null
                val part = MultipartBody.Part.createFormData(
                    "image", file.name, file.asRequestBody("image/*".toMediaType())
                )
                call(token, part).execute().body()?.url
            }.getOrNull()
            ticker.cancel()
            onResult(url)
        }
    }

    companion object {
        private const val PROGRESS_TICK_MS = 400L

        /** The AI-art server's address: the system property aiart.base.url when set. */
        val BASE_URL: String
            get() = System.getProperty("aiart.base.url") ?: "https://server.example/aiart/"
    }
}
