/*
 * Supplies the cross-promo OkHttpClient. On each call, get() reads a Context and then a Cache from
 * its two providers and hands both to CrossPromoModule.getCrossPromoOkHttpClient. Constructing the
 * factory does no work and the class keeps no client of its own, so any reuse comes from whatever
 * holds this factory.
 */
package com.example.ads.crosspromo.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@DaggerGenerated
@QualifierMetadata({"com.example.ads.crosspromo.api.retrofit.helper.CrossPromoQualifier",
        "dagger.hilt.android.qualifiers.ApplicationContext", "javax.inject.Named"})
@ScopeMetadata("javax.inject.Singleton")
public final class CrossPromoModule_GetCrossPromoOkHttpClientFactory implements Factory<OkHttpClient> {
    private final Provider<Context> contextProvider;
    // Source of the Cache passed to the module; it is read only inside get(), never at
    // construction.
    private final Provider<Cache> myCacheProvider;

    public CrossPromoModule_GetCrossPromoOkHttpClientFactory(Provider<Context> contextProvider, Provider<Cache> myCacheProvider) {
        this.contextProvider = contextProvider;
        this.myCacheProvider = myCacheProvider;
    }

    public static CrossPromoModule_GetCrossPromoOkHttpClientFactory create(Provider<Context> contextProvider, Provider<Cache> myCacheProvider) {
        return new CrossPromoModule_GetCrossPromoOkHttpClientFactory(contextProvider, myCacheProvider);
    }

    public static OkHttpClient getCrossPromoOkHttpClient(Context context, Cache cache) {
        // A null result from the module fails here with NullPointerException rather than being
        // handed to the caller.
        return (OkHttpClient) Preconditions.checkNotNullFromProvides(CrossPromoModule.INSTANCE.getCrossPromoOkHttpClient(context, cache));
    }

    @Override
    public OkHttpClient get() {
        return getCrossPromoOkHttpClient(this.contextProvider.get(), this.myCacheProvider.get());
    }
}
