/*
 * Adjusts traffic according to id. Ids 0 and 1 add Authorization and Accept headers to each
 * request. Any other id leaves the request alone and sets the response's Cache-Control to a fixed
 * 600-second max-age whenever the server gave no positive max-age.
 */
package com.project.text.data.api

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.Locale

class HeaderInterceptor(private val id : Int) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        when (id) {
            // Matches every id other than 0 and 1. This branch is checked first, so the else
            // branch below is reached only for id 1.
            !in 0..1 -> {

                return with(chain) {
                    var originalResponse = proceed(request())

                    Log.i("retroReq", "my Request or Response: " + originalResponse.headers)

                    // maxAgeSeconds is -1 when the response has no max-age, so a missing header is
                    // treated the same as max-age=0.
                    val maxAge = originalResponse.cacheControl.maxAgeSeconds
                    if (maxAge <= 0) { //update cache when server response is not cached
                        val maxAge = 600 // cache max-age in seconds
                        val maxStale = 0 // tolerate 0 stale
                        originalResponse = originalResponse.newBuilder()
                            .removeHeader("Pragma")
                            .removeHeader("Expires")
                            .removeHeader("Cache-Control")
                            .header(
                                "Cache-Control", String.format(
                                    Locale.ENGLISH, "max-age=%d, only-if-cached, max-stale=%d", maxAge.toLong(), maxStale
                                )
                            )
                            .build()
                    }
                    originalResponse
                }
            }
            0 -> {
                val original = chain.request()
                val builder = original.newBuilder()

                // Request customization: add request headers
                builder.addHeader("Authorization", "Bearer YOUR_API_TOKEN")
                builder.addHeader("Accept", "application/json")

                val request = builder.build()
                return chain.proceed(request)
            }
            else -> {
                val original = chain.request()
                val builder = original.newBuilder()

                // Request customization: add request headers
                builder.addHeader("Authorization", "Bearer YOUR_API_TOKEN")
                builder.addHeader("Accept", "application/json")

                val request = builder.build()
                return chain.proceed(request)
            }
        }

    }
}
