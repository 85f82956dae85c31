/*
 * Builds the cross-promo Retrofit instance. It asks its provider for an OkHttpClient and hands it
 * to CrossPromoModule.getCrossPromoRetrofit, wrapping the result in Dagger's null check.
 * Constructing this factory does no work; the client is fetched only when get() runs, and again on
 * each later call.
 */
package com.example.ads.crosspromo.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata({"javax.inject.Named", "com.example.ads.crosspromo.api.retrofit.helper.CrossPromoQualifier"})
@ScopeMetadata("javax.inject.Singleton")
public final class CrossPromoModule_GetCrossPromoRetrofitFactory implements Factory<Retrofit> {
    // Whatever OkHttpClient this yields is the only input the module gets for building the
    // Retrofit.
    private final Provider<OkHttpClient> okHttpClientProvider;

    public CrossPromoModule_GetCrossPromoRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static CrossPromoModule_GetCrossPromoRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
        return new CrossPromoModule_GetCrossPromoRetrofitFactory(okHttpClientProvider);
    }

    public static Retrofit getCrossPromoRetrofit(OkHttpClient okHttpClient) {
        // Throws NullPointerException if the module hands back null, so a Retrofit from this
        // factory is never null.
        return (Retrofit) Preconditions.checkNotNullFromProvides(CrossPromoModule.INSTANCE.getCrossPromoRetrofit(okHttpClient));
    }

    @Override
    public Retrofit get() {
        return getCrossPromoRetrofit(this.okHttpClientProvider.get());
    }
}
