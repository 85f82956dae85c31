/*
 * Rewrites the cache directives of each outgoing request by connectivity, so callers get recently
 * cached data while online and only cached data while offline. The id chooses how the untyped
 * context is read: 0 treats it as a RetrofitClientText, any other value as a RetrofitClientFilter.
 * Both branches then follow the same steps. Requests that already carry no-cache are forwarded
 * unchanged.
 */
package com.project.text.data.api

import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import com.project.filter.data.api.RetrofitClientFilter
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * context must be a RetrofitClientText when id is 0 and a RetrofitClientFilter otherwise, or the
 * cast in intercept throws ClassCastException.
 */
class NetworkCacheInterceptor(val context: Any, val id : Int) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return when(id){
            0->{
                var request = chain.request()

                // An explicit no-cache request is passed on as is, so callers can force a network
                // fetch past the rewrite below.
                if (request.cacheControl.noCache) {
                    return chain.proceed(request)
                } else {

                    val connectivityManager = (context as RetrofitClientText).context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo

                    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) { //online access for 1 h from last update
                        // Online, max-stale of 60 minutes (3600 seconds) lets the cache serve a
                        // response up to an hour past its expiry before going to the network.
                        val cacheControl = CacheControl.Builder().maxStale(60, TimeUnit.MINUTES).build()
                        request = chain.request().newBuilder()
                            .cacheControl(cacheControl)
                            .build()
                    }

                    else {
                        // Offline, only-if-cached forbids the network: a cached response up to
                        // 604800 seconds stale is served, and a cache miss yields OkHttp's 504
                        // response.
                        val cacheControl = CacheControl.Builder().maxStale(7, TimeUnit.DAYS).onlyIfCached().build() //offline access for 7 days from last update
                        request = chain.request().newBuilder()
                            .cacheControl(cacheControl)
                            .build()
                    }

                    Log.i("retroReq", "my Request: " + request.headers)

                    return chain.proceed(request)
                }
            }else->{
            var request = chain.request()

            if (request.cacheControl.noCache) {
                return chain.proceed(request)
            } else {

                // Same steps as the id 0 branch, but the ConnectivityManager comes from the
                // RetrofitClientFilter's context.
                val connectivityManager = (context as RetrofitClientFilter).context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetworkInfo = connectivityManager.activeNetworkInfo

                if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) { //online access for 1 h from last update
                    val cacheControl = CacheControl.Builder().maxStale(60, TimeUnit.MINUTES).build()
                    request = chain.request().newBuilder()
                        .cacheControl(cacheControl)
                        .build()
                }

                else {
                    val cacheControl = CacheControl.Builder().maxStale(7, TimeUnit.DAYS).onlyIfCached().build() //offline access for 7 days from last update
                    request = chain.request().newBuilder()
                        .cacheControl(cacheControl)
                        .build()
                }

                Log.i("retroReq", "my Request: " + request.headers)

                return chain.proceed(request)
            }
        }
        }

    }
}
