/*
 * Hilt singletons build the cross-promo API in a chain. A disk cache under the app's cache
 * directory feeds an OkHttp client with timeouts. That client backs a Retrofit with a Gson
 * converter aimed at baseUrl, and the Retrofit creates CrossPromoService. The qualifier and the
 * names keep each piece apart from the app's other clients and Retrofits.
 */
package com.example.ads.crosspromo.di

import android.content.Context
import com.example.ads.crosspromo.api.retrofit.CrossPromoService
import com.example.ads.crosspromo.api.retrofit.helper.CrossPromoQualifier
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The cross-promo server's client. Its address is the system property "crosspromo.base.url"
 * when one is set (the start runner and the tests point it at their local stand-in).
 */
@Module
@InstallIn(SingletonComponent::class)
object CrossPromoModule {
    /**
     * Read on each access rather than once, so a property set before the Retrofit is first built
     * still takes effect. Retrofit rejects an address that does not end in a slash.
     */
    val baseUrl: String
        get() = System.getProperty("crosspromo.base.url") ?: "https://crosspromo.example/api/"

    @Provides
    @Named("crossPromoCache")
    fun getCache(@ApplicationContext context: Context): Cache =
        Cache(File(context.cacheDir, "cross_promo"), 5L * 1024 * 1024)

    @Provides
    @Singleton
    @CrossPromoQualifier
    fun getCrossPromoOkHttpClient(@ApplicationContext context: Context, @Named("crossPromoCache") myCache: Cache): OkHttpClient =
        OkHttpClient.Builder()
            .cache(myCache)
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()

    @Provides
    @Singleton
    @Named("crossPromoRetrofit")
    fun getCrossPromoRetrofit(@CrossPromoQualifier okHttpClient: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    @Provides
    @Singleton
    fun provideCrossPromoApiInterface(@Named("crossPromoRetrofit") retrofit: Retrofit): CrossPromoService =
        retrofit.create(CrossPromoService::class.java)
}
