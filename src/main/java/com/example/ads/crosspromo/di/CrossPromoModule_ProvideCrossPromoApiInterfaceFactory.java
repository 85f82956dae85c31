/*
 * Turns a Retrofit into the CrossPromoService API object. get() fetches Retrofit from its provider
 * and passes it to CrossPromoModule.provideCrossPromoApiInterface. By their types, the factories
 * in this package form a chain from Cache to OkHttpClient to Retrofit to service. Each step reads
 * its input only when asked.
 */
package com.example.ads.crosspromo.di;

import com.example.ads.crosspromo.api.retrofit.CrossPromoService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class CrossPromoModule_ProvideCrossPromoApiInterfaceFactory implements Factory<CrossPromoService> {
    /**
     * Read on each get() call; the factory stores no service, so caching, if any, depends on
     * whatever holds this factory.
     */
    private final Provider<Retrofit> retrofitProvider;

    public CrossPromoModule_ProvideCrossPromoApiInterfaceFactory(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static CrossPromoModule_ProvideCrossPromoApiInterfaceFactory create(Provider<Retrofit> retrofitProvider) {
        return new CrossPromoModule_ProvideCrossPromoApiInterfaceFactory(retrofitProvider);
    }

    public static CrossPromoService provideCrossPromoApiInterface(Retrofit retrofit) {
        // Null from the module raises NullPointerException here instead of surfacing later when
        // the service is used.
        return (CrossPromoService) Preconditions.checkNotNullFromProvides(CrossPromoModule.INSTANCE.provideCrossPromoApiInterface(retrofit));
    }

    @Override
    public CrossPromoService get() {
        return provideCrossPromoApiInterface(this.retrofitProvider.get());
    }
}
